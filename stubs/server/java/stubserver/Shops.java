package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;
import stubserver.StubServer.Upload;

/**
 * Part of the stand-in server (see StubServer): the bidder's shops. The open-shop application
 * (info, qualification, bank account, certification, then review), shop info, address and photo
 * edits, today's income and orders, pending settlement, the balance details, comments and
 * replies, feedback, uploaded images and the car brands.
 */
final class Shops {

    /** Shop status of an application still being filled, under review, to modify, refused, open. */
    static final int UNDONE = 1;
    static final int UNDER_REVIEW = 2;
    static final int MODIFY = 3;
    static final int NO_PASS = 4;

    /** Fields of the shop info form, kept as they are sent. */
    private static final String[] INFO_FIELDS = {"title", "linkman", "mobile", "telphone", "shopHours", "level",
            "servModus", "profBrand", "servItems", "province", "city", "district", "address", "origFacade"};

    private final StubServer server;

    Shops(StubServer server) {
        this.server = server;
    }

    void addRoutes(Map<String, Handler> routes) {
        routes.put("/v1/bidshop/applyProcessList", this::applyProcessList);
        routes.put("/v2/openshop/apply/info", this::applyInfo);
        routes.put("/v1/openshop/apply/qualification", this::applyQualification);
        routes.put("/v2/openshop/apply/qualification", this::applyQualification);
        routes.put("/v1/openshop/apply/bankAccount", this::applyBankAccount);
        routes.put("/v1/openshop/apply/certificationContractor", this::applyCertification);
        routes.put("/v1/openshop/apply/ignoreCertificationContractor", this::ignoreCertification);
        routes.put("/v1/openshop/apply/restoreAuditing", this::restoreAuditing);
        routes.put("/v2/openshop/apply/restoreAuditing", this::restoreAuditing);
        routes.put("/v1/openshop/fileupload", this::uploadImage);
        routes.put("/v1/fileupload/image", this::uploadImage);
        routes.put("/v1/fileupload/images", this::uploadImages);
        routes.put("/v1/bidshop/info", this::shopInfo);
        routes.put("/v1/bidshop/info/valueForKey", this::shopInfo);
        routes.put("/v1/bidshop/qualification", this::shopInfo);
        routes.put("/v2/bidshop/qualification", this::shopInfo);
        routes.put("/v1/bidshop/getFacadeWithMilieuPhotos", this::shopInfo);
        routes.put("/v1/bidshop/modifyInfo", this::modifyInfo);
        routes.put("/v1/bidshop/modifyQualification", this::applyQualification);
        routes.put("/v2/bidshop/modifyQualification", this::applyQualification);
        routes.put("/v1/bidshop/bankAccount", this::bankAccount);
        routes.put("/v1/bidshop/modifyBankAccount", this::applyBankAccount);
        routes.put("/v1/bidshop/certificationContractor", this::certification);
        routes.put("/v1/bidshop/modifyCertificationContractor", this::applyCertification);
        routes.put("/v1/bidshop/operation/sendModifyMobileSmsVerifyCode", this::sendModifyMobileCode);
        routes.put("/v1/bidshop/operation/modifyInfo", this::operationModifyInfo);
        routes.put("/v1/bidshop/modifyAddressReview", this::modifyAddress);
        routes.put("/v1/bidshop/modifyFacadeWithMilieuPhotos", this::modifyPhotos);
        routes.put("/v1/bidshop/m/profileInfo", this::profileInfo);
        routes.put("/v1/bidshop/order/dayIncomeList", this::dayIncomeList);
        routes.put("/v1/bidshop/order/dayQuantityList", this::dayQuantityList);
        routes.put("/v1/bidshop/order/pendingSettlementList", this::pendingSettlementList);
        routes.put("/v1/bidshop/balanceDetailsList", this::balanceDetailsList);
        routes.put("/v1/comment/bidShopCommentList", this::commentList);
        routes.put("/v1/comment/reply", this::reply);
        routes.put("/v1/content/feedback/shopSubmit", this::feedback);
        routes.put("/v1/content/car/brands", request -> server.store.carBrands);
    }

    private Store store() {
        return server.store;
    }

    /** The logged-in bidder's shop named by the field (bidShopId unless said otherwise). */
    static JsonObject ownShop(StubServer server, Request request, String field) throws ApiError {
        JsonObject bidder = request.bidder();
        Long shopId = request.number(field);
        JsonObject shop = shopId == null ? null : server.store.shops.get(shopId);
        if (shop == null || shop.get("bidderId").getAsLong() != Store.id(bidder)) {
            throw new ApiError(1006, "店铺不存在");
        }
        return shop;
    }

