/*
 * Gathers the app's shared constants in one class: Android API-level flags and numbers, preference
 * file and key names, signal names, Intent extra keys, HTTP header names, request and result
 * codes, network and HTTP status codes, and a few local directory paths. Most values are string
 * literals or ints that callers use directly. A few fields are computed once at class load from
 * Build.VERSION.SDK_INT, the application instance and FileManager. The one method, getJPushAlias,
 * reads and writes a preferences entry through AppManager, so the alias it hands out stays the
 * same across calls once first saved.
 */
package com.rensafen.bidder.other.common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.other.utils.FileManager;

import java.io.File;
import java.util.UUID;

/**
 * Reading a final primitive or string literal from here is inlined into the caller and does not
 * load this class. Reading any computed field does load it, such as an ANDROID_VERSION flag,
 * PATH_DATA or an IM directory. That runs every static initializer at once, including the
 * ApplicationProxy.getInstance() and FileManager.getPrivateDirectory() calls, so even a version
 * check needs the application instance ready.
 */
public class Constants {

    // sdk版本
    public static final boolean ANDROID_VERSION_LT_5_0 = Build.VERSION.SDK_INT < 21;
    /**
     * Each LT flag is a strict less-than against that release's API level. For example, on API 22
     * ANDROID_VERSION_LT_5_1 is false while LT_6_0 through LT_9_0 are all true.
     */
    public static final boolean ANDROID_VERSION_LT_5_1 = Build.VERSION.SDK_INT < 22;
    public static final boolean ANDROID_VERSION_LT_6_0 = Build.VERSION.SDK_INT < 23;
    public static final boolean ANDROID_VERSION_LT_7_0 = Build.VERSION.SDK_INT < 24;
    public static final boolean ANDROID_VERSION_LT_8_0 = Build.VERSION.SDK_INT < 26;
    public static final boolean ANDROID_VERSION_LT_9_0 = Build.VERSION.SDK_INT < 28;

    /**
     * The GT_4_x flags use strict greater-than. So ANDROID_VERSION_GT_4_0 (> 14) is first true on
     * API 15, and on API 19 GT_4_3 is true but GT_4_4 is false.
     */
    public static final boolean ANDROID_VERSION_GT_4_0 = Build.VERSION.SDK_INT > 14;
    public static final boolean ANDROID_VERSION_GT_4_1 = Build.VERSION.SDK_INT > 16;
    public static final boolean ANDROID_VERSION_GT_4_2 = Build.VERSION.SDK_INT > 17;
    public static final boolean ANDROID_VERSION_GT_4_3 = Build.VERSION.SDK_INT > 18;
    public static final boolean ANDROID_VERSION_GT_4_4 = Build.VERSION.SDK_INT > 19;
    /**
     * From GT_5_0 on, the flags switch to >=, so each is true on the named release itself. On API
     * 21, ANDROID_VERSION_GT_5_0 is true and GT_5_1 is false.
     */
    public static final boolean ANDROID_VERSION_GT_5_0 = Build.VERSION.SDK_INT >= 21;
    public static final boolean ANDROID_VERSION_GT_5_1 = Build.VERSION.SDK_INT >= 22;
    public static final boolean ANDROID_VERSION_GT_6_0 = Build.VERSION.SDK_INT >= 23;
    /**
     * Declared ahead of GT_7_0, but no flag reads another; each compares SDK_INT directly, so
     * their order has no effect.
     */
    public static final boolean ANDROID_VERSION_GT_8_0 = Build.VERSION.SDK_INT >= 26;
    public static final boolean ANDROID_VERSION_GT_7_0 = Build.VERSION.SDK_INT >= 24;
    public static final boolean ANDROID_VERSION_GT_9_0 = Build.VERSION.SDK_INT >= 28;
    /**
     * GT_10_0 and GT_11_0 use the same numbers, 29 and 30, that V_10_0 and V_11_0 hold below.
     */
    public static final boolean ANDROID_VERSION_GT_10_0 = Build.VERSION.SDK_INT >= 29;
    public static final boolean ANDROID_VERSION_GT_11_0 = Build.VERSION.SDK_INT >= 30;

