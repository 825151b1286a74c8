/*
 * Holds the endpoint addresses the client calls, as static string constants built by joining a few
 * host roots with version and module segments. The ENV_PROD switch picks the root for each host:
 * with it set to true, every ternary takes its first branch, so the local host value reaches no
 * derived constant. Private path fields form intermediate prefixes, for example baseUrl plus
 * "/v1/bidder", and the public constants append an action segment to one of them. Every field is a
 * constant expression, so the compiler copies the final strings into the classes that read them,
 * and a change here needs those classes recompiled.
 */
package com.rensafen.bidder.network.api;

/**
 * @Description : 请求地址
 **/
public class BaseApi {

    /**
     * 是否是线上环境
     */
    private static final boolean ENV_PROD = true;

    /**
     * 统一域名
     */
    private static final String host = "http://192.168.0.100";

    /**
     * web端的域名
     */
    public static final String webUrl = ENV_PROD ? "https://m.bidhub.example" : host;
    /**
     * Unlike the pages built on webPath below, this is a complete address of its own rather than
     * webUrl plus a suffix; the non-production branch appends the same "/app/website" path to the
     * shared host, so both branches end in that path.
     */
    public static final String website = ENV_PROD ? "https://www.bidhub.example/app/website" : host + "/app/website";
    /**
     * 统一基础路径
     */
    public static final String baseUrl = ENV_PROD ? "https://api.bidhub.example" : host;
    /**
     * SSO constants use this root in three forms: ssoPath with no version (register code sending,
     * account check, shop login code sending), ssoPathV1 (code login and password login) and
     * ssoPathV2 (registration only). Changing this root moves all of them at once.
     */
    public static final String ssoUrl = ENV_PROD ? "https://sso.bidhub.example" : host;

    /**
     * web端路径
     */
    private static final String webPath = webUrl + "/app/bidder";

    /**
     * 查看服务协议
     */
    public static final String Agreement = webPath + "/agreement";

    /**
     * 查看隐私政策
     */
    public static final String PrivacyPolicy = webPath + "/privacy";

    /**
     * 查看推广赚钱教程
     */
    public static final String Teach = webPath + "/teach";

    /**
     * SSO路径
     */
    private static final String ssoPath = ssoUrl;

    /**
     * SSO路径(带版本)
     */
    private static final String ssoPathV1 = ssoPath + "/v1";

    /**
     * SSO路径(带版本)
     */
    private static final String ssoPathV2 = ssoPath + "/v2";

    /**
     * 投标商路径
     */
    private static final String bidderPath = baseUrl + "/v1/bidder";
    /**
     * Second version of the bidder prefix; only DefaultShopV2 and BidderGetAllBusinessShopListV2
     * are built on it, and their first-version twins are still declared alongside them.
     */
    private static final String bidderPathV2 = baseUrl + "/v2/bidder";

    /**
     * 开店相关路径
     */
    private static final String openShopPath = baseUrl + "/v1/openshop";
    /**
     * Prefix for second-version open-shop calls: OpenShopApplyQualificationV2,
     * ShopApplyRestoreAuditingV2 and also OpenShopApplyInfo, which is on this version even though
     * its name has no V2 suffix.
     */
    private static final String openShopPathV2 = baseUrl + "/v2/openshop";

    /**
     * 店铺相关路径
     */
    private static final String bidShopPath = baseUrl + "/v1/bidshop";
    /**
     * Second-version shop prefix, used only by the qualification read and modify constants that
     * carry the V2 suffix.
     */
    private static final String bidShopPathV2 = baseUrl + "/v2/bidshop";

    /**
     * 订单路径
     */
    private static final String orderFormPath = baseUrl + "/v1/orderform";
    /**
     * The order module spans three versions: this prefix backs the bidding list, the order detail
     * and the order status detail, whose names carry no V2 suffix, while quoting, revoking,
     * refunds, status flow and consumption verification stay on the first version.
     */
    private static final String orderFormPathV2 = baseUrl + "/v2/orderform";
    /**
     * Used by one constant, OrderFormBiddingListV3, which differs from OrderFormBiddingList only
     * in this version segment, e.g. "/v3/orderform/biddingOrderFormList" against
     * "/v2/orderform/biddingOrderFormList".
     */
    private static final String orderFormPathV3 = baseUrl + "/v3/orderform";