    private JsonObject ownShop(Request request) throws ApiError {
        return ownShop(server, request, "bidShopId");
    }

    private static void copy(Request request, JsonObject target, String... fields) {
        for (String field : fields) {
            if (request.text(field) != null) {
                target.addProperty(field, request.text(field));
            }
        }
    }

    /** Takes the coordinates the form sends, as lon/lat or longitude/latitude. */
    private static void copyCoordinates(Request request, JsonObject shop) throws ApiError {
        Double lon = request.text("lon") != null ? request.decimal("lon") : request.decimal("longitude");
        Double lat = request.text("lat") != null ? request.decimal("lat") : request.decimal("latitude");
        if (lon != null && lat != null) {
            shop.addProperty("lon", lon);
            shop.addProperty("lat", lat);
        }
    }

    /** Moves an application still being filled to its next step. */
    private static void setStep(JsonObject shop, int step, String message) {
        if (shop.get("status").getAsInt() != UNDONE) {
            return;
        }
        JsonObject process = shop.getAsJsonObject("applyProcess");
        process.addProperty("step", Math.max(step, process.get("step").getAsInt()));
        process.addProperty("message", message);
    }

    // ---------------------------------------------------------------- open-shop application

    private JsonElement applyProcessList(Request request) throws ApiError {
        List<JsonObject> shops = store().shopsOf(request.bidder());
        JsonArray list = new JsonArray();
        for (int i = shops.size() - 1; i >= 0; i--) {
            list.add(store().shopView(shops.get(i)));
        }
        return list;
    }

    /** Step 1: a new application with the shop's info. */
    private JsonElement applyInfo(Request request) throws ApiError {
        JsonObject bidder = request.bidder();
        for (String field : new String[]{"title", "linkman", "mobile", "province", "city", "address"}) {
            request.required(field);
        }
        JsonObject shop = new JsonObject();
        long id = store().newId();
        shop.addProperty("id", id);
        shop.addProperty("bidderId", Store.id(bidder));
        copy(request, shop, INFO_FIELDS);
        copyCoordinates(request, shop);
        shop.addProperty("thumbFacade", request.text("origFacade"));
        shop.add("milieuPics", milieuPics(request.text("origMilieu"), id));
        shop.addProperty("balance", "0.00");
        shop.addProperty("totalOrder", 0);
        shop.addProperty("totalScore", 5.0);
        shop.addProperty("status", UNDONE);
        shop.addProperty("createTime", Store.now());
        shop.addProperty("messenger", "shop_" + id);
        shop.addProperty("messengerPass", UUID.randomUUID().toString().substring(0, 8));
        JsonObject process = new JsonObject();
        process.addProperty("id", id);
        process.addProperty("bidShopId", id);
        process.addProperty("applyNo", "AP" + id);
        process.addProperty("step", 1);
        process.addProperty("count", 1);
        process.addProperty("message", "待完善资质信息");
        shop.add("applyProcess", process);
        store().shops.put(id, shop);
        return store().shopView(shop);
    }

    private static JsonArray milieuPics(String urls, long shopId) {
        JsonArray pics = new JsonArray();
        if (urls != null) {
            for (String url : urls.split(",")) {
                JsonObject pic = new JsonObject();
                pic.addProperty("origMilieu", url);
                pic.addProperty("thumbMilieu", url);
                pic.addProperty("bidShopId", shopId);
                pics.add(pic);
            }
        }
        return pics;
    }

    /**
     * Step 2: the business licence (bsbl.*) and, where sent, the legal person's ID card (bic.*) and
     * the repair licence (bsrl.*). The licence-only form names the legal person by the licence's
     * representative.
     */
    private JsonElement applyQualification(Request request) throws ApiError {
        JsonObject shop = ownShop(request);
        JsonObject licence = record(request, shop, "businessLicense", "bsbl.", "registNo", "title", "address",
                "representative", "expiredDate", "origPhoto");
        licence.addProperty("thumbPhoto", Store.text(licence, "origPhoto"));
        shop.addProperty("businessLicenseId", Store.id(licence));
        JsonObject idCard = record(request, shop, "legalPersonIdCard", "bic.", "realname", "cardNo", "origFront",
                "origBack");
        if (!idCard.has("realname")) {
            idCard.add("realname", licence.get("representative"));
        }
        idCard.addProperty("thumbFront", Store.text(idCard, "origFront"));
        idCard.addProperty("thumbBack", Store.text(idCard, "origBack"));
        shop.addProperty("idCardId", Store.id(idCard));
        if (request.text("bsrl.licenseNo") != null || shop.has("repairLicense")) {
            JsonObject repair = record(request, shop, "repairLicense", "bsrl.", "licenseNo", "title", "address", "scope",
                    "expiredDate", "origPhoto");
            repair.addProperty("thumbPhoto", Store.text(repair, "origPhoto"));
            shop.addProperty("repairLicenseId", Store.id(repair));
        }
        setStep(shop, 2, "待完善银行账户");
        return store().shopView(shop);
    }

