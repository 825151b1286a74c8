package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;

/**
 * Part of the stand-in server (see StubServer): the orders car owners open. Orders open for
 * bidding (status 0, or 1 once quoted) by city, category, order type and distance; quotes and
 * their revocation; the orders a shop quoted or won by status; consumption codes, completion,
 * refund and rework requests, and each order's status flow.
 */
final class Orders {

    /** How far "nearby" reaches from the default shop, in kilometres. */
    static final double NEARBY_KM = 10;

    private final StubServer server;

    Orders(StubServer server) {
        this.server = server;
    }

    void addRoutes(Map<String, Handler> routes) {
        routes.put("/v2/orderform/biddingOrderFormList", this::biddingList);
        routes.put("/v3/orderform/biddingOrderFormList", this::biddingList);
        routes.put("/v2/orderform/detail", this::detail);
        routes.put("/v1/bidder/shop/biz/listOfOrderCityAndDistance", this::quotingShops);
        routes.put("/v1/orderform/bidder/getOrderFormQuotedShops", this::quotedShops);
        routes.put("/v1/orderform/shopQuotedPrice", this::quote);
        routes.put("/v1/orderform/shopRevokeQuotedPrice", this::revoke);
        routes.put("/v1/orderform/getShopQuotedPriceDetail", this::quoteDetail);
        routes.put("/v1/orderform/shopOrderFormList", this::shopOrders);
        routes.put("/v2/orderform/orderStatusDetail", this::statusDetail);
        routes.put("/v1/orderform/statusFlow", this::statusFlow);
        routes.put("/v1/orderform/verifyConsumption", this::verifyConsumption);
        routes.put("/v1/orderform/serviceCompleted", this::serviceCompleted);
        routes.put("/v1/orderform/refundDetails", this::refundDetails);
        routes.put("/v1/orderform/respondRefund", this::respondRefund);
    }

    private Store store() {
        return server.store;
    }

    private JsonObject order(Request request, String field) throws ApiError {
        Long id = request.number(field);
        JsonObject order = id == null ? null : store().orders.get(id);
        if (order == null) {
            throw new ApiError(1006, "订单不存在");
        }
        return order;
    }

    private static boolean isOpen(JsonObject order) {
        return Store.statusIn(order, "0", "1");
    }

    /** Two area names name one place with or without their 市 or 省 suffix. */
    private static boolean sameArea(String name, String other) {
        return other != null && name.replaceAll("[市省]$", "").equals(other.replaceAll("[市省]$", ""));
    }

    private List<JsonObject> newestFirst() {
        List<JsonObject> orders = new ArrayList<>(store().orders.values());
        orders.sort(Comparator.comparing((JsonObject order) -> Store.text(order, "createTime")).reversed());
        return orders;
    }

