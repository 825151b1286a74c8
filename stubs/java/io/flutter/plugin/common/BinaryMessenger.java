package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Stand-in for Flutter's BinaryMessenger (the Flutter engine is a host that isn't rebuilt here):
 * carries encoded messages between the platform and the Dart side, one handler per channel name.
 */
public interface BinaryMessenger {

    /**
     * Sends a message to the Dart side; the reply (null when the Dart side has no handler) comes to
     * the callback.
     */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /**
     * Sets the handler for messages the Dart side sends on the channel; null removes it.
     */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
