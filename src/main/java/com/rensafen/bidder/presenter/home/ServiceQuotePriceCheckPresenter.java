/*
 * Submits a shop's price quote for an order form item and listens for a bus signal to close the
 * quote detail. attachView registers an RxBus consumer after the base attach.
 * requestQuotePriceServiceOrderForm fills a ServiceQuotePriceRequestBody and passes its text
 * fields through RSACoder.encryptByPublickKey. It also rebuilds the quote items and their
 * materials as new models and serializes them with JsonUtils into one JSON field. Finally it posts
 * the body with orderFormShopQuotedPrice on the ServiceApiService built in the constructor.
 */
package com.rensafen.bidder.presenter.home;

import android.text.TextUtils;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.home.ServiceQuotePriceCheckContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel;
import com.rensafen.bidder.network.api.home.service.ServiceApiService;
import com.rensafen.bidder.network.request.home.service.ServiceQuotePriceRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.JsonUtils;
import com.rensafen.bidder.other.utils.RSACoder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServiceQuotePriceCheckPresenter extends RxPresenter<ServiceQuotePriceCheckContract.View> implements ServiceQuotePriceCheckContract.Presenter {

    private ServiceApiService mApiService;

    @Inject
    public ServiceQuotePriceCheckPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(ServiceApiService.class);
    }

    @Override
    public void attachView(ServiceQuotePriceCheckContract.View view) {
        super.attachView(view);
        // Each call to attachView registers one more bus consumer through addDisposable.
        registerRxBusEvent();
    }

    private void registerRxBusEvent() {
        addDisposable(RxBus.getDefault().toDefaultFlowable(RxEvent.class, new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent rxEvent) throws Exception {
                // The view is told to close the quote detail only when getBoolean reports true for
                // this key; other events pass without effect.
                if (rxEvent.getBoolean("ServiceQuotePriceCheckActCloseDetail")) {
                    mView.onCloseServiceQuotePriceDetailNotification();
                }
            }
        }));
    }

    @Override
    public void requestQuotePriceServiceOrderForm(Integer orderType,
                                                  Long bidShopId,
                                                  Long orderFormId,
                                                  Long orderFormItemId,
                                                  String explanation,
                                                  String discountedPrice,
                                                  String discount,
                                                  List<OrderFormQuotePriceItemModel> quotePriceItems) {
        ServiceQuotePriceRequestBody serviceQuotePriceRequestBody = new ServiceQuotePriceRequestBody();
        // The order type and the three ids are copied as given, with no null checks.
        serviceQuotePriceRequestBody.setOrderType(orderType);
        serviceQuotePriceRequestBody.setBidShopId(bidShopId);
        serviceQuotePriceRequestBody.setOrderFormId(orderFormId);
        serviceQuotePriceRequestBody.setOrderFormItemId(orderFormItemId);

        // A discounted price wins over a discount. If both are non-empty, only discountedPrice is
        // sent: discountedPrice "80" with discount "8" sends just "80" after encoding. If both are
        // null or empty, neither field is set.
        if (!TextUtils.isEmpty(discountedPrice)) {
            serviceQuotePriceRequestBody.setDiscountedPrice(RSACoder.encryptByPublickKey(discountedPrice));
        } else if (!TextUtils.isEmpty(discount)) {
            serviceQuotePriceRequestBody.setDiscount(RSACoder.encryptByPublickKey(discount));
        }

        // The explanation is optional and is left unset when null or empty.
        if (!TextUtils.isEmpty(explanation)) {
            serviceQuotePriceRequestBody.setExplanation(RSACoder.encryptByPublickKey(explanation));
        }


        // A null or empty list leaves the items JSON field unset. Otherwise each item is copied
        // into a new model rather than sent as it is, so this method only reads the caller's list
        // and objects.
        if (quotePriceItems != null && !quotePriceItems.isEmpty()) {
            List<OrderFormQuotePriceItemModel> formQuotePriceItemModels = new ArrayList<>();
            OrderFormQuotePriceItemModel orderFormQuotePriceItemModel;
            for (OrderFormQuotePriceItemModel item : quotePriceItems) {
                orderFormQuotePriceItemModel = new OrderFormQuotePriceItemModel();
                // The subtotal is set to null so it is not sent. The unit price and item name pass
                // through RSACoder, while working hours stay as given.
                orderFormQuotePriceItemModel.setWorkingHoursSubtotalPrice(null);
                orderFormQuotePriceItemModel.setWorkingHoursUnitPrice(RSACoder.encryptByPublickKey(item.getWorkingHoursUnitPrice()));
                orderFormQuotePriceItemModel.setItemName(RSACoder.encryptByPublickKey(item.getItemName()));
                orderFormQuotePriceItemModel.setWorkingHours(item.getWorkingHours());

                // Materials are attached only when the item has some; otherwise
                // setQuotePriceItemMaterials is never called on the copy.
                if (item.getQuotePriceItemMaterials() != null && !item.getQuotePriceItemMaterials().isEmpty()) {
                    List<OrderFormQuotePriceItemMaterialModel> formQuotePriceItemMaterialModels = new ArrayList<>();
                    OrderFormQuotePriceItemMaterialModel orderFormQuotePriceItemMaterialModel;
                    for (OrderFormQuotePriceItemMaterialModel materialsItem : item.getQuotePriceItemMaterials()) {
                        orderFormQuotePriceItemMaterialModel = new OrderFormQuotePriceItemMaterialModel();
                        orderFormQuotePriceItemMaterialModel.setMaterielName(RSACoder.encryptByPublickKey(materialsItem.getMaterielName()));
                        // As with items, the material subtotal is cleared. Name, unit price and
                        // source go through RSACoder, and the count is copied unchanged.
                        orderFormQuotePriceItemMaterialModel.setMaterielSubtotalPrice(null);
                        orderFormQuotePriceItemMaterialModel.setMaterielUnitPrice(RSACoder.encryptByPublickKey(materialsItem.getMaterielUnitPrice()));
                        orderFormQuotePriceItemMaterialModel.setMaterielNum(materialsItem.getMaterielNum());
                        orderFormQuotePriceItemMaterialModel.setMaterielSource(RSACoder.encryptByPublickKey(materialsItem.getMaterielSource()));
                        formQuotePriceItemMaterialModels.add(orderFormQuotePriceItemMaterialModel);
                    }

                    orderFormQuotePriceItemModel.setQuotePriceItemMaterials(formQuotePriceItemMaterialModels);
                }
                formQuotePriceItemModels.add(orderFormQuotePriceItemModel);
            }
            // The rebuilt list is sent as one JSON string in quotedPriceItemsJson rather than as
            // separate fields.
            serviceQuotePriceRequestBody.setQuotedPriceItemsJson(JsonUtils.toJson(formQuotePriceItemModels));
        }


        addDisposable(mApiService.orderFormShopQuotedPrice(serviceQuotePriceRequestBody)
                .compose(RxUtils.<ResponseBody<BaseModel>>rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BaseModel> model, Error error) {
                        // Only a null error reaches the view; failures get no callback here.
                        if (error == null) {
                            mView.onRequestQuotePriceServiceOrderFormSuccess();
                        }
                    }
                }));
    }


}