    // Android SDK API Level
    public static final int V_4_0 = 14;
    /**
     * These ints repeat the numbers written into the flags above; for example, V_5_0 is 21, as in
     * ANDROID_VERSION_GT_5_0. The flags do not refer to these fields, so changing a number here
     * leaves the matching flag as it was.
     */
    public static final int V_4_1 = 16;
    public static final int V_4_2 = 17;
    public static final int V_4_3 = 18;
    public static final int V_4_4 = 19;
    public static final int V_5_0 = 21;
    public static final int V_5_1 = 22;
    public static final int V_6_0 = 23;
    public static final int V_7_0 = 24;
    /**
     * No constant exists for API 25. V_8_0 is 26, the same bound used by ANDROID_VERSION_LT_8_0
     * and GT_8_0.
     */
    public static final int V_8_0 = 26;
    public static final int V_9_0 = 28;
    public static final int V_10_0 = 29;
    public static final int V_11_0 = 30;

    // 本地文件路径
    public static final String PATH_DATA = ApplicationProxy.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    // 缓存路径
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";

    // sharedprefs
    public static final String SHARED_PREFS_NAME = "rensafen";
    /**
     * These are entry keys, separate from the file name SHARED_PREFS_NAME. getJPushAlias shows how
     * the two are used: it passes the file name and an entry key to AppManager as separate
     * arguments.
     */
    public static final String SHARE_PREFS_NAME_BID_SHOP_ID = "bidShopId";
    public static final String SHARED_PREFS_TOKEN = "token";
    public static final String SHARE_PREFS_NAME_RECENTLY_LOCATED = "recentlyLocated";
    public static final String SHARED_PREFS_IS_LOGIN = "isLogin";
    public static final String SHARED_PREFS_ACCOUNT = "account";
    /**
     * Saved entries are found by this literal value, not by the constant's name. Editing the value
     * leaves anything already written under the old string unreachable, while renaming the
     * constant is harmless.
     */
    public static final String SHARED_PREFS_HAS_BUSINESS_SHOP = "hasBusinesShop";
    // 引导页
    public static final String SHARED_PREF_NOVICE_TEACH = "noviceTeach";
    // 极光推送别名
    public static final String SHARED_PREF_PUSH_ALIAS = "jpushAlias";
    // IM
    public static final String SHARED_PREFS_IM_NAME = "rensafen_im";
    // 会话
    public static final String SHARED_PREFS_IM_IS_OPEN = "isOpen";
    /**
     * Like the other preference keys, the value is what gets stored, so it must stay stable for
     * existing saved data to be found.
     */
    public static final String SHARED_PREFS_IM_CONVERSATION_TOP_CANCEL = "conversationTopCancel";
    // 聊天信息
    public static final String SHARED_PREFS_IM_USER = "userInfo";

