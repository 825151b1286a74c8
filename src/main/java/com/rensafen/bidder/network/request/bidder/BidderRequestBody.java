package com.rensafen.bidder.network.request.bidder;

/**
 * 竞价员请求体
 * <p>
 * Each field that is set becomes a form field of the same name; unset (null) fields are left out.
 */
public class BidderRequestBody {
    // 竞价员识别号
    private Long bidderId;
    // 商户识别号
    private Long bidShopId;
    // 服务订单识别号
    private Long orderFormId;
    // 手机号
    private String mobile;
    // 新手机号
    private String newMobile;
    // 短信验证码
    private String verifyCode;
    // 密码
    private String password;
    // 旧密码
    private String oldPassword;
    // 新密码
    private String newPassword;

    public void setBidderId(Long bidderId) {
        this.bidderId = bidderId;
    }

    public void setBidShopId(Long bidShopId) {
        this.bidShopId = bidShopId;
    }

    public void setOrderFormId(Long orderFormId) {
        this.orderFormId = orderFormId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
