package stubserver;

import com.google.gson.JsonObject;

/**
 * Test data beyond the seed: more orders open for bidding, copies of one of the seed's, so that a
 * list runs to a second page.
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
}