    // signal
    public static final String SIGNAL_MAIN_ACT_SELECT_ITEM = "MainActSelectItem";
    /**
     * Every SIGNAL_ value in this block is distinct from the others, so no two signals share a
     * name string.
     */
    public static final String SIGNAL_HOME_FGM_RELOAD_DATA = "HomeFgmReloadData";
    public static final String SIGNAL_HOME_FGM_MENU_CATEGORY_FILTER = "HomeFgmMenuCategoryFilter";
    public static final String SIGNAL_HOME_FGM_MENU_CATEGORY_DISTANCE = "HomeFgmMenuCategoryDistance";
    public static final String SIGNAL_SETTINGS_SETUP_LOGIN_PASSWORD_ACT_SETUP_SUCCESS = "SettingsSetupLoginPasswordActSetupSuccess";
    /**
     * "shopCenterRefreshData" and SIGNAL_SHOP_CENTER_FGM_RELOAD_DATA ("ShopCenterFmgReloadData")
     * are different strings and are not interchangeable.
     */
    public static final String SIGNAL_KEY_SHOP_CENTER_REFRESH_DATA = "shopCenterRefreshData";
    public static final String SIGNAL_REGISTER_SMS_VERIFY_CODE_FGM_COUNT_DOWN_MILLIS = "RegisterSmsVerifyCodeFgmCountDownMillis";
    public static final String SIGNAL_ORDER_FORM_DETAIL_ACT_SERVE_COMPLETE = "OrderFormDetailActServeComplete";
    public static final String SIGNAL_ORDER_FORM_FMG_RELOAD_DATA = "OrderFormFgmReloadData";
    public static final String SIGNAL_BID_SERVICE_QUOTE_PRICE_ACT_CLOSE_DETAIL = "BidServiceQuotePriceActCloseDetal";
    public static final String SIGNAL_BID_SERVICE_QUOTE_PRICE_FGM_SUBTOTAL = "BidServiceQuotePriceFgmSubtotal";
    public static final String SIGNAL_FIXED_SERVICE_QUOTE_PRICE_ACT_CLOSE_DETAIL = "FixedServiceQuotePriceActCloseDetal";
    public static final String SIGNAL_SETTINGS_SHOP_RELOAD_DATA = "SettingsShopReloadData";
    public static final String SIGNAL_ORDER_FORM_ITEM_DETAIL_ACT_RESPOND_REFUND = "OrderFormItemDetailActRespondRefund";
    public static final String SIGNAL_ORDER_FORM_FMG_REVOKE_QUOTE_PRICE = "OrderFormFmgRevokeQuotePrice";
    public static final String SIGNAL_CAPTURE_ACT_QR_CODE_VERIFY_SUCCESS = "CaptureActQRCodeVerifySuccess";
    public static final String SIGNAL_ORDER_FORM_FMG_BID_SHOP_ID = "OrderFormFmgBidShopId";
    public static final String SIGNAL_SERVICE_QUOTE_PRICE_CHECK_ACT_CLOSE_DETAIL = "ServiceQuotePriceCheckActCloseDetail";
    public static final String SIGNAL_SHOP_CENTER_FGM_RELOAD_DATA = "ShopCenterFmgReloadData";
    public static final String SIGNAL_SHOP_COMMENT_REPLY_ACT_SUCCESS = "ShopCommentReplyActSuccess";
    public static final String SIGNAL_APP_UPDATE_VERSION = "AppUpdateVersion";
    public static final String SIGNAL_CONV_SEARCH_ACT_FINISH = "ConvSearchActFinish";
    /**
     * The value, "ImOfflineAllUnreadMsgCount", differs from the constant's name. Only the value
     * appears wherever the constant is used.
     */
    public static final String SIGNAL_IM_ALL_UNREAD_MSG_COUNT = "ImOfflineAllUnreadMsgCount";
    /**
     * Holds "BidShopId", the same value as INTENT_BID_SHOP_ID, so either constant refers to the
     * same extra or entry name.
     */
    public static final String SIGNAL_KEY_SETTINGS_SHOP_EDIT_ACT_MODIFY_DEFAULT_BIDSHOP_ID = "BidShopId";
    public static final String SIGNAL_KEY_SETTINGS_SHOP_EDIT_ACT_MODIFY_DEFAULT_BIDSHOP_MODEL = "BidShop";
    public static final String SIGNAL_SETTINGS_SHOP_ADDRESS_EDIT_ACT_MODIFY_SUCCESS = "SettingsShopAddressEditActModifySuccess";
    public static final String SIGNAL_SETTINGS_SHOP_EDIT_ACT_MODIFY_DEFAULT_SUCCESS = "SettingsShopEditActModifyDefultSuccess";
    public static final String SIGNAL_SETTINGS_CHANGE_BINDING_MOBILE_ACT_BIND_SUCCESS = "SettingsChangeBindingMobileSuccess";

    // 推送
    public static final String INTENT_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    // 推送 去启动应用
    public static final String INTENT_NOTIFICATION_ROM_TYPE = "com.rensafen.bidder.intent.NOTIFICATION.ROM_TYPE";
    /**
     * App-specific action strings; a receiver or filter must use exactly this text for the action
     * to match.
     */
    public static final String INTENT_NOTIFICATION_STARTUP_APP = "com.rensafen.bidder.intent.NOTIFICATION.STARTUP_APP";
    // 预约单
    public static final String SIGNAL_PUSH_ORDER_RESERVATION = "PushOrderReservation";
    // 售后
    public static final String SIGNAL_PUSH_ORDER_SALE_AFTER = "PushOrderSaleAfter";