    /** The shop's record under key (made on first use) with the prefixed fields of the request. */
    private JsonObject record(Request request, JsonObject shop, String key, String prefix, String... fields) {
        if (!shop.has(key)) {
            JsonObject record = new JsonObject();
            record.addProperty("id", store().newId());
            record.add("bidShopId", shop.get("id"));
            shop.add(key, record);
        }
        JsonObject record = shop.getAsJsonObject(key);
        for (String field : fields) {
            if (request.text(prefix + field) != null) {
                record.addProperty(field, request.text(prefix + field));
            }
        }
        return record;
    }

    /** Step 3, and its later edits: the bank account that takes the shop's income. */
    private JsonElement applyBankAccount(Request request) throws ApiError {
        JsonObject shop = ownShop(request);
        for (String field : new String[]{"accountType", "bank", "name", "cardNo"}) {
            request.required(field);
        }
        JsonObject bank = shop.has("bankAccountId") ? store().bankAccounts.get(shop.get("bankAccountId").getAsLong()) : null;
        if (bank == null) {
            bank = new JsonObject();
            bank.addProperty("id", store().newId());
            store().bankAccounts.put(Store.id(bank), bank);
        }
        copy(request, bank, "province", "city", "bank", "branch", "name", "cardNo");
        bank.addProperty("accountType", request.integer("accountType", 0));
        bank.addProperty("bidderType", request.integer("bidderType", 1));
        shop.addProperty("bankAccountId", Store.id(bank));
        setStep(shop, 3, "待认证签约人");
        return store().shopView(shop);
    }

    /** Step 4, and its later edits: the certified contractor; the application goes to review. */
    private JsonElement applyCertification(Request request) throws ApiError {
        JsonObject shop = ownShop(request);
        for (String field : new String[]{"realname", "idCardNo", "bank", "bankCardNo", "bankSaveMobile"}) {
            request.required(field);
        }
        JsonObject certification = shop.has("certificationContractorId")
                ? store().certifications.get(shop.get("certificationContractorId").getAsLong()) : null;
        if (certification == null) {
            certification = new JsonObject();
            certification.addProperty("id", store().newId());
            store().certifications.put(Store.id(certification), certification);
        }
        copy(request, certification, "realname", "idCardNo", "bank", "bankCardNo", "bankSaveMobile");
        certification.addProperty("bidderType", request.integer("bidderType", 1));
        shop.addProperty("certificationContractorId", Store.id(certification));
        submit(shop);
        return store().shopView(shop);
    }

    private JsonElement ignoreCertification(Request request) throws ApiError {
        JsonObject shop = ownShop(request);
        if (!shop.has("certificationContractorId")) {
            shop.addProperty("certificationContractorId", 0L);
        }
        submit(shop);
        return store().shopView(shop);
    }

    /** A filled application goes to review; an open shop stays open. */
    private static void submit(JsonObject shop) {
        setStep(shop, 4, "审核中");
        if (shop.get("status").getAsInt() == UNDONE) {
            shop.addProperty("status", UNDER_REVIEW);
        }
    }

    /** Resubmits an application sent back for changes or refused. */
    private JsonElement restoreAuditing(Request request) throws ApiError {
        JsonObject shop = ownShop(request);
        int status = shop.get("status").getAsInt();
        if (status != MODIFY && status != NO_PASS) {
            throw new ApiError(1005, "该申请无需重新提交");
        }
        shop.addProperty("status", UNDER_REVIEW);
        shop.getAsJsonObject("applyProcess").addProperty("modifySteps", "");
        shop.getAsJsonObject("applyProcess").addProperty("message", "审核中");
        return null;
    }

    private JsonElement uploadImage(Request request) throws ApiError {
        request.bidder();
        if (request.uploads.isEmpty()) {
            throw new ApiError(1001, "没有上传文件");
        }
        return new JsonPrimitive(server.keepFile(request.uploads.get(0)));
    }

