package com.rensafen.bidder.network.api.bidder;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Bidder相关接口
 */
public interface BidderApi {

    /**
     * 注销
     */
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v1/bidder/m/logout")
    Flowable< ResponseBody< BaseModel > > logout(@FieldMap Map< String, Object > map);

    /**
     * 检查默认店铺
     */
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v1/bidder/defaultShop")
    Flowable< ResponseBody< BidderModel > > defaultShop(@FieldMap Map< String, Object > map);

    /**
     * 检查默认店铺
     */
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v2/bidder/defaultShop")
    Flowable< ResponseBody< BidderModel > > defaultShopV2(@FieldMap Map< String, Object > map);

    /**
     * 修改默认商铺
     */
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v1/bidder/modifyDefaultShop")
    Flowable< ResponseBody< BaseModel > > modifyDefaultShop(@FieldMap Map< String, Object > map);

    /**
     * 通过坐标和业务类型查看附近商户
     */
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v1/bidder/shop/biz/listOfOrderCityAndDistance")
    Flowable< ResponseBody< List< BidShopModel > > > shopBizListOfOrderCityAndDistance(@FieldMap Map< String, Object > map);

    /**
     * 我的绑定手机/开通维保卡（步骤一）
     */
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v1/bidder/mobile/bind/sendSmsVerifyCode")
    Flowable< ResponseBody< BaseModel > > bindSendSmsVerifyCode(@FieldMap Map< String, Object > map);

    /**
     * 我的绑定手机/开通维保卡（步骤二）
     */
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v1/bidder/mobile/bind/checkSmsVerifyCode")
    Flowable< ResponseBody< BaseModel > > bindCheckSmsVerifyCode(@FieldMap Map< String, Object > map);

    /**
     * 我的绑定手机/解除绑定维保卡（步骤一）
     */
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v1/bidder/mobile/unbind/sendSmsVerifyCode")
    Flowable< ResponseBody< BaseModel > > unbindSendSmsVerifyCode(@FieldMap Map< String, Object > map);

    /**
     * 我的绑定手机/解除绑定维保卡（步骤二）
     */
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v1/bidder/mobile/unbind/checkSmsVerifyCode")
    Flowable< ResponseBody< BaseModel > > unbindCheckSmsVerifyCode(@FieldMap Map< String, Object > map);

    /**
     * getAllBusinessShopList:(获取所有营业当中的商户列表)
     */
    @GET("https://api.bidding-platform.example/v1/bidder/getAllBusinessShopList")
    Flowable< ResponseBody< List< BidShopModel > > > getAllBusinessShopList();

    /**
     * getAllBusinessShopListV2:(获取所有营业当中的商户列表)
     */
    @GET("https://api.bidding-platform.example/v2/bidder/getAllBusinessShopList")
    Flowable< ResponseBody< List< BidShopModel > > > getAllBusinessShopListV2();

    /**
     * merchantProfile:( 商户获取个人信息)
     */
    @GET("https://api.bidding-platform.example/v1/bidder/profile")
    Flowable< ResponseBody< BidderModel > > merchantProfile();


    /**
     * hasBusinessShop:(检查是否有商户关联的营业中的竞价商户)
     */
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v1/bidder/hasBusinessShop")
    Flowable< ResponseBody< BidderModel > > hasBusinessShop(@FieldMap Map<String, Object> map);

    //查询密码时，第一步：发送验证码
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v1/bidder/resetpassword/sendSmsVerifyCode")
    Flowable< ResponseBody< BaseModel > > sendresetPasswordSmsVerifyCode(@Field("mobile") String mobile);

    //查询密码时，第二步：验证验证码的有效性
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v1/bidder/resetpassword/checkSmsVerifyCode")
    Flowable< ResponseBody< BaseModel > > checkSmsVerifyCode(@Field("mobile") String mobile, @Field("verifyCode") String verifyCode);

    //查询密码时，第三步：验证通过后设置新密码
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v1/bidder/setupNewPass")
    Flowable< ResponseBody< BaseModel > > setupNewPass(@Field("mobile") String mobile, @Field("password") String password, @Field("authToken") String authToken);

    //重置密码
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v1/bidder/resetpassword")
    Flowable< ResponseBody< BaseModel > > resetPassword(@FieldMap Map<String, String> map);

    //设置密码
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v1/bidder/setupPassword")
    Flowable< ResponseBody< BaseModel> > setupPassword(@FieldMap Map< String, String > map);

    //修改密码
    @FormUrlEncoded
    @POST("https://api.bidding-platform.example/v1/bidder/modifyPassword")
    Flowable< ResponseBody< BaseModel> > modifyPassword(@FieldMap Map< String, String > map);

}