    // intent
    public static final String INTENT_BIDDER = "Bidder";
    /**
     * INTENT_MOBILE and INTENT_SETTINGS_ACCOUNT_SECURITY_ACT_MOBILE both hold "Mobile", so they
     * name one and the same extra key.
     */
    public static final String INTENT_MOBILE = "Mobile";
    public static final String INTENT_SERVICE_TYPE = "ServiceType";
    public static final String INTENT_PROVINCE = "Province";
    public static final String INTENT_CITY = "City";
    public static final String INTENT_LATITUDE = "Latitude";
    public static final String INTENT_LONGITUDE = "Longitude";
    public static final String INTENT_POI = "Poi";
    public static final String INTENT_BID_SHOP = "BidShopModel";
    public static final String INTENT_BID_SHOP_ID = "BidShopId";
    public static final String INTENT_BID_SHOP_LOGIN_ACT_HAS_UPPER_ACTIIVTY = "HasUpperActivity";
    public static final String INTENT_ORDER_FORM_ID = "OrderFormId";
    /**
     * The three location-city broadcast names share a prefix but differ in suffix, so relocation,
     * city selection and relocation result stay separate.
     */
    public static final String INTENT_LOCTION_CITY_FGM_RELOCATION_BROADCAST = "LocationCityFmgRelocationBroadcast";
    public static final String INTENT_LOCTION_CITY_FGM_SELECT_CITY_BROADCAST = "LocationCityFmgSelectCityBroadcast";
    public static final String INTENT_LOCTION_CITY_FGM_RELOCATION_RESULT_BROADCAST = "LocationCityFmgRelocationResultBroadcast";
    public static final String INTENT_SERVICE_MESSENGER = "ServiceMessenger";
    public static final String INTENT_KEY_AMAPLOCATION = "AMapLocation";
    public static final String INTENT_ORDER_FORM = "OrderFormModel";
    // 来源页面
    public static final String INTENT_ACT_SOURCE = "Source";

    // 维修报价详情界面
    public static final String INTENT_SERVICE_ITEM_DETAIL_ACT_TITLE = "ServiceItemDetailActTitle";
    public static final String INTENT_SERVICE_ITEM_DETAIL_ACT_SOURCE = "ServiceItemDetailActSource";
    /**
     * "TotalPrice" is also the value of INTENT_FIXED_SERVICE_QUOTE_PRICE_ACT_TOTAL_PRICE and
     * INTENT_SERVICE_QUOTE_PRICE_ACT_TOTAL_PRICE. Putting two of them into one Intent or Bundle
     * stores a single entry, with the later put replacing the earlier.
     */
    public static final String INTENT_ORDER_FORM_DETAIL_ACT_TOTAL_PRICE = "TotalPrice";
    /**
     * Same value, "QuoteTime", as INTENT_ORDER_STATUS_FLOW_ACT_QUOTE_TIME, so a value put under
     * one constant can be read with the other.
     */
    public static final String INTENT_ORDER_FORM_DETAIL_ACT_QUOTE_TIME = "QuoteTime";
    public static final String INTENT_SERVICE_QUOTE_PRICE_ACT_ORDER_FORM_ITEM_ID = "OrderFormItemId";
    public static final String INTENT_SERVICE_ITEM_DETAIL_ACT_ORDER_FORM_ITEM_MODEL = "OrderFormItemModel";
    public static final String INTENT_SERVICE_ITEM_DETAIL_ACT_ORDER_FORM_REFUND_DETAIL_MODEL = "ServiceItemDetailActOrderFormRefundDetailModel";
    // 预估订单进度
    public static final String INTENT_ORDER_STATUS_FLOW_ACT_QUOTE_TIME = "QuoteTime";

    // 竞价报价
    public static final String INTENT_BIDDER_QUOTE_PRICE_SHOP_ACT_ORDER_FORM_SERVICE_CATEGORY = "ServiceCategory";
    // 固定报价
    public static final String INTENT_FIXED_SERVICE_QUOTE_PRICE_ACT_TOTAL_PRICE = "TotalPrice";
    // 总报价
    public static final String INTENT_SERVICE_QUOTE_PRICE_ACT_TOTAL_PRICE = "TotalPrice";
    // 工时报价
    public static final String INTENT_SERVICE_QUOTE_PRICE_ACT_WORKING_HOURS_TOTAL_PRICE = "WorkingHoursTotalPrice";
    // 配件报价
    public static final String INTENT_SERVICE_QUOTE_PRICE_ACT_MATERIAL_TOTAL_PRICE = "MaterialTotalPrice";
    // 报价单（竞价、固定服务）
    public static final String INTENT_SERVICE_QUOTE_PRICE_ACT_ITEM_MODEL_LIST = "OrderFormQuotedShopItemModelList";
    // 维修服务报价（servicecategory.item）
    public static final String INTENT_SERVICE_QUOTE_PRICE_ACT_ITEM_BEAN_LIST = "ServiceQuotePriceItemBeanList";

