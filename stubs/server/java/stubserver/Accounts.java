package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;

/**
 * Part of the stand-in server (see StubServer): accounts keyed by mobile, with the SSO calls
 * (SMS codes, password and code login, registration), passwords, the bound mobile, the bidder's
 * profile and shops, the IM users and the version check.
 */
final class Accounts {

    private final StubServer server;

    Accounts(StubServer server) {
        this.server = server;
    }

    void addRoutes(Map<String, Handler> routes) {
        routes.put("/bidshop/m/send_login_verify_code", this::sendLoginCode);
        routes.put("/v1/bidshop/m/pass_login", this::passwordLogin);
        routes.put("/v1/bidshop/m/verify_code_login", this::codeLogin);
        routes.put("/bidder/check_account", this::checkAccount);
        routes.put("/bidder/send_register_verify_code", this::sendRegisterCode);
        routes.put("/v2/bidder/m/register", this::register);
        routes.put("/v1/bidder/resetpassword/sendSmsVerifyCode", this::sendResetCode);
        routes.put("/v1/bidder/resetpassword/checkSmsVerifyCode", this::checkResetCode);
        routes.put("/v1/bidder/resetpassword", this::setPasswordWithAuthToken);
        routes.put("/v1/bidder/setupNewPass", this::setPasswordWithAuthToken);
        routes.put("/v1/bidder/setupPassword", this::setupPassword);
        routes.put("/v1/bidder/modifyPassword", this::modifyPassword);
        routes.put("/v1/bidder/m/logout", this::logout);
        routes.put("/v1/bidder/defaultShop", this::profile);
        routes.put("/v2/bidder/defaultShop", this::profile);
        routes.put("/v1/bidder/profile", this::profile);
        routes.put("/v1/bidder/hasBusinessShop", this::profile);
        routes.put("/v1/bidder/modifyDefaultShop", this::modifyDefaultShop);
        routes.put("/v1/bidder/getAllBusinessShopList", this::businessShops);
        routes.put("/v2/bidder/getAllBusinessShopList", this::businessShops);
        routes.put("/v1/bidder/mobile/unbind/sendSmsVerifyCode", this::sendUnbindCode);
        routes.put("/v1/bidder/mobile/unbind/checkSmsVerifyCode", this::checkUnbindCode);
        routes.put("/v1/bidder/mobile/bind/sendSmsVerifyCode", this::sendBindCode);
        routes.put("/v1/bidder/mobile/bind/checkSmsVerifyCode", this::checkBindCode);
        routes.put("/v1/bidder/im/service/messenger", this::serviceMessenger);
        routes.put("/v1/bidshop/im/info", this::shopImUser);
        routes.put("/v1/application/bidder/versionDetection", this::versionDetection);
    }

    private Store store() {
        return server.store;
    }

    private JsonObject account(String mobile) throws ApiError {
        JsonObject bidder = store().bidderByMobile(mobile);
        if (bidder == null) {
            throw new ApiError(1003, "该手机号尚未注册");
        }
        return bidder;
    }

    private JsonElement login(Request request, JsonObject bidder) throws ApiError {
        store().sessions.put(request.required("token"), Store.id(bidder));
        return store().bidderView(bidder, null);
    }

    private JsonElement sendLoginCode(Request request) throws ApiError {
        String mobile = request.required("mobile");
        account(mobile);
        server.sendSmsCode("login", mobile);
        return null;
    }

    private JsonElement passwordLogin(Request request) throws ApiError {
        JsonObject bidder = account(request.required("mobile"));
        String password = Store.text(bidder, "password");
        if (password == null || !password.equals(request.text("password"))) {
            throw new ApiError(1004, "账号或密码错误");
        }
        return login(request, bidder);
    }

    private JsonElement codeLogin(Request request) throws ApiError {
        String mobile = request.required("mobile");
        JsonObject bidder = account(mobile);
        server.checkSmsCode("login", mobile, request.text("verifyCode"));
        return login(request, bidder);
    }

    private JsonElement checkAccount(Request request) throws ApiError {
        if (store().bidderByMobile(request.required("mobile")) != null) {
            throw new ApiError(2022, "该手机号已注册，请直接登录");
        }
        return null;
    }

    private JsonElement sendRegisterCode(Request request) throws ApiError {
        String mobile = request.required("mobile");
        if (request.integer("isVerify", 0) == 1) {
            checkAccount(request);
        }
        server.sendSmsCode("register", mobile);
        return null;
    }