    private JsonElement uploadImages(Request request) throws ApiError {
        request.bidder();
        JsonArray urls = new JsonArray();
        for (Upload upload : request.uploads) {
            urls.add(server.keepFile(upload));
        }
        return urls;
    }

    // ---------------------------------------------------------------- shop info

    /** The whole shop: info, qualification records, photos. */
    private JsonElement shopInfo(Request request) throws ApiError {
        return store().shopView(ownShop(request));
    }

    /** Edits the info of an application or shop. */
    private JsonElement modifyInfo(Request request) throws ApiError {
        JsonObject shop = ownShop(request);
        copy(request, shop, INFO_FIELDS);
        copyCoordinates(request, shop);
        if (request.text("origFacade") != null) {
            shop.addProperty("thumbFacade", request.text("origFacade"));
        }
        if (request.text("origMilieu") != null) {
            shop.add("milieuPics", milieuPics(request.text("origMilieu"), Store.id(shop)));
        }
        return store().shopView(shop);
    }

    private JsonElement bankAccount(Request request) throws ApiError {
        JsonObject shop = ownShop(request);
        if (!shop.has("bankAccountId") || !store().bankAccounts.containsKey(shop.get("bankAccountId").getAsLong())) {
            throw new ApiError(1006, "尚未绑定银行账户");
        }
        return store().bankAccounts.get(shop.get("bankAccountId").getAsLong());
    }

    private JsonElement certification(Request request) throws ApiError {
        JsonObject shop = ownShop(request);
        JsonObject certification = shop.has("certificationContractorId")
                ? store().certifications.get(shop.get("certificationContractorId").getAsLong()) : null;
        if (certification == null) {
            throw new ApiError(1006, "尚未认证签约人");
        }
        return certification;
    }

    private JsonElement sendModifyMobileCode(Request request) throws ApiError {
        request.bidder();
        server.sendSmsCode("shopMobile", request.required("mobile"));
        return null;
    }

    /** Edits an open shop's info; a new contact mobile needs the code sent to it. */
    private JsonElement operationModifyInfo(Request request) throws ApiError {
        JsonObject shop = ownShop(request);
        String mobile = request.text("mobile");
        if (mobile != null && !mobile.equals(Store.text(shop, "mobile"))) {
            server.checkSmsCode("shopMobile", mobile, request.text("smsCode"));
        }
        copy(request, shop, "title", "linkman", "mobile", "telphone", "shopHours", "level", "servModus", "profBrand",
                "servItems");
        return store().shopView(shop);
    }

    private JsonElement modifyAddress(Request request) throws ApiError {
        JsonObject shop = ownShop(request);
        request.required("province");
        request.required("city");
        request.required("address");
        shop.remove("district");
        copy(request, shop, "province", "city", "district", "address");
        copyCoordinates(request, shop);
        if (request.text("businessLicensePhoto") != null && shop.has("businessLicense")) {
            shop.getAsJsonObject("businessLicense").addProperty("origPhoto", request.text("businessLicensePhoto"));
            shop.getAsJsonObject("businessLicense").addProperty("thumbPhoto", request.text("businessLicensePhoto"));
        }
        return store().shopView(shop);
    }

    private JsonElement modifyPhotos(Request request) throws ApiError {
        JsonObject shop = ownShop(request);
        String facade = request.required("origFacadePhoto");
        shop.addProperty("origFacade", facade);
        shop.addProperty("thumbFacade", facade);
        if (request.text("milieuPhotoJson") != null) {
            JsonArray pics = new JsonArray();
            for (JsonElement element : server.plain(JsonParser.parseString(request.text("milieuPhotoJson"))).getAsJsonArray()) {
                JsonObject pic = element.getAsJsonObject();
                if (Store.text(pic, "thumbMilieu") == null) {
                    pic.add("thumbMilieu", pic.get("origMilieu"));
                }
                pic.add("bidShopId", shop.get("id"));
                pics.add(pic);
            }
            shop.add("milieuPics", pics);
        }
        return null;
    }

    // ---------------------------------------------------------------- shop tab, wallet and day lists

    /** The bidder with the shop on show (the one asked for, else the default). */
    private JsonElement profileInfo(Request request) throws ApiError {
        JsonObject bidder = request.bidder();
        JsonObject shop = request.text("bidShopId") != null ? ownShop(request) : store().defaultShopOf(bidder);
        return store().bidderView(bidder, shop);
    }