    // 维修服务（服务详情界面）
    public static final String INTENT_SERVICE_DETAIL_ACT_DISTANCE = "Distance";

    // 竞价转预约单成功
    public static final String INTENT_SERVICE_QUOTE_PRICE_SUCCESSACT_SOURCE = "ServiceQuotePriceSuccessActSource";
    /**
     * The original and discounted totals use separate keys, "OrigTotalPrice" and
     * "DiscountTotalPrice". Both fit in one Intent, and neither collides with the shared
     * "TotalPrice" key.
     */
    public static final String INTENT_SERVICE_QUOTE_PRICE_SUCCESS_ACT_ORIG_TOTAL_PRICE = "OrigTotalPrice";
    public static final String INTENT_SERVICE_QUOTE_PRICE_SUCCESS_ACT_DISCOUNT_TOTAL_PRICE = "DiscountTotalPrice";
    public static final String INTENT_SERVICE_QUOTE_PRICE_SUCCESSACT_TITLE = "ServiceQuotePriceSuccessActTitle";
    public static final String INTENT_SERVICE_QUOTE_PRICE_SUCCESSACT_DESC = "ServiceQuotePriceSuccessActDesc";
    // 预约单报价详情描述
    public static final String INTENT_ORDER_FORM_QUOTE_PRICE_DETAIL_DESC_ACT_EXPLANATION = "Explanation";

    public static final String INTENT_KEY_CITY_MODEL = "CityModel";

    // 开店申请向导
    // 选择经营项目
    public static final String INTENT_APPLY_OPEN_SHOP_SERVEICE_ITEM_ACT_SEL_ITEMS = "SelectedItems";
    /**
     * Same "SelectedItems" value as INTENT_APPLY_OPEN_SHOP_SERVEICE_ITEM_ACT_SEL_ITEMS, so the two
     * selection screens use one key name.
     */
    public static final String INTENT_APPLY_OPEN_SHOP_PROF_REPAIR_CAR_BRAND_ACT_SEL_ITEMS = "SelectedItems";

    // 引导页数据更改
    public static final String SIGNAL_ALTER_NOVICE_TEACH = "AlterNoviceTeach";

    // 经纬度
    public static final String INTENT_NAVICATION_MAP_ROUTE_PLAN_ACT_START_POINT = "StartPoint";
    public static final String INTENT_NAVICATION_MAP_ROUTE_PLAN_ACT_END_POINT = "EndPoint";

    // 媒体播放器
    public static final String INTENT_MEDIA_PLAYER_ACT_URL = "MediaPlayerUrl";
    public static final String INTENT_MEDIA_PLAYER_ACT_URL_LIST = "MediaPlayerList";
    public static final String INTENT_MEDIA_PLAYER_ACT_MIME_TYPE = "MediaPlayerMimeType";

    /**
     * Platform and Source have value constants here ("android" and "bidder"). Authorization,
     * Version and Device have only a header name in this class.
     */
    public static final String HTTP_HEADER_AUTHORIZATION_KEY = "Authorization";
    public static final String HTTP_HEADER_PLATFORM_KEY = "Platform";
    public static final String HTTP_HEADER_PLATFORM_VALUE = "android";
    public static final String HTTP_HEADER_VERSION_KEY = "Version";
    /**
     * Its value, "Source", equals INTENT_ACT_SOURCE, but the two are separate constants, so
     * editing one leaves the other unchanged.
     */
    public static final String HTTP_HEADER_SOURCE_KEY = "Source";
    public static final String HTTP_HEADER_SOURCE_VALUE = "bidder";
    public static final String HTTP_HEADER_DEVICE_KEY = "Device";

