/*
 * Drives the shop-info edit screen: it loads a shop's details, submits edited details, and asks
 * the server to send an SMS verification code for a mobile number, reporting each outcome to the
 * attached view. attachView also subscribes to RxBus events that carry selections made on other
 * screens (service items, repair brands, service modes) and forwards them to the view as joined
 * strings. Every network call is switched through RxUtils.rxSchedulers, and its Disposable, like
 * the bus subscription, is registered with addDisposable. The callbacks read mView, so requests
 * assume attachView has already run.
 */
package com.rensafen.bidder.presenter.bidder.settings;

import android.text.TextUtils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.settings.SettingsShopInfoEditContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.openshop.activity.ApplyOpenShopProfRepairCarBrandActivity;
import com.rensafen.bidder.modules.openshop.activity.ApplyOpenShopServiceItemActivity;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopServModusDialogFragment;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.request.bidder.shop.BidShopRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.RSACoder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * function:店铺信息修改
 */

public class SettingsShopInfoEditPresenter extends RxPresenter<SettingsShopInfoEditContract.View> implements SettingsShopInfoEditContract.Presenter {

    /**
     * Built once in the constructor from HttpServiceFactory and shared by all three request
     * methods.
     */
    private BidShopApiService mBidShopApiService;

    @Inject
    public SettingsShopInfoEditPresenter(HttpServiceFactory factory) {
        mBidShopApiService = factory.build(BidShopApiService.class);
    }

    @Override
    public void attachView(SettingsShopInfoEditContract.View view) {
        super.attachView(view);
        // Runs after super.attachView, so the bus consumer is registered only once a view has been
        // attached; each attachView call registers another subscription.
        registerEvent();
    }

    public void registerEvent() {
        Disposable disposable = RxBus.getDefault().toDefaultFlowable(RxEvent.class, new Consumer<RxEvent>() {
            // Checks three keys in a fixed order, each the class name of a selection screen. Only
            // the first key that is present is handled, so an event carrying several keys reaches
            // the view once.
            @Override
            public void accept(RxEvent rxEvent) throws Exception {
                // 服务项目修改
                if (rxEvent.get(ApplyOpenShopServiceItemActivity.class.getName()) != null) {
                    // 服务项目
                    Collection<String> arrayList = (Collection<String>) rxEvent.get(ApplyOpenShopServiceItemActivity.class.getName());
                    // Joins with a plain comma, for example ["A", "B"] becomes "A,B". The null
                    // check above keeps a missing collection out of the join.
                    mView.onServiceItemSelected(TextUtils.join(",", arrayList));
                }// 维修品牌修改
                else if (rxEvent.get(ApplyOpenShopProfRepairCarBrandActivity.class.getName()) != null) {
                    // 维修品牌
                    Collection<String> list = (Collection<String>) rxEvent.get(ApplyOpenShopProfRepairCarBrandActivity.class.getName());
                    mView.onProfRepCarBrandItemSelected(TextUtils.join(",", list));
                } else if (rxEvent.get(ApplyOpenShopServModusDialogFragment.class.getName()) != null) {
                    // 获取选中的服务模式
                    List<String> list = (List<String>) rxEvent.get(ApplyOpenShopServModusDialogFragment.class.getName());
                    // Unlike the two branches above, the separator comes from the R.string.comma
                    // resource, so the joined service modes use whatever that resource holds.
                    String servModus = TextUtils.join(ApplicationProxy.getInstance().getApplicationContext().getString(R.string.comma), list);
                    mView.onSelectedServModus(servModus);
                }
            }
        });

        addDisposable(disposable);
    }

    @Override
    public void requestShopInfo(String bidShopId) {
        // Sends the shop id as given, unencrypted, unlike modifyShopInfo. The subscriber receives
        // both the body and an Error, and a null error means success.
        Disposable disposable = mBidShopApiService.shopInfo(bidShopId)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BidShopModel> bidShopModelResponseBody, Error error) {
                        if (error == null) {
                            mView.onRequestShopInfo(bidShopModelResponseBody.getData());
                        } else {
                            mView.onRequestShopInfoFailed();
                        }
                    }
                });

        addDisposable(disposable);
    }

    @Override
    public void modifyShopInfo(String bidShopId, String brandName, String linkman, String mobile, String telphone, String beginEndHours, String shopLevel, String servModus, String servBrand, String servPro, String smsCode) {
        // Identity and contact fields (mobile, title, shop id, linkman and the optional telephone)
        // are RSA-encrypted with the public key. Hours, level, service mode, brand, items and the
        // SMS code are sent as plain text.
        BidShopRequestBody bidShopRequestBody = new BidShopRequestBody();
        bidShopRequestBody.setMobile(RSACoder.encryptByPublickKey(mobile));
        bidShopRequestBody.setTitle(RSACoder.encryptByPublickKey(brandName));
        bidShopRequestBody.setBidShopId(RSACoder.encryptByPublickKey(bidShopId));
        bidShopRequestBody.setLinkman(RSACoder.encryptByPublickKey(linkman));
        // A null or empty telephone is left unset rather than encrypted, so the field stays absent
        // from the body.
        if (!TextUtils.isEmpty(telphone)) {
            bidShopRequestBody.setTelphone(RSACoder.encryptByPublickKey(telphone));
        }
        bidShopRequestBody.setShopHours(beginEndHours);
        bidShopRequestBody.setLevel(shopLevel);
        bidShopRequestBody.setServModus(servModus);
        bidShopRequestBody.setProfBrand(servBrand);
        bidShopRequestBody.setServItems(servPro);
        bidShopRequestBody.setSmsCode(smsCode);

        Disposable disposable = mBidShopApiService.operationModifyInfo(bidShopRequestBody)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BidShopModel> bidShopModelResponseBody, Error error) {
                        // On success the view receives the shop model returned by the server; on
                        // error it gets a callback with no detail.
                        if (error == null) {
                            mView.onModifyShopInfoSuccess(bidShopModelResponseBody.getData());
                        } else {
                            mView.onModifyShopInfoError();
                        }
                    }
                });

        addDisposable(disposable);
    }

    @Override
    public void requestSendOperationModifyMobileSmsVerifyCode(String linkmanMobile) {
        // Only the encrypted mobile is set on this body; no shop id accompanies the request.
        BidShopRequestBody bidShopRequestBody = new BidShopRequestBody();
        bidShopRequestBody.setMobile(RSACoder.encryptByPublickKey(linkmanMobile));

        Disposable disposable = mBidShopApiService.sendOperationModifyMobileSmsVerifyCode(bidShopRequestBody)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BaseModel> baseModelResponseBody, Error error) {
                        // The success response carries no data for the view; it learns only
                        // whether sending worked.
                        if (error == null) {
                            mView.onRequestSendOperationModifyMobileSmsVerifyCodeSuccess();
                        } else {
                            mView.onRequestSendOperationModifyMobileSmsVerifyCodeFailed();
                        }
                    }
                });

        addDisposable(disposable);
    }
}
