/*
 * Wraps OpenShopApi so that callers can pass plain strings. Before they are sent, most values go
 * through RSACoder.encryptByPublickKey and are keyed by the form field names the server reads.
 * Each method hands back the Retrofit Flowable without subscribing, so no request runs until the
 * caller subscribes.
 */
package com.rensafen.bidder.network.api.apply;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.other.utils.RSACoder;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class OpenShopApiService extends BaseApiService<OpenShopApi> {

    /**
     * Both dependencies are passed straight to BaseApiService, and the mApi used below is
     * inherited from it.
     */
    public OpenShopApiService(HttpAction httpAction, Retrofit retrofit) {
        super(httpAction, retrofit);
    }

    /**
     * 1、营业执照
     */
    public Flowable<ResponseBody<BidShopModel>> openShopApplyQualificationV2(String bidShopId,
                                                                             String origPhoto,
                                                                             String registNo,
                                                                             String title,
                                                                             String representative,
                                                                             String address,
                                                                             String expiredDate){
        // A HashMap keeps no order, so the order of the form fields is unspecified. Each key is
        // put once, and Retrofit rejects a @FieldMap that holds a null value.
        Map<String,String> map = new HashMap<>();
        map.put("bidShopId",RSACoder.encryptByPublickKey(bidShopId));
        // The bsbl. prefix belongs to the literal field name sent, as in bsbl.origPhoto here and
        // bsbl.registNo below.
        map.put("bsbl.origPhoto",RSACoder.encryptByPublickKey(origPhoto));
        map.put("bsbl.registNo",RSACoder.encryptByPublickKey(registNo));
        map.put("bsbl.title",RSACoder.encryptByPublickKey(title));
        map.put("bsbl.representative",RSACoder.encryptByPublickKey(representative));
        map.put("bsbl.address",RSACoder.encryptByPublickKey(address));
        // expiredDate is put as given and is not passed through RSACoder.encryptByPublickKey like
        // the other six values.
        map.put("bsbl.expiredDate",expiredDate);
        return mApi.openShopApplyQualificationV2(map);
    }

    /**
     * 重新提交营业执照审核信息
     */
    public Flowable<ResponseBody<BaseModel>> openShopApplyRestoreAuditingV2(String bidShopId){
        // Only the shop identifier is sent, under the form field bidShopId, after the same
        // RSACoder.encryptByPublickKey step.
        return mApi.openShopApplyRestoreAuditingV2(RSACoder.encryptByPublickKey(bidShopId));
    }


}