    // 请求码
    public static final int IM_TAKE_PHOTO_MESSAGE = 2;
    /**
     * The IM message-type codes are 1 to 7, each used once but declared out of numeric order:
     * IMAGE 1, TAKE_PHOTO 2, TAKE_LOCATION 3, FILE 4, VIDEO 5, VOICE 6, BUSINESS_CARD 7. A new
     * code should avoid these numbers.
     */
    public static final int IM_FILE_MESSAGE = 4;
    public static final int IM_TAKE_LOCATION = 3;
    public static final int IM_TACK_VIDEO = 5;
    public static final int IM_TACK_VOICE = 6;
    public static final int IM_BUSINESS_CARD = 7;
    public static final int IM_IMAGE_MESSAGE = 1;

    /**
     * Each result code is its request code plus one: 24/25 for location and 26/27 for files. The
     * at-member request, 30, has no paired result code in this class.
     */
    public static final int IM_REQUEST_CODE_SEND_LOCATION = 24;
    public static final int IM_RESULT_CODE_SEND_LOCATION = 25;
    public static final int IM_REQUEST_CODE_SEND_FILE = 26;
    public static final int IM_RESULT_CODE_SEND_FILE = 27;
    public static final int IM_REQUEST_CODE_AT_MEMBER = 30;

    /**
     * 8 and 13 fall outside both 1 to 7 and 24 to 30, so no two codes among the IM request and
     * result values are equal.
     */
    public static final int IM_RESULT_CODE_SELECT_PICTURE = 8;
    public static final int IM_RESULT_CODE_BROWSER_PICTURE = 13;


    // 文本点击
    public static int IM_EMOTICON_CLICK_TEXT = 1;
    // 大表情
    public static int IM_EMOTICON_CLICK_BIGIMAGE = 2;

    // IM 本地文件目录
    public static String IM_PICTURE_DIR = FileManager.getPrivateDirectory().getAbsolutePath() + File.separator + "im" + File.separator
            + "pictures" + File.separator;
    /**
     * Not final: each directory string is built once at class load from
     * FileManager.getPrivateDirectory() and can be reassigned at run time. Each ends with
     * File.separator, so a file name can be appended directly; IM_FILE_DIR + name gives <private
     * dir>/im/recvFiles/name.
     */
    public static String IM_FILE_DIR = FileManager.getPrivateDirectory().getAbsolutePath() + File.separator + "im" + File.separator
            + "recvFiles" + File.separator;
    /**
     * Same layout as the picture and file directories, ending in im/video/. This line only builds
     * the string.
     */
    public static String IM_VIDEO_DIR = FileManager.getPrivateDirectory().getAbsolutePath() + File.separator + "im" + File.separator
            + "video" + File.separator;

    // 消息类型
    public static final String INTENT_CHAT_ACT_CONV = "ChatConv";
    /**
     * Chat-screen keys all start with "Chat", which keeps them apart from generic keys elsewhere
     * in this class, such as "Title" or "Mobile".
     */
    public static final String INTENT_CHAT_ACT_CONV_SOURCE = "ChatConvSource";
    public static final String INTENT_CHAT_ACT_CONV_TYPE = "ChatConvType";
    public static final String INTENT_CHAT_ACT_GROUP_ID = "ChatGroupId";
    public static final String INTENT_CHAT_ACT_ROOM_ID = "ChatRoomId";
    public static final String INTENT_CHAT_ACT_TARGET_ID = "ChatTargetId";
    public static final String INTENT_CHAT_ACT_TARGET_APPKEY = "ChatTargetAppkey";
    public static final String INTENT_CHAT_ACT_TITLE = "ChatTitle";
    public static final String INTENT_CHAT_ACT_DRAFT = "ChatDraft";
    public static final String INTENT_CHAT_ACT_ROOM_NAME = "ChatRoomName";
    public static final String INTENT_CHAT_ACT_MSG_JSON_LIST = "ChatMsgJsonList";
    public static final String INTENT_CHAT_ACT_LIST_ITEM_POSITION = "ChatListItemPostion";
    public static final String INTENT_CHAT_ACT_MSG_IDS = "ChatMsgIdS";
    public static final String INTENT_CHAT_ACT_AT_ME_MSG_ID = "ChatGroupAtMeMsgId";
    public static final String INTENT_CHAT_ACT_AT_ALL_MSG_ID = "ChatGroupAtAllMsgId";
    public static final String INTENT_SERVICE_MODUS = "ServModus";