    /** The bidder's shop that quoted or won the order, or null. */
    private JsonObject shopOnOrder(JsonObject bidder, JsonObject order) {
        for (JsonObject shop : store().shopsOf(bidder)) {
            if (Store.isWonBy(order, shop) || Store.quoteOf(order, Store.id(shop)) != null) {
                return shop;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- bidding

    /**
     * Orders open for bidding in the city (or province), of the order type (1 bidding, 2 fixed
     * price), in the categories (codes 1.. of the seed's categories, comma separated), and with
     * distance 1 only those near the default shop, nearest first.
     */
    private JsonElement biddingList(Request request) throws ApiError {
        JsonObject shop = store().defaultShopOf(request.bidder());
        String province = request.text("province");
        String city = request.text("city");
        int orderType = request.integer("orderType", 0);
        boolean nearby = request.integer("distance", 0) == 1;
        List<String> categories = new ArrayList<>();
        if (request.text("category") != null) {
            for (String code : request.text("category").split(",")) {
                int index = code.trim().matches("\\d+") ? Integer.parseInt(code.trim()) - 1 : -1;
                if (index >= 0 && index < store().categories.size()) {
                    categories.add(store().categories.get(index));
                }
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : newestFirst()) {
            JsonObject address = order.getAsJsonObject("homeAddress");
            String firstCategory = Store.text(Store.objects(order, "orderFormItems").get(0), "servCategory");
            double distance = Store.distance(shop, order);
            if (!isOpen(order)
                    || (orderType != 0 && orderType != order.get("orderType").getAsInt())
                    || (city != null && !sameArea(city, Store.text(address, "city")) && !sameArea(city, Store.text(address, "province")))
                    || (city == null && province != null && !sameArea(province, Store.text(address, "province")))
                    || (!categories.isEmpty() && !categories.contains(firstCategory))
                    || (nearby && (distance < 0 || distance > NEARBY_KM))) {
                continue;
            }
            found.add(order);
        }
        if (nearby) {
            found.sort(Comparator.comparingDouble(order -> Store.distance(shop, order)));
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject order : found) {
            views.add(store().orderView(order, shop, null));
        }
        return Store.page("orderForms", views, request.integer("page", 1), StubServer.PAGE_SIZE);
    }

    /** The order with its items and every quote. */
    private JsonElement detail(Request request) throws ApiError {
        JsonObject shop = store().defaultShopOf(request.bidder());
        return store().orderView(order(request, "orderFormId"), shop, null);
    }

    /** The bidder's open shops in the order's city that may quote on it, nearest first. */
    private JsonElement quotingShops(Request request) throws ApiError {
        JsonObject bidder = request.bidder();
        JsonObject order = order(request, "orderFormId");
        String city = Store.text(order.getAsJsonObject("homeAddress"), "city");
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : store().businessShopsOf(bidder)) {
            if (sameArea(city, Store.text(shop, "city"))) {
                shops.add(shop);
            }
        }
        shops.sort(Comparator.comparingDouble(shop -> Store.distance(shop, order)));
        JsonArray views = new JsonArray();
        for (JsonObject shop : shops) {
            JsonObject view = store().shopView(shop);
            if (Store.distance(shop, order) >= 0) {
                view.addProperty("distance", Store.distance(shop, order));
            }
            views.add(view);
        }
        return views;
    }

    /** The shops that quoted on the order, each with its quote, a page of count (or ten) at a time. */
    private JsonElement quotedShops(Request request) throws ApiError {
        request.bidder();
        JsonObject order = order(request, "id");
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject quote : Store.objects(order, "quotes")) {
            JsonObject shop = store().shopSummary(store().shops.get(quote.get("bidShopId").getAsLong()));
            shop.add("orderFormQuotePrice", store().quoteView(order, quote));
            shops.add(shop);
        }
        return Store.page("bidShops", shops, request.integer("page", 1), request.integer("count", StubServer.PAGE_SIZE));
    }

    /**
     * A shop's quote: working hours times unit price plus materials per item (or the fixed price of
     * a fixed-price order, whose items carry hours and materials without prices), less a reduction
     * (discountedPrice) or at a discount in tenths (discount). A shop's new quote replaces its last.
     */
    private JsonElement quote(Request request) throws ApiError {
        JsonObject shop = Shops.ownShop(server, request, "bidShopId");
        if (shop.get("status").getAsInt() != 5) {
            throw new ApiError(1005, "店铺尚未开业，不能报价");
        }
        JsonObject order = order(request, "orderFormId");
        if (!isOpen(order)) {
            throw new ApiError(1005, "该订单已结束竞价");
        }
        JsonArray items = request.text("quotedPriceItemsJson") == null ? new JsonArray()
                : server.plain(JsonParser.parseString(request.text("quotedPriceItemsJson"))).getAsJsonArray();
        double total = 0;
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            item.addProperty("id", store().newId());
            double subtotal = Store.number(item, "workingHours") * Store.number(item, "workingHoursUnitPrice");
            item.addProperty("workingHoursSubtotalPrice", Store.money(subtotal));
            total += subtotal;
            for (JsonObject material : Store.objects(item, "quotePriceItemMaterials")) {
                material.addProperty("id", store().newId());
                double materialSubtotal = Store.number(material, "materielNum") * Store.number(material, "materielUnitPrice");
                material.addProperty("materielSubtotalPrice", Store.money(materialSubtotal));
                total += materialSubtotal;
            }
        }
        if (Store.text(order, "orderType").equals("2")) {
            total = Store.number(order, "totalPrice");
        }
        if (total <= 0) {
            throw new ApiError(1001, "报价金额必须大于0");
        }
        JsonObject quote = new JsonObject();
        quote.addProperty("id", store().newId());
        quote.addProperty("bidShopId", Store.id(shop));
        quote.addProperty("orderFormId", Store.id(order));
        quote.addProperty("orderFormItemId", request.text("orderFormItemId"));
        quote.addProperty("createTime", Store.now());
        quote.addProperty("explanation", request.text("explanation"));
        quote.addProperty("totalPrice", Store.money(total));
        if (request.text("discountedPrice") != null) {
            double reduction = request.decimal("discountedPrice");
            if (reduction >= total) {
                throw new ApiError(1001, "减价金额不能超过报价");
            }
            quote.addProperty("discountedPrice", request.text("discountedPrice"));
            quote.addProperty("discountedTotalPrice", Store.money(total - reduction));
        } else if (request.text("discount") != null) {
            quote.addProperty("discount", request.text("discount"));
            quote.addProperty("discountedTotalPrice", Store.money(total * request.decimal("discount") / 10));
        }
        quote.add("quotePriceItems", items);
        JsonArray quotes = Store.quotesWithout(order, Store.id(shop));
        quotes.add(quote);
        order.add("quotes", quotes);
        order.addProperty("orderStatus", "1");
        store().addFlow(order, Store.text(shop, "title") + " 报价 ¥" + Store.text(quote,
                quote.has("discountedTotalPrice") ? "discountedTotalPrice" : "totalPrice"));
        return null;
    }

    private JsonElement revoke(Request request) throws ApiError {
        JsonObject shop = Shops.ownShop(server, request, "bidShopId");
        JsonObject order = order(request, "id");
        if (Store.quoteOf(order, Store.id(shop)) == null) {
            throw new ApiError(1006, "该店铺没有报价");
        }
        if (!isOpen(order)) {
            throw new ApiError(1005, "订单已成交，不能撤回报价");
        }
        JsonArray quotes = Store.quotesWithout(order, Store.id(shop));
        order.add("quotes", quotes);
        order.addProperty("orderStatus", quotes.size() == 0 ? "0" : "1");
        store().addFlow(order, Store.text(shop, "title") + " 撤回报价");
        return null;
    }

    /** The quote of the bidder's shop on the order. */
    private JsonElement quoteDetail(Request request) throws ApiError {
        JsonObject bidder = request.bidder();
        JsonObject order = order(request, "id");
        for (JsonObject shop : store().shopsOf(bidder)) {
            JsonObject quote = Store.quoteOf(order, Store.id(shop));
            if (quote != null) {
                return store().quoteView(order, quote);
            }
        }
        throw new ApiError(1006, "没有报价");
    }

    // ---------------------------------------------------------------- the shop's orders

    /**
     * The orders the shop (else the default shop) quoted or won, newest first, by status tab: all,
     * "0" bidding, "2" to serve, "4" served, "5" after-sale, "-1" cancelled or expired.
     */
    private JsonElement shopOrders(Request request) throws ApiError {
        JsonObject bidder = request.bidder();
        JsonObject shop = request.text("bidShopId") != null ? Shops.ownShop(server, request, "bidShopId")
                : store().defaultShopOf(bidder);
        String tab = request.text("orderStatus");
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject order : shop == null ? new ArrayList<JsonObject>() : newestFirst()) {
            boolean won = Store.isWonBy(order, shop);
            boolean quoted = Store.quoteOf(order, Store.id(shop)) != null;
            boolean shown = tab == null ? quoted || won
                    : tab.equals("0") ? quoted && isOpen(order)
                    : tab.equals("2") ? won && Store.statusIn(order, "2", "3")
                    : tab.equals("4") ? won && Store.statusIn(order, "4", "9")
                    : tab.equals("5") ? won && Store.statusIn(order, "5", "6", "7", "8")
                    : tab.equals("-1") && quoted && Store.statusIn(order, "-1", "-2");
            if (shown) {
                JsonObject view = store().orderView(order, shop, shop);
                view.addProperty("queryShopId", Store.id(shop));
                views.add(view);
            }
        }
        return Store.page("orderForms", views, request.integer("page", 1), StubServer.PAGE_SIZE);
    }

