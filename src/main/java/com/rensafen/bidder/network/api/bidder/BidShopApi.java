/*
 * Declares the Retrofit calls for the shop-opening application steps and for the later reading and
 * editing of a shop's stored data. They cover the application progress list, the staged apply
 * calls, the per-topic reads and modify calls, balance and daily order statistics, and the
 * address, mobile verification and photo requests. Most calls are form-encoded POSTs whose fields
 * come either from a caller-built map or from a single bidShopId. One call is a GET with no
 * parameters, and one is a multipart upload. Every path is an absolute URL, so Retrofit bypasses
 * its base URL. Each Flowable sends its request only when subscribed.
 */
package com.rensafen.bidder.network.api.bidder;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel;
import com.rensafen.bidder.model.bidder.shop.BidShopContractCertifierModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * @类描述：bidder api service 接口
 */
public interface BidShopApi {

    /**
     * 申请进度列表
     */
    @GET("https://api.bidder.example/v1/bidshop/applyProcessList")
    Flowable<ResponseBody<List<BidShopModel>>> applyProcessList();

    /**
     * 开店申请信息
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v2/openshop/apply/info")
    Flowable<ResponseBody<BidShopModel>> openShopApplyInfo(
            @FieldMap Map<String, String> params);

    /*
    开店申请营业执照信息
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/openshop/apply/qualification")
    Flowable<ResponseBody<BidShopModel>> openShopApplyQualification(
            @FieldMap Map<String, String> params
    );

    @Multipart
    @POST("https://api.bidder.example/v1/openshop/fileupload")
    Flowable<ResponseBody<String>> openShopFileUpload(
            @Part MultipartBody.Part params
    );
    //    认证签约人

    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/openshop/apply/certificationContractor")
    Flowable<ResponseBody<BidShopModel>> openShopApplyCertificationContractor(
            @FieldMap Map<String, String> params);

    /**
     * Posts the same single bidShopId field that OpenShopApi's resubmit call sends, but to the v1
     * path. Both calls return a BaseModel.
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/openshop/apply/restoreAuditing")
    Flowable<ResponseBody<BaseModel>> openShopApplyRestoreAuditing(@Field("bidShopId") String bidShopId);

    /**
     * Posts only bidShopId, and unlike the restoreAuditing call above, its reply is parsed as a
     * BidShopModel.
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/openshop/apply/ignoreCertificationContractor")
    Flowable<ResponseBody<BidShopModel>>
    openShopApplyIgnoreCertificationContractor(
            @Field("bidShopId") String bidShopId
    );
    //    银行账户信息

    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/openshop/apply/bankAccount")
    Flowable<ResponseBody<BidShopModel>> openShopApplyBankAccount(
            @FieldMap Map<String, String> params);

    /**
     * 四、入驻信息模块相关
     *   1、店铺基本信息
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/info")
    Flowable<ResponseBody<BidShopModel>> shopInfo(@Field("bidShopId") String bidShopId);

    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/info/valueForKey")
    Flowable<ResponseBody<BidShopModel>> shopInfoValueForKey(@Field("bidShopId") String bidShopId,
                                                             @Field("key") String key);
    /**
     * 编辑入驻资料模块相关
     *  1、基本信息保存
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/modifyInfo")
    Flowable<ResponseBody<BidShopModel>> shopModifyInfo(
            @FieldMap() Map<String ,String> maps);
    /*
      营业执照信息
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/qualification")
    Flowable<ResponseBody<BidShopModel>> shopQualificationInfo(@Field("bidShopId") String bidShopId);

    /**
     * Sends the same bidShopId request as shopQualificationInfo, but to the v2 path. Both calls
     * map the reply to a BidShopModel.
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v2/bidshop/qualification")
    Flowable<ResponseBody<BidShopModel>> shopQualificationInfoV2(@Field("bidShopId") String bidShopId);

    /**
     * Unlike the neighbouring reads, this call parses its reply as a BidShopBankAccountModel
     * rather than a BidShopModel.
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/bankAccount")
    Flowable<ResponseBody<BidShopBankAccountModel>> shopBankAccountInfo(@Field("bidShopId") String bidShopId);

    /**
     * Parses its reply as a BidShopContractCertifierModel, while the matching modify call below
     * takes a free-form map and returns a BidShopModel.
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/certificationContractor")
    Flowable<ResponseBody<BidShopContractCertifierModel>> shopCertificationContractor(@Field("bidShopId") String bidShopId);

    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/modifyCertificationContractor")
    Flowable<ResponseBody<BidShopModel>> shopModifyCertificationContractor(
            @FieldMap() Map<String ,String> maps);

    /**
     * Uses the same map-based form as the other modify calls. The interface fixes no field names,
     * so the keys the caller puts in the map are what the server receives.
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/modifyBankAccount")
    Flowable<ResponseBody<BidShopModel>> shopModifyBankAccount(
            @FieldMap() Map<String ,String> maps);

    //    修改营业执照信息
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/modifyQualification")
    Flowable<ResponseBody<BidShopModel>>
    shopModifyQualification(@FieldMap Map<String,String> params
    );

    /**
     * Has the same map signature as shopModifyQualification but posts to the v2 path. The calls
     * below this one take Map<String,Object>. Retrofit turns each of those values into a form
     * string through its string converter, which by default calls toString on the value.
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v2/bidshop/modifyQualification")
    Flowable<ResponseBody<BidShopModel>>
    shopModifyQualificationV2(@FieldMap Map<String,String> params
    );

    /**
     * 资料信息
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/m/profileInfo")
    Flowable<ResponseBody<BidderModel>>
    profileInfo(@FieldMap() Map<String, Object> map);

    /**
     * 余额明细列表
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/balanceDetailsList")
    Flowable<ResponseBody<DataSetModel>>
    balanceDetailsList(
            @FieldMap Map<String,Object> map
    );

    /**
     * 日收入列表
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/order/dayIncomeList")
    Flowable<ResponseBody<List<OrderFormModel>>> dayIncomeList(
            @FieldMap Map<String,Object> params
    );
    //    日订单数量列表
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/order/dayQuantityList")
    Flowable<ResponseBody<DataSetModel>> dayQuantityList(
            @FieldMap Map<String,Object> params
    );

    //    待结算订单列表
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/order/pendingSettlementList")
    Flowable<ResponseBody<List<OrderFormModel>>> pendingSettlementList(
            @FieldMap Map<String,Object> params
    );



    /*
            修改店铺地址：bidshop/modifyAddressReview
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/modifyAddressReview")
    Flowable<ResponseBody<BidShopModel>> operationModifyAddress(
    @FieldMap Map<String,Object> params );

    /*
        发送修改手机号短信验证码： operation/sendModifyMobileSmsVerifyCode
     */

    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/operation/sendModifyMobileSmsVerifyCode")
    Flowable<ResponseBody<BaseModel>> sendOperationModifyMobileSmsVerifyCode(
            @FieldMap Map<String,String> params
    );

    /*
           修改店铺信息：bidshop/operation/modifyInfo
    */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/operation/modifyInfo")
    Flowable<ResponseBody<BidShopModel>> operationModifyInfo(
            @FieldMap Map<String,Object> params
    );

    /**
     * 修改店铺门面与环境照片
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/modifyFacadeWithMilieuPhotos")
    Flowable<ResponseBody<BaseModel>> modifyFacadeWithMilieuPhotos(
            @FieldMap Map<String,Object> params
    );

    /**
     * 获取店铺门面与环境照片
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v1/bidshop/getFacadeWithMilieuPhotos")
    Flowable<ResponseBody<BidShopModel>> getFacadeWithMilieuPhotos(
            @FieldMap Map<String,Object> params
    );
}