    // 设置（修改登录密码）
    public static final String INTENT_SETTINGS_SETUP_LOGIN_PASSWORD_ACT_TYPE = "SettingsSetupLoginPasswordType";
    /**
     * A bare "Title", unlike the prefixed "ChatTitle" and "WebActTitle". It is the only plain
     * "Title" key in this class.
     */
    public static final String INTENT_SETTINGS_SETUP_LOGIN_PASSWORD_ACT_TITLE = "Title";

    // 登录重置密码
    public static final String INTENT_RESET_PASSWORD_SMS_CODE_FGM_AUTH_TOKEN = "AuthToken";

    // 注册用户倒计时
    public static final String INTENT_REGISTER_SMS_VERIFY_CODE_ACT_MILLIS = "Millis";

    // 网络请求相关
    // 连接超时状态码
    public static final int CONNECT_TIMEOUT_STATE_CODE = 1;
    // 服务器错误状态码
    public static final int SERVER_ERROR_STATE_CODE = 2;
    // 网络未连接状态码
    public static final int NETWORK_DISCONNECTED_STATE_CODE = -2;
    // 网络异常
    public static final int NETWORK_ERROR_STATE_CODE = -3;
    // 网络未知异常
    public static final int NETWORK_UNKNOWN_ERROR_STATE_CODE = -4;
    // json语句异常
    public static final int JSON_SYNTAX_ERROR_STATE_CODE = -5;

    // 网络错误
    public static final int UNKNOWN_ERROR_STATE_CODE = -100;

    // 未登录
    public static final int NOT_LOGGED_IN = -6;

    // 缓存大小50m
    public static final long HTTP_REQUEST_CACHE_MAXSIZE = 50 * 1024 * 1024;
    // 缓存缓存有效时间，离过期还有多久
    public static final int HTTP_REQUEST_MAX_STALE = 60 * 60 * 24 * 7;
    // 网络连接超时
    public static final int HTTP_REQUEST_CONNNECT_TIMEOUT = 15;
    // 网络读取超时
    public static final int HTTP_REQUEST_READ_TIMEOUT = 30;
    // 网络写超时
    public static final int HTTP_REQUEST_WRITE_TIMEOUT = 60;

    // 请求错误: 请求语法错误，或者参数有误
    public static final int HTTP_BAD_REQUEST = 400;
    // 未授权: 请求要求用户的身份认证
    public static final int HTTP_UNAUTHORIZED = 401;
    // 禁止访问: 服务器拒绝请求
    public static final int HTTP_FORBIDDEN = 403;
    // 请求失败: 请求的资源不存在
    public static final int HTTP_NOT_FOUND = 404;
    // 请求错误: 指定的资源已经无法根据所请求的内容特性来处理。
    public static final int HTTP_NOT_ACCEPTABLE = 406;
    // 请求错误: 服务器端的内部错误
    public static final int HTTP_INTERNAL_SERVER_ERROR = 500;
    // 请求错误: 网络断开异常
    public static final int HTTP_NETWORK_DISCONNECTED = 504;
    // 请求错误：服务器无法满足Excpet请求头的期望值，最常见为表达过长，缺少Content-Type,Content-Length头
    public static final int HTTP_EXPECTATION_FAILED = 417;
    // 正常响应
    public static final int HTTP_OK = 200;

    // 安装
    public static final String INSTALLED = "installed";

    /**
     * Key names for a Flutter call's channel, method, arguments and route. They are lowercase
     * words with no prefix.
     */
    public static final String FLUTTER_CHANNEL = "channel";
    public static final String FLUTTER_METHOD = "method";
    public static final String FLUTTER_ARGUMENTS = "arguments";
    public static final String FLUTTER_ROUTE = "route";

    /**
     * The web screen's extra keys. "CanGoBack" is the only one of the four without a Web prefix.
     */
    public static final String INTENT_WEB_ACT_TITLE = "WebActTitle";
    public static final String INTENT_WEB_ACT_URL = "WebUrl";
    public static final String INTENT_WEB_ACT_PAGE = "WebPage";
    public static final String INTENT_WEB_ACT_CAN_GO_BACK = "CanGoBack";
    /**
     * Each permission has its own distinct value, so a marker stored for one permission cannot be
     * read back under another.
     */
    public static final String PERMISSION_CAMERA_ALREADY_REQ = "permissionCameraAlreadyReq";
    public static final String PERMISSION_CALL_PHONE_ALREADY_REQ = "permissionCallPhoneAlreadyReq";
    public static final String PERMISSION_LOCATION_ALREADY_REQ = "permissionLoctionAlreadyReq";
    public static final String PERMISSION_WRITE_ALREADY_REQ = "permissionWriteAlreadyReq";
    public static final String PERMISSION_RECORD_AUDIO_ALREADY_REQ = "permissionRecordAudioAlreadyReq";
    public static final String INTENT_ACTION_APP_PRIVACY_AGREE = "appPrivacyAgree";