    /** The order and the bidder's shop on it (the one asked for, else the one that quoted or won). */
    private JsonElement statusDetail(Request request) throws ApiError {
        JsonObject bidder = request.bidder();
        JsonObject order = order(request, "id");
        Long shopId = request.number("bidShopId");
        JsonObject shop = shopId == null || shopId == 0 ? shopOnOrder(bidder, order)
                : Shops.ownShop(server, request, "bidShopId");
        if (shop == null) {
            throw new ApiError(1006, "该订单与您的店铺无关");
        }
        JsonObject quotedShop = store().shopView(shop);
        JsonObject quote = Store.quoteOf(order, Store.id(shop));
        if (quote != null) {
            quotedShop.add("orderFormQuotePrice", store().quoteView(order, quote));
        }
        JsonObject data = new JsonObject();
        data.add("orderForm", store().orderView(order, shop, shop));
        data.add("quotedShop", quotedShop);
        return data;
    }

    private JsonElement statusFlow(Request request) throws ApiError {
        request.bidder();
        JsonObject order = order(request, "id");
        return order.has("flows") ? order.get("flows") : new JsonArray();
    }

    /** The customer's consumption code starts the service of an order won by the bidder's shop. */
    private JsonElement verifyConsumption(Request request) throws ApiError {
        JsonObject bidder = request.bidder();
        String code = request.required("verifyCode");
        for (JsonObject order : store().orders.values()) {
            JsonObject shop = shopOnOrder(bidder, order);
            if (code.equals(Store.text(order, "verifyCode")) && shop != null && Store.isWonBy(order, shop)) {
                if (!Store.statusIn(order, "2")) {
                    throw new ApiError(1005, "该消费码已使用");
                }
                order.addProperty("orderStatus", "3");
                order.addProperty("serviceTime", Store.now());
                store().addFlow(order, "商户核销消费码，开始服务");
                return store().orderView(order, shop, shop);
            }
        }
        throw new ApiError(1006, "消费码无效");
    }