    /**
     * 文件上传相关路径
     */
    private static final String fileuploadBasePath = baseUrl + "/v1/fileupload";

    /**
     * content模块的路径(带版本)
     */
    private static final String contentPath = baseUrl + "/v1/content";

    /**
     * 反馈路径
     */
    private static final String feedbackPath = contentPath + "/feedback";

    /**
     * 评论相关路径
     */
    private static final String commentPath = baseUrl + "/v1/comment";

    /**
     * 应用共有接口
     */
    private static final String applicationPath = baseUrl + "/v1/application";

    /**
     * 获取车品牌数据
     */
    public static final String CarBrands = contentPath + "/car/brands";

    /**
     * 文件上传---图片
     */
    public static final String UploadImage = fileuploadBasePath + "/image";
    /**
     * Plural counterpart of UploadImage under the same first-version file upload prefix; the two
     * differ only in the last segment.
     */
    public static final String UploadImages = fileuploadBasePath + "/images";

    /**
     * 投标端注册
     */
    public static final String SSORegister = ssoPathV2 + "/bidder/m/register";

    /**
     * 投标短验证码发送（注册码）
     */
    public static final String SSOSendRegisterVerifyCode = ssoPath + "/bidder/send_register_verify_code";

    /**
     * 校验手机号是否可以注册
     */
    public static final String SSOCheckAccount = ssoPath + "/bidder/check_account";

    /**
     * 投标短验证码发送（登录码）
     */
    public static final String SSOShopSendLoginVerifyCode = ssoPath + "/bidshop/m/send_login_verify_code";

    /**
     * 短验证码登录
     */
    public static final String SSOShopVerifyCodeLogin = ssoPathV1 + "/bidshop/m/verify_code_login";

    /**
     * 密码登录
     */
    public static final String SSOShopPassLogin = ssoPathV1 + "/bidshop/m/pass_login";

    /**
     * 设置的密码
     */
    public static final String BidderSetupPassword = bidderPath + "/setupPassword";

    /**
     * 设置／修改的新密码
     */
    public static final String BidderSetupNewPass = bidderPath + "/setupNewPass";

    /**
     * 投标商模块退出
     */
    public static final String BidderLogout = bidderPath + "/m/logout";

    /**
     * 默认店铺
     */
    public static final String DefaultShop = bidderPath + "/defaultShop";

    /**
     * V2 默认店铺
     */
    public static final String DefaultShopV2 = bidderPathV2 + "/defaultShop";
    /**
     * 商户资料页
     */
    public static final String MerchantProfile = bidderPath + "/profile";

    /**
     * 查询是否有开业的门店
     */
    public static final String BidderHasBusinessShop = bidderPath + "/hasBusinessShop";

    /**
     * 密码重置
     */
    public static final String BidderResetpassword = bidderPath + "/resetpassword";

    /**
     * 密码重置短信验证码发送
     */
    public static final String BidderResetpasswordSendSmsVerifyCode = bidderPath + "/resetpassword/sendSmsVerifyCode";

    /**
     * 密码重置短信验证码校验
     */
    public static final String BidderResetpasswordCheckSmsVerifyCode = bidderPath + "/resetpassword/checkSmsVerifyCode";

    /**
     * 密码修改
     */
    public static final String BidderModifyPassword = bidderPath + "/modifyPassword";

    /**
     * 投标商设置默认店铺
     */
    public static final String BidderModifyDefaultShop = bidderPath + "/modifyDefaultShop";

    /**
     * 投标商个人所属的所有营业店铺
     */
    public static final String BidderGetAllBusinessShopList = bidderPath + "/getAllBusinessShopList";
    /**
     * Same action as the constant above on the second-version bidder prefix, giving
     * "/v2/bidder/getAllBusinessShopList" after baseUrl.
     */
    public static final String BidderGetAllBusinessShopListV2 = bidderPathV2 + "/getAllBusinessShopList";

    /**
     * 投标商个人App新版本检测
     */
    public static final String AppVersionDetection = applicationPath + "/bidder/versionDetection";

    /**
     * 投标商个人修改手机号，验证码校验
     */
    public static final String BidderUnbindCheckSmsVerifyCode = bidderPath + "/mobile/unbind/checkSmsVerifyCode";

