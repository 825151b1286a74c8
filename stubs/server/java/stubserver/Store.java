package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server (see StubServer): everything it holds in memory, loaded from
 * seed.json, and the JSON views of bidders, shops and orders that its replies are made of. The
 * views carry the field names the app's models read (BidderModel, BidShopModel, OrderFormModel,
 * OrderFormQuotePriceModel, DataSetModel).
 */
final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Order fields that stay on the server and are shown through their own views. */
    private static final String[] ORDER_INTERNALS = {"quotes", "winBidShopId", "username", "refund", "flows",
            "verifyCode", "settled", "winTime"};

    final Map<Long, JsonObject> bidders = new LinkedHashMap<>();
    final Map<Long, JsonObject> shops = new LinkedHashMap<>();
    final Map<Long, JsonObject> bankAccounts = new HashMap<>();
    final Map<Long, JsonObject> certifications = new HashMap<>();
    final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    final Map<Long, JsonObject> comments = new LinkedHashMap<>();
    final Map<String, JsonObject> users = new HashMap<>();
    final List<JsonObject> balanceDetails = new ArrayList<>();
    final List<String> categories = new ArrayList<>();
    final JsonArray carBrands;
    final JsonObject serviceMessenger;
    JsonObject release;

    /** Uploaded and seeded files by name, served under /files/. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Device token -> bidder id of each login. */
    final Map<String, Long> sessions = new HashMap<>();
    /** "purpose:mobile" -> the SMS code last sent for it. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Mobile -> the auth token that allows setting its password. */
    final Map<String, String> authTokens = new HashMap<>();
    /** Bidder ids whose old mobile has passed its unbind code. */
    final Map<Long, Boolean> unbound = new HashMap<>();

    private final String baseUrl;
    private long nextId = 1000;

    /**
     * Reads the seed; "{server}" in it stands for this server's URL and "{today}" for today's date.
     */
    Store(Path seed, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)
                .replace("{server}", baseUrl)
                .replace("{today}", LocalDate.now().toString());
        JsonObject data = JsonParser.parseString(text).getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("categories")) {
            categories.add(element.getAsString());
        }
        for (JsonObject bidder : objects(data, "bidders")) {
            bidders.put(id(bidder), bidder);
        }
        for (JsonObject shop : objects(data, "shops")) {
            if (shop.has("bankAccount")) {
                JsonObject bank = shop.remove("bankAccount").getAsJsonObject();
                bankAccounts.put(id(bank), bank);
                shop.addProperty("bankAccountId", id(bank));
            }
            if (shop.has("certificationContractor")) {
                JsonObject certification = shop.remove("certificationContractor").getAsJsonObject();
                certifications.put(id(certification), certification);
                shop.addProperty("certificationContractorId", id(certification));
            }
            shops.put(id(shop), shop);
        }
        for (JsonObject order : objects(data, "orders")) {
            orders.put(id(order), order);
        }
        for (JsonObject comment : objects(data, "comments")) {
            comments.put(id(comment), comment);
        }
        for (JsonObject user : objects(data, "users")) {
            users.put(user.get("username").getAsString(), user);
        }
        balanceDetails.addAll(objects(data, "balanceDetails"));
        for (Map.Entry<String, JsonElement> file : data.getAsJsonObject("files").entrySet()) {
            files.put(file.getKey(), Base64.getDecoder().decode(file.getValue().getAsString()));
        }
        carBrands = data.getAsJsonArray("carBrands");
        serviceMessenger = data.getAsJsonObject("serviceMessenger");
        release = data.getAsJsonObject("release");
    }

    long newId() {
        return nextId++;
    }

    String url(String fileName) {
        return baseUrl + "/files/" + fileName;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static boolean isToday(JsonObject object, String field) {
        return text(object, field) != null && text(object, field).startsWith(LocalDate.now().toString());
    }

    static List<JsonObject> objects(JsonObject object, String field) {
        List<JsonObject> list = new ArrayList<>();
        if (object.has(field) && object.get(field).isJsonArray()) {
            for (JsonElement element : object.getAsJsonArray(field)) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    static long id(JsonObject object) {
        return object.get("id").getAsLong();
    }

    static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static double number(JsonObject object, String field) {
        String value = text(object, field);
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    // ---------------------------------------------------------------- bidders and shops

    JsonObject bidderByMobile(String mobile) {
        for (JsonObject bidder : bidders.values()) {
            if (bidder.get("mobile").getAsString().equals(mobile)) {
                return bidder;
            }
        }
        return null;
    }

    List<JsonObject> shopsOf(JsonObject bidder) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject shop : shops.values()) {
            if (shop.get("bidderId").getAsLong() == id(bidder)) {
                list.add(shop);
            }
        }
        return list;
    }

    /** The bidder's shops that are open for business (application status 5). */
    List<JsonObject> businessShopsOf(JsonObject bidder) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject shop : shopsOf(bidder)) {
            if (shop.get("status").getAsInt() == 5) {
                list.add(shop);
            }
        }
        return list;
    }

    /** The chosen default shop while it is open for business, else the first open one. */
    JsonObject defaultShopOf(JsonObject bidder) {
        List<JsonObject> business = businessShopsOf(bidder);
        for (JsonObject shop : business) {
            if (bidder.has("defaultShopId") && id(shop) == bidder.get("defaultShopId").getAsLong()) {
                return shop;
            }
        }
        return business.isEmpty() ? null : business.get(0);
    }

    JsonObject bidderView(JsonObject bidder, JsonObject displayShop) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "username", "nickname", "mobile", "avatar", "thumbAvatar"}) {
            if (bidder.has(field)) {
                view.add(field, bidder.get(field));
            }
        }
        view.addProperty("hasPassword", bidder.has("password") && !bidder.get("password").isJsonNull() ? 1 : 0);
        int businessShops = businessShopsOf(bidder).size();
        view.addProperty("businessShops", businessShops);
        view.addProperty("hasBusinessShop", businessShops > 0);
        JsonObject defaultShop = defaultShopOf(bidder);
        if (defaultShop != null) {
            view.add("defaultShop", shopView(defaultShop));
        }
        if (displayShop != null) {
            view.add("displayShop", shopView(displayShop));
        }
        return view;
    }

    /** A shop as BidShopModel reads it, with today's figures and whether it is the default. */
    JsonObject shopView(JsonObject shop) {
        JsonObject view = shop.deepCopy();
        view.remove("messengerPass");
        if (shop.has("lon") && shop.has("lat")) {
            view.addProperty("longitude", text(shop, "lon"));
            view.addProperty("latitude", text(shop, "lat"));
            view.addProperty("location", text(shop, "lon") + "," + text(shop, "lat"));
        }
        JsonObject bidder = bidders.get(shop.get("bidderId").getAsLong());
        JsonObject defaultShop = defaultShopOf(bidder);
        view.addProperty("isDefault", defaultShop != null && id(defaultShop) == id(shop) ? 1 : 0);
        int dayOrders = 0;
        double dayIncome = 0;
        for (JsonObject order : wonBy(shop)) {
            if (isToday(order, "winTime")) {
                dayOrders++;
            }
            if (isToday(order, "consignTime")) {
                dayIncome += number(order, "payPrice");
            }
        }
        view.addProperty("dayOrders", dayOrders);
        view.addProperty("dayIncomeMoney", money(dayIncome));
        return view;
    }

    /** The few shop fields an order's quote shows. */
    JsonObject shopSummary(JsonObject shop) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "title", "level", "thumbFacade", "origFacade", "totalScore",
                "province", "city", "district", "address", "messenger"}) {
            if (shop.has(field)) {
                view.add(field, shop.get(field));
            }
        }
        return view;
    }

    // ---------------------------------------------------------------- orders

    List<JsonObject> wonBy(JsonObject shop) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (isWonBy(order, shop)) {
                list.add(order);
            }
        }
        return list;
    }

    static boolean isWonBy(JsonObject order, JsonObject shop) {
        return order.has("winBidShopId") && order.get("winBidShopId").getAsLong() == id(shop);
    }

    static boolean statusIn(JsonObject order, String... statuses) {
        return Arrays.asList(statuses).contains(text(order, "orderStatus"));
    }

    static JsonObject quoteOf(JsonObject order, long shopId) {
        for (JsonObject quote : objects(order, "quotes")) {
            if (quote.get("bidShopId").getAsLong() == shopId) {
                return quote;
            }
        }
        return null;
    }

    /** The order's quotes but the shop's own. */
    static JsonArray quotesWithout(JsonObject order, long shopId) {
        JsonArray quotes = new JsonArray();
        for (JsonObject quote : objects(order, "quotes")) {
            if (quote.get("bidShopId").getAsLong() != shopId) {
                quotes.add(quote);
            }
        }
        return quotes;
    }

    /** Kilometres between a shop and the order's address, or -1 when either has no coordinates. */
    static double distance(JsonObject shop, JsonObject order) {
        JsonObject address = order.getAsJsonObject("homeAddress");
        if (shop == null || !shop.has("lat") || address == null || text(address, "latitude") == null) {
            return -1;
        }
        double lat1 = Math.toRadians(number(shop, "lat"));
        double lat2 = Math.toRadians(number(address, "latitude"));
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(number(address, "longitude") - number(shop, "lon"));
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /**
     * An order as OrderFormModel reads it. Its quotes are those of quotesOf only, or all of them
     * when quotesOf is null; the distance is measured from fromShop.
     */
    JsonObject orderView(JsonObject order, JsonObject fromShop, JsonObject quotesOf) {
        JsonObject view = order.deepCopy();
        for (String field : ORDER_INTERNALS) {
            view.remove(field);
        }
        view.addProperty("winBidderTypeId", order.has("winBidShopId") ? order.get("winBidShopId").getAsLong() : 0L);
        if (order.has("username") && users.containsKey(text(order, "username"))) {
            view.add("userInfo", users.get(text(order, "username")));
        }
        if (order.has("refund")) {
            view.add("orderFormRefundDetail", order.get("refund"));
        }
        JsonArray quotes = new JsonArray();
        for (JsonObject quote : objects(order, "quotes")) {
            if (quotesOf == null || quote.get("bidShopId").getAsLong() == id(quotesOf)) {
                quotes.add(quoteView(order, quote));
            }
        }
        view.add("orderFormQuotePrices", quotes);
        view.addProperty("biddingCount", objects(order, "quotes").size());
        double distance = distance(fromShop, order);
        if (distance >= 0) {
            view.addProperty("distance", String.format("%.1f", distance));
        }
        return view;
    }

    /** A quote as OrderFormQuotePriceModel reads it, with the shop that made it. */
    JsonObject quoteView(JsonObject order, JsonObject quote) {
        JsonObject view = quote.deepCopy();
        view.addProperty("orderNo", text(order, "orderNo"));
        view.add("quotePriceShop", shopSummary(shops.get(quote.get("bidShopId").getAsLong())));
        return view;
    }

    void addFlow(JsonObject order, String description) {
        JsonObject flow = new JsonObject();
        flow.addProperty("orderStatus", text(order, "orderStatus"));
        flow.addProperty("description", description);
        flow.addProperty("createTime", now());
        if (!order.has("flows")) {
            order.add("flows", new JsonArray());
        }
        order.getAsJsonArray("flows").add(flow);
    }

    /**
     * One page of a list as DataSetModel reads it: the items under listName, with page and
     * totalPages.
     */
    static JsonObject page(String listName, List<JsonObject> all, int page, int size) {
        page = Math.max(page, 1);
        size = Math.max(size, 1);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add(listName, items);
        data.addProperty("page", page);
        data.addProperty("totalPages", (all.size() + size - 1) / size);
        data.addProperty("items", all.size());
        return data;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject object : list) {
            array.add(object);
        }
        return array;
    }
}