    private JsonElement register(Request request) throws ApiError {
        String mobile = request.required("mobile");
        checkAccount(request);
        server.checkSmsCode("register", mobile, request.text("verifyCode"));
        JsonObject bidder = new JsonObject();
        long id = store().newId();
        bidder.addProperty("id", id);
        bidder.addProperty("mobile", mobile);
        bidder.addProperty("username", "bidder_" + id);
        bidder.addProperty("nickname", "商户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        store().bidders.put(id, bidder);
        JsonObject signIn = new JsonObject();
        signIn.addProperty("authToken", newAuthToken(mobile));
        signIn.add("bidder", login(request, bidder));
        return signIn;
    }

    private String newAuthToken(String mobile) {
        String authToken = UUID.randomUUID().toString().replace("-", "");
        store().authTokens.put(mobile, authToken);
        return authToken;
    }

    private JsonElement sendResetCode(Request request) throws ApiError {
        String mobile = request.required("mobile");
        account(mobile);
        server.sendSmsCode("reset", mobile);
        return null;
    }

    private JsonElement checkResetCode(Request request) throws ApiError {
        String mobile = request.required("mobile");
        account(mobile);
        server.checkSmsCode("reset", mobile, request.text("verifyCode"));
        JsonObject data = new JsonObject();
        data.addProperty("authToken", newAuthToken(mobile));
        return data;
    }

    /** Sets the password of the mobile whose code check or registration gave the auth token. */
    private JsonElement setPasswordWithAuthToken(Request request) throws ApiError {
        String mobile = request.required("mobile");
        JsonObject bidder = account(mobile);
        String authToken = request.text("authToken");
        if (authToken == null || !authToken.equals(store().authTokens.get(mobile))) {
            throw new ApiError(1005, "操作已过期，请重新获取验证码");
        }
        bidder.addProperty("password", checkedPassword(request.text("password")));
        store().authTokens.remove(mobile);
        return null;
    }

    private static String checkedPassword(String password) throws ApiError {
        if (password == null || !password.matches("[A-Za-z0-9]{6,20}")) {
            throw new ApiError(1001, "密码为6-20位字母或数字");
        }
        return password;
    }

    private JsonElement setupPassword(Request request) throws ApiError {
        request.bidder().addProperty("password", checkedPassword(request.text("password")));
        return null;
    }

    private JsonElement modifyPassword(Request request) throws ApiError {
        JsonObject bidder = request.bidder();
        if (!request.required("oldPassword").equals(Store.text(bidder, "password"))) {
            throw new ApiError(1004, "原密码错误");
        }
        bidder.addProperty("password", checkedPassword(request.text("newPassword")));
        return null;
    }

    private JsonElement logout(Request request) throws ApiError {
        request.bidder();
        store().sessions.remove(request.token);
        return null;
    }

    /** The logged-in bidder with the default shop and the count of shops open for business. */
    private JsonElement profile(Request request) throws ApiError {
        return store().bidderView(request.bidder(), null);
    }

    private JsonElement modifyDefaultShop(Request request) throws ApiError {
        JsonObject bidder = request.bidder();
        Long shopId = request.number("bidShopId");
        for (JsonObject shop : store().businessShopsOf(bidder)) {
            if (shopId != null && Store.id(shop) == shopId) {
                bidder.addProperty("defaultShopId", shopId);
                return null;
            }
        }
        throw new ApiError(1006, "店铺不存在或未开业");
    }

    private JsonElement businessShops(Request request) throws ApiError {
        JsonArray shops = new JsonArray();
        for (JsonObject shop : store().businessShopsOf(request.bidder())) {
            shops.add(store().shopView(shop));
        }
        return shops;
    }

    private JsonElement sendUnbindCode(Request request) throws ApiError {
        JsonObject bidder = request.bidder();
        if (!request.required("mobile").equals(Store.text(bidder, "mobile"))) {
            throw new ApiError(1005, "与当前绑定的手机号不一致");
        }
        server.sendSmsCode("unbind", Store.text(bidder, "mobile"));
        return null;
    }

    private JsonElement checkUnbindCode(Request request) throws ApiError {
        JsonObject bidder = request.bidder();
        server.checkSmsCode("unbind", Store.text(bidder, "mobile"), request.text("verifyCode"));
        store().unbound.put(Store.id(bidder), true);
        return null;
    }

    private JsonElement sendBindCode(Request request) throws ApiError {
        request.bidder();
        String newMobile = request.required("newMobile");
        if (store().bidderByMobile(newMobile) != null) {
            throw new ApiError(2022, "该手机号已被其他账号使用");
        }
        server.sendSmsCode("bind", newMobile);
        return null;
    }

    private JsonElement checkBindCode(Request request) throws ApiError {
        JsonObject bidder = request.bidder();
        if (store().unbound.remove(Store.id(bidder)) == null) {
            throw new ApiError(1005, "请先验证原手机号");
        }
        String newMobile = request.required("newMobile");
        server.checkSmsCode("bind", newMobile, request.text("verifyCode"));
        bidder.addProperty("mobile", newMobile);
        return null;
    }

    private JsonElement serviceMessenger(Request request) throws ApiError {
        request.bidder();
        JsonObject data = new JsonObject();
        data.add("servMessenger", store().serviceMessenger.get("username"));
        return data;
    }

    /** The IM user of the default shop, its password encrypted with the private key. */
    private JsonElement shopImUser(Request request) throws ApiError {
        JsonObject shop = store().defaultShopOf(request.bidder());
        JsonObject user = new JsonObject();
        if (shop != null) {
            user.add("username", shop.get("messenger"));
            user.addProperty("password", server.encryptWithPrivateKey(Store.text(shop, "messengerPass")));
            user.add("nickname", shop.get("title"));
            user.add("avatar", shop.get("thumbFacade"));
        }
        return user;
    }

    /** The published release when it is newer than the Version the app sends, else no data. */
    private JsonElement versionDetection(Request request) {
        JsonObject release = store().release;
        if (release == null || compare(Store.text(release, "version"), request.version) <= 0) {
            return null;
        }
        JsonObject appInfo = release.deepCopy();
        String apkName = "bidder-" + Store.text(release, "version") + ".apk";
        appInfo.addProperty("link", store().url(apkName));
        store().files.put(apkName,
                ("bidder " + Store.text(release, "version")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return appInfo;
    }

    /** Compares dotted version numbers; a missing version counts as 0. */
    private static int compare(String left, String right) {
        String[] a = left == null ? new String[0] : left.split("\\.");
        String[] b = right == null ? new String[0] : right.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? digits(a[i]) : 0;
            int y = i < b.length ? digits(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int digits(String part) {
        String number = part.replaceAll("\\D", "");
        return number.isEmpty() ? 0 : Integer.parseInt(number);
    }
}