    /**
     * 投标商个人修改手机号，旧手机号短信验证码发送
     */
    public static final String BidderUnbindSendSmsVerifyCode = bidderPath + "/mobile/unbind/sendSmsVerifyCode";

    /**
     * 投标商个人修改手机号，新手机号短信验证码发送
     */
    public static final String BidderBindSendSmsVerifyCode = bidderPath + "/mobile/bind/sendSmsVerifyCode";

    /**
     * 投标商个人修改手机号，新手机号验证码校验
     */
    public static final String BidderBindCheckSmsVerifyCode = bidderPath + "/mobile/bind/checkSmsVerifyCode";

    /**
     * 开通店铺，提交开店资格申请
     */
    public static final String OpenShopApplyQualification = openShopPath + "/apply/qualification";
    /**
     * V2 variant of the qualification submission; the bank account and contractor certificate
     * steps that follow have only first-version paths.
     */
    public static final String OpenShopApplyQualificationV2 = openShopPathV2 + "/apply/qualification";
    /**
     * 开通店铺，提交银行账户信息申请
     */
    public static final String OpenShopApplyBankAccount = openShopPath + "/apply/bankAccount";

    /**
     * 开通店铺，提交个人开店证书申请
     */
    public static final String OpenShopApplyCertificationContractor = openShopPath + "/apply/certificationContractor";

    /**
     * 开通店铺，跳过个人开店证书认证申请
     */
    public static final String OpenShopApplyIgnoreCertificationContractor = openShopPath + "/apply/ignoreCertificationContractor";

    /**
     * 开通店铺，资料信息
     */
    public static final String OpenShopApplyInfo = openShopPathV2 + "/apply/info";

    /**
     * 开通店铺，恢复认证申请
     */
    public static final String ShopApplyRestoreAuditing = openShopPath + "/apply/restoreAuditing";
    /**
     * Second-version restore call; the unsuffixed constant above keeps the first-version path, so
     * a caller picks the version by which constant it uses.
     */
    public static final String ShopApplyRestoreAuditingV2 = openShopPathV2 + "/apply/restoreAuditing";

    /**
     * 开通店铺，店铺申请图片上传
     */
    public static final String OpenShopFileupload = openShopPath + "/fileupload";

    /**
     * 店铺资质
     */
    public static final String ShopQualification = bidShopPath + "/qualification";
    /**
     * Qualification read on the second-version shop prefix; the bank account and contractor
     * certificate reads below have no such variant.
     */
    public static final String ShopQualificationV2 = bidShopPathV2 + "/qualification";

    /**
     * 店铺修改资质
     */
    public static final String ShopModifyQualification = bidShopPath + "/modifyQualification";
    /**
     * Pairs with ShopQualificationV2 the way ShopModifyQualification pairs with ShopQualification:
     * same action segment, different version prefix.
     */
    public static final String ShopModifyQualificationV2 = bidShopPathV2 + "/modifyQualification";

    /**
     * 店铺银行账户
     */
    public static final String ShopBankAccount = bidShopPath + "/bankAccount";

    /**
     * 店铺修改银行信息
     */
    public static final String ShopModifyBankAccount = bidShopPath + "/modifyBankAccount";


    /**
     * 店铺个人开店证书
     */
    public static final String ShopCertificationContractor = bidShopPath + "/certificationContractor";

    /**
     * 店铺修改个人开店证书
     */
    public static final String ShopModifyCertificationContractor = bidShopPath + "/modifyCertificationContractor";

    /**
     * 店铺 IM查看信息
     */
    public static final String ShopIMInfo = bidShopPath + "/im/info";

    /**
     * 店铺信息，查询单个字段信息
     */
    public static final String ShopInfoValueForKey = bidShopPath + "/info/valueForKey";

    /**
     * 店铺信息
     */
    public static final String ShopInfo = bidShopPath + "/info";

    /**
     * 店铺基本信息修改接口
     */
    public static final String ShopModifyInfo = bidShopPath + "/modifyInfo";

    /**
     * 获取店外景照和店内景照
     */
    public static final String ShopGetFacadeWithMilieuPhotos = bidShopPath + "/getFacadeWithMilieuPhotos";

    /**
     * 修改店外景照和店内景照
     */
    public static final String ShopModifyFacadeWithMilieuPhotos = bidShopPath + "/modifyFacadeWithMilieuPhotos";