    private List<JsonObject> ordersWon(JsonObject shop, String todayField) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : store().wonBy(shop)) {
            if (Store.isToday(order, todayField)) {
                list.add(store().orderView(order, shop, shop));
            }
        }
        return list;
    }

    /** Orders the shop finished today, with what they paid. */
    private JsonElement dayIncomeList(Request request) throws ApiError {
        return Store.array(ordersWon(ownShop(server, request, "id"), "consignTime"));
    }

    /** Orders the shop won today. */
    private JsonElement dayQuantityList(Request request) throws ApiError {
        List<JsonObject> orders = ordersWon(ownShop(server, request, "id"), "winTime");
        return Store.page("orderForms", orders, request.integer("page", 1), StubServer.PAGE_SIZE);
    }

    /** Finished orders whose money has not reached the balance yet. */
    private JsonElement pendingSettlementList(Request request) throws ApiError {
        JsonObject shop = ownShop(server, request, "id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : store().wonBy(shop)) {
            if (Store.statusIn(order, "4", "9") && !order.has("settled")) {
                list.add(store().orderView(order, shop, shop));
            }
        }
        return Store.array(list);
    }

    /** The balance's entries, newest first: all, income (type 1) or spending (type 2). */
    private JsonElement balanceDetailsList(Request request) throws ApiError {
        JsonObject shop = ownShop(server, request, "id");
        Long type = request.number("transactionType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject detail : store().balanceDetails) {
            if (detail.get("bidShopId").getAsLong() == Store.id(shop)
                    && (type == null || detail.get("transactionType").getAsLong() == type)) {
                list.add(0, detail);
            }
        }
        return Store.page("balanceDetails", list, request.integer("page", 1), StubServer.PAGE_SIZE);
    }

    // ---------------------------------------------------------------- comments and feedback

    /**
     * The shop's comments with their counts; filter 1 all, 2 praise (4 and up), 3 average, 4 bad
     * (under 3), 5 with pictures.
     */
    private JsonElement commentList(Request request) throws ApiError {
        JsonObject shop = ownShop(request);
        int filter = request.integer("filter", 1);
        int[] counts = new int[6];
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : store().comments.values()) {
            if (comment.get("bidShopId").getAsLong() != Store.id(shop)) {
                continue;
            }
            double score = comment.get("totalScore").getAsDouble();
            int kind = score >= 4 ? 2 : score >= 3 ? 3 : 4;
            boolean pictures = !Store.objects(comment, "commentImages").isEmpty();
            counts[1]++;
            counts[kind]++;
            counts[5] += pictures ? 1 : 0;
            if (filter == 1 || filter == kind || (filter == 5 && pictures)) {
                list.add(0, commentView(comment));
            }
        }
        JsonObject data = Store.page("comments", list, request.integer("page", 1), StubServer.PAGE_SIZE);
        data.addProperty("totalCount", counts[1]);
        data.addProperty("praiseCount", counts[2]);
        data.addProperty("averageCount", counts[3]);
        data.addProperty("badReviewCount", counts[4]);
        data.addProperty("withPictureCount", counts[5]);
        return data;
    }

    private JsonObject commentView(JsonObject comment) {
        JsonObject view = comment.deepCopy();
        view.remove("username");
        view.remove("orderFormId");
        view.add("user", store().users.get(Store.text(comment, "username")));
        JsonObject order = store().orders.get(comment.get("orderFormId").getAsLong());
        view.add("orderForm", store().orderView(order, null, store().shops.get(comment.get("bidShopId").getAsLong())));
        return view;
    }

    private JsonElement reply(Request request) throws ApiError {
        JsonObject bidder = request.bidder();
        Long commentId = request.number("commentId");
        JsonObject comment = commentId == null ? null : store().comments.get(commentId);
        if (comment == null || store().shops.get(comment.get("bidShopId").getAsLong()).get("bidderId").getAsLong()
                != Store.id(bidder)) {
            throw new ApiError(1006, "评论不存在");
        }
        comment.addProperty("reply", request.required("reply"));
        return null;
    }

    private JsonElement feedback(Request request) throws ApiError {
        JsonObject bidder = request.bidder();
        JsonObject feedback = server.plain(JsonParser.parseString(request.required("feedbackJson"))).getAsJsonObject();
        if (Store.text(feedback, "content") == null) {
            throw new ApiError(1001, "请填写反馈内容");
        }
        feedback.addProperty("bidderId", Store.id(bidder));
        feedback.addProperty("createTime", Store.now());
        System.out.println("Feedback from " + Store.text(bidder, "mobile") + ": " + feedback);
        return null;
    }
}