    /** The shop finishes the service (or the rework) of an order it won; the customer inspects it next. */
    private JsonElement serviceCompleted(Request request) throws ApiError {
        JsonObject shop = Shops.ownShop(server, request, "bidShopId");
        JsonObject order = order(request, "orderFormId");
        boolean rework = Store.statusIn(order, "5", "7") && order.has("refund")
                && order.getAsJsonObject("refund").get("progress").getAsInt() == 3;
        if (!Store.isWonBy(order, shop) || !(Store.statusIn(order, "2", "3") || rework)) {
            throw new ApiError(1005, "订单当前状态不能完成服务");
        }
        order.addProperty("orderStatus", "4");
        order.addProperty("consignTime", Store.now());
        shop.addProperty("totalOrder", shop.has("totalOrder") ? shop.get("totalOrder").getAsInt() + 1 : 1);
        store().addFlow(order, rework ? "商户完成返工，待车主复检" : "商户完成服务，待车主复检");
        return null;
    }

    private JsonElement refundDetails(Request request) throws ApiError {
        request.bidder();
        JsonObject order = order(request, "orderFormId");
        if (!order.has("refund")) {
            throw new ApiError(1006, "该订单没有售后申请");
        }
        JsonObject refund = order.getAsJsonObject("refund").deepCopy();
        refund.addProperty("orderFormId", Store.id(order));
        return refund;
    }

    /**
     * The shop answers an after-sale request: respondType 1 agrees (a refund ends the order as
     * refunded, a rework (refundType 1) starts it), any other refuses.
     */
    private JsonElement respondRefund(Request request) throws ApiError {
        JsonObject shop = Shops.ownShop(server, request, "bidShopId");
        JsonObject order = order(request, "orderFormId");
        JsonObject refund = order.getAsJsonObject("refund");
        if (!Store.isWonBy(order, shop) || refund == null || refund.get("progress").getAsInt() != 0) {
            throw new ApiError(1005, "没有待处理的售后申请");
        }
        boolean rework = refund.get("refundType").getAsInt() == 1;
        if (request.integer("respondType", 0) == 1) {
            refund.addProperty("progress", rework ? 3 : 1);
            if (!rework) {
                order.addProperty("orderStatus", "8");
            }
            store().addFlow(order, rework ? "商户同意返工" : "商户同意退款");
        } else {
            refund.addProperty("progress", 2);
            refund.addProperty("message", rework ? "商户拒绝返工" : "商户拒绝退款");
            store().addFlow(order, Store.text(refund, "message"));
        }
        return null;
    }
}