    /**
     * 按订单城市和距离获取营业店铺列表
     */
    public static final String BidderShopBizListOfOrderCityAndDistance = bidderPath + "/shop/biz/listOfOrderCityAndDistance";

    /**
     * 投标报价店铺列表
     */
    public static final String OrderFormQuotedPriceShopList = orderFormPath + "/bidder/getOrderFormQuotedShops";

    /**
     * 店铺评论列表
     */
    public static final String CommentShopList = commentPath + "/bidShopCommentList";

    /**
     * 评论回复
     */
    public static final String CommentReply = commentPath + "/reply";

    /**
     * 店铺招标列表
     */
    public static final String OrderFormBiddingList = orderFormPathV2 + "/biddingOrderFormList";
    /**
     * Both bidding list constants are public and end in the same action segment, so the caller
     * decides which version is requested.
     */
    public static final String OrderFormBiddingListV3 = orderFormPathV3 + "/biddingOrderFormList";

    /**
     * 店铺，投标，订单详情
     */
    public static final String OrderFormDetail = orderFormPathV2 + "/detail";

    /**
     * V2 订单状态详情
     */
    public static final String OrderStatusDetail = orderFormPathV2 + "/orderStatusDetail";

    /**
     * 店铺报价详情
     */
    public static final String OrderFormQuotedPriceDetail = orderFormPath + "/getShopQuotedPriceDetail";

    /**
     * 提交问题反馈
     */
    public static final String FeedbackShopSubmit = feedbackPath + "/shopSubmit";

    /**
     * 店铺招标，店铺报价
     */
    public static final String OrderFormShopQuotedPrice = orderFormPath + "/shopQuotedPrice";

    /**
     * 店铺招标，撤回报价
     */
    public static final String OrderFormRevokeQuotePrice = orderFormPath + "/shopRevokeQuotedPrice";

    /**
     * 查询订单状态流转记录
     */
    public static final String OrderFormStatusFlow = orderFormPath + "/statusFlow";

    /**
     * 查询商户工作台订单列表
     */
    public static final String OrderFormStatusList = orderFormPath + "/shopOrderFormList";

    /**
     * 核销消费
     */
    public static final String OrderFormVerifyConsumption = orderFormPath + "/verifyConsumption";

    /**
     * 服务完结
     */
    public static final String OrderFormServiceCompleted = orderFormPath + "/serviceCompleted";

    /**
     * IM连接服务
     */
    public static final String BidderIMServiceMessenger = bidderPath + "/im/service/messenger";

    /**
     * 订单退款详情
     */
    public static final String OrderFormRefundDetails = orderFormPath + "/refundDetails";

    /**
     * 订单退款订单响应
     */
    public static final String OrderFormRespondRefund = orderFormPath + "/respondRefund";

    /**
     * 获取店铺申请进度列表
     */
    public static final String ShopApplyProcessList = bidShopPath + "/applyProcessList";

    /**
     * 财务中心，日收入曲线
     */
    public static final String ShopDayIncomeList = bidShopPath + "/order/dayIncomeList";

    /**
     * 财务中心，日订单量曲线
     */
    public static final String ShopDayQuantityList = bidShopPath + "/order/dayQuantityList";

    /**
     * 财务中心，待结算订单
     */
    public static final String ShopPendingSettlementList = bidShopPath + "/order/pendingSettlementList";

    /**
     * 财务中心，流水
     */
    public static final String ShopBalanceDetailsList = bidShopPath + "/balanceDetailsList";

    /**
     * 店铺运营信息修改
     */
    public static final String ShopOperationModifyInfo = bidShopPath + "/operation/modifyInfo";
    /**
     * Sends the SMS verification code for changing the shop's operating mobile number; it sits
     * under the same "/operation" segment as the info modification above.
     */
    public static final String ShopOperationModifyMobileSmsVerifyCode = bidShopPath + "/operation/sendModifyMobileSmsVerifyCode";
    /**
     * Unlike its neighbours this address has no "/operation" segment: it appends
     * "/modifyAddressReview" directly to the first-version shop prefix.
     */
    public static final String ShopOperationModifyAddress = bidShopPath + "/modifyAddressReview";

    /**
     * 获取店铺信息
     */
    public static final String ShopProfileInfo = bidShopPath + "/m/profileInfo";
}