    public static final String INTENT_SHOP_WALLET_ACT_BALANCE = "Balance";

    // 金额
    public static final String INTENT_SHOP_BALANCE_WITHDRAWALS_SUCCESS_ACT_AMOUNT = "WithdrawalsAmount";
    public static final String INTENT_SHOP_COMMENT_DETAIL_ACT_COMMENT_MODEL = "ShopCommentDetailActCommentModel";
    public static final String INTENT_SHOP_COMMENT_REPLY_ACT_ID = "CommentId";
    public static final String INTENT_SHOP_COMMENT_REPLY_ACT_CONTENT = "ReplyContent";
    // 账户
    public static final String INTENT_SHOP_BALANCE_WITHDRAWALS_SUCCESS_ACT_BANK_ACCOUNT = "BidShopBankAccountModel";
    public static final String INTENT_SHOP_TRANSACTION_BILL_ACT_BID_SHOP_BALANCE_DETAILS_MODEL = "BidShopBalanceDetailsModel";
    // 统计
    public static final String INTENT_SHOP_DAY_INCOME_ACT_MONEY = "DayIncome";
    public static final String INTENT_SHOP_DAY_INCOME_ACT_ORDERS = "DayOrders";

    public static final String INTENT_SETTINGS_ACCOUNT_SECURITY_ACT_MOBILE = "Mobile";

    /**
     * Every map-picker key except "SendLocation" starts with "MapView".
     */
    public static final String INTENT_MAP_PICKER_ACT_SEND_LOCATION = "SendLocation";
    public static final String INTENT_MAP_PICKER_ACT_LOCATION_SCREEN_SHOT = "MapViewLocScreenShot";
    public static final String INTENT_MAP_PICKER_ACT_LOCATION_TITLE = "MapViewLocTitle";
    public static final String INTENT_MAP_PICKER_ACT_LOCATION_STREET = "MapViewLocStreet";
    public static final String INTENT_MAP_PICKER_ACT_ZOOM = "MapViewZoom";
    public static final String INTENT_SETTINGS_SHOP_EDIT_ACT_SHOP_DEFAULT = "ShopDefault";

    public static final String INTENT_SERVICE_QUOTE_PRICE_SHOPS_ACT_ORDER_STATUS = "OrderStatus";

    // 获取极光推送别名，不存在时生成并保存
    public static String getJPushAlias() {
        // Uses the application context from ApplicationProxy, so the method takes no Context
        // argument and gives the same result whatever screen calls it.
        Context context = ApplicationProxy.getInstance().getContext();
        // Reads the alias from the preferences file SHARED_PREFS_NAME under the key
        // SHARED_PREF_PUSH_ALIAS. The default "" comes back when no alias has been saved yet.
        String alias = AppManager.getInstance().getPrefString(context, SHARED_PREFS_NAME, SHARED_PREF_PUSH_ALIAS, "");
        // TextUtils.isEmpty is true for both null and "", so a missing entry and an empty stored
        // value both lead to a new alias.
        if (TextUtils.isEmpty(alias)) {
            // A UUID string has 36 characters: 32 hex digits in groups of 8-4-4-4-12, joined by 4
            // hyphens. Lowercasing it and removing the hyphens with replaceAll leaves one run of
            // 32 lowercase hex characters.
            alias = UUID.randomUUID().toString().toLowerCase().replaceAll("-", "");
            // Saving before returning means later calls read this same value back instead of
            // generating another, so the alias stays fixed until that preferences entry is
            // removed.
            AppManager.getInstance().setPrefString(context, SHARED_PREFS_NAME, SHARED_PREF_PUSH_ALIAS, alias);
        }
        // Returns either the stored alias or the one just generated and saved, so the result is
        // never null or empty.
        return alias;
    }

}
