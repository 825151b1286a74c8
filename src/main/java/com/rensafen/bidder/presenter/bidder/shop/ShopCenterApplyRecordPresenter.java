/*
 * Drives the shop application record screen in two ways. It relays bus events about supplemented
 * or modified shop details to the view, and it asks the server to put an application back into
 * auditing. attachView subscribes to RxEvent objects on the default RxBus. Each event is checked
 * against a fixed list of keys, and only the first key that is present goes to its matching mView
 * callback. requestRestoreAuditing calls OpenShopApiService and reports success or the Error to
 * the view, and both subscriptions are kept through addDisposable.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.shop.ShopCenterApplyRecordContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.network.api.apply.OpenShopApiService;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import java.util.Map;

import javax.inject.Inject;

public class ShopCenterApplyRecordPresenter extends RxPresenter<ShopCenterApplyRecordContract.View> implements ShopCenterApplyRecordContract.Presenter {

    private BidShopApiService apiService;
    private OpenShopApiService mOpenShopApiService;

    @Inject
    public ShopCenterApplyRecordPresenter(HttpServiceFactory factory) {
        this.apiService = factory.build(BidShopApiService.class);
        mOpenShopApiService = factory.build(OpenShopApiService.class);
    }

    @Override
    public void attachView(ShopCenterApplyRecordContract.View view) {
        // The base class receives the view before the bus subscription is made. Each call to
        // attachView adds one more subscription.
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent(){
        this.addDisposable(RxBus.getDefault().toDefaultFlowable(RxEvent.class,rxEvent -> {
            // Keys are tested in this order and the chain stops at the first match, so an event
            // carrying two keys reaches only the earlier callback. For example, an event holding
            // both done_openshop_bankaccount and notice_modify_shop_info_key calls only
            // onSupplementDoneOpenshopBankAccount.
            if (rxEvent!=null){
                if (rxEvent.getLong("done_openshop_bankaccount")!=null){

                    mView.onSupplementDoneOpenshopBankAccount(rxEvent.getLong("done_openshop_bankaccount"));
                }else if (rxEvent.get("done_openshop_qualification")!=null){

                    // The qualification payload must be a map of names to Long ids. A value of
                    // another type throws ClassCastException when it is read into a Long. A
                    // missing business_license_id or bidder_idcard_id is passed to the view as
                    // null.
                    Map<String,Long> map = (Map<String,Long>) rxEvent.get("done_openshop_qualification");
                    Long businessLicenseId = map.get("business_license_id");
                    Long bidderIdcardId = map.get("bidder_idcard_id");
                    Long repairLicenseId = null;
                    // repair_license_id is optional and stays null when the map holds no value for
                    // it.
                    if (map.get("repair_license_id")!=null){

                        repairLicenseId = map.get("repair_license_id");
                    }
                    mView.onSupplementDoneOpenshopQualification(businessLicenseId,bidderIdcardId,repairLicenseId);
                }else if (rxEvent.getLong("done_openshop_certification")!=null){

                    mView.onSupplementDoneOpenshopCertification(rxEvent.getLong("done_openshop_certification"));
                }else if (rxEvent.getLong("notice_modify_shop_info_key")!= null){

                    mView.onModifyShopInfoSuccess(rxEvent.getLong("notice_modify_shop_info_key"));
                }else if (rxEvent.getLong("notice_modify_shop_certification_info_key")!=null){

                    mView.onModifyShopCertificationSuccess(rxEvent.getLong("notice_modify_shop_certification_info_key"));
                }else if (rxEvent.getLong("notice_modify_shop_qualification_info_key")!=null){

                    mView.onModifyShopQualificationInfoSuccess(rxEvent.getLong("notice_modify_shop_qualification_info_key"));
                }else if (rxEvent.getLong("notice_modify_shop_bank_account_info_key")!=null){

                    mView.onModifyShopBankAccountInfoSuccess(rxEvent.getLong("notice_modify_shop_bank_account_info_key"));
                }

            }
        }));
    }

    @Override
    public void requestRestoreAuditing(String shopId) {

       this.addDisposable(this.mOpenShopApiService.openShopApplyRestoreAuditingV2(shopId)
               .compose(RxUtils.rxSchedulers())
               .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView) {
                   @Override
                   public void onSubscribe(ResponseBody<BaseModel> responseBody, Error error) {

                       // A null error means the restore call succeeded. Otherwise the whole Error,
                       // not just its message, goes to the view so it can inspect the failure.
                       if (error == null){

                           mView.onRequestRestoreAuditingSuccess();
                       }else {

                           mView.onRequestRestoreAuditingError(error);
                       }
                   }
               }));


    }
}
