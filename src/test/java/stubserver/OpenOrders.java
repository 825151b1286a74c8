package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Test data beyond the seed: more orders open for bidding, copies of one of the seed's, so that a
 * list runs to a second page; a quote of a shop on an open order.
 */
public final class OpenOrders {

    private OpenOrders() {
    }

    public static void copy(StubServer server, long orderId, int count) {
        synchronized (server) {
            for (int i = 0; i < count; i++) {
                JsonObject copy = server.store.orders.get(orderId).deepCopy();
                long id = server.store.newId();
                copy.addProperty("id", id);
                server.store.orders.put(id, copy);
            }
        }
    }

    /** The order's status as the server gives it, such as none (""). */
    public static void status(StubServer server, long orderId, String status) {
        synchronized (server) {
            server.store.orders.get(orderId).addProperty("orderStatus", status);
        }
    }

    /** The shop's quote of the total price on the open order, as the server keeps a quote. */
    public static void quote(StubServer server, long orderId, long shopId, String totalPrice) {
        synchronized (server) {
            JsonObject order = server.store.orders.get(orderId);
            JsonObject quote = new JsonObject();
            quote.addProperty("id", server.store.newId());
            quote.addProperty("bidShopId", shopId);
            quote.addProperty("orderFormId", orderId);
            quote.addProperty("createTime", Store.now());
            quote.addProperty("totalPrice", totalPrice);
            quote.add("quotePriceItems", new JsonArray());
            order.getAsJsonArray("quotes").add(quote);
            order.addProperty("orderStatus", "1");
        }
    }
}
