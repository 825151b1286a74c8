package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Flutter's DartExecutor (the Flutter engine and its Dart program are a host that
 * isn't rebuilt here): the messenger between the platform's channel handlers and the Dart side.
 * No Dart program runs, so the host's side is two calls: {@link #setDartMessageHandler} stands for
 * the Dart program's handler of a channel, and {@link #sendFromDart} for a message the Dart program
 * sends. Messages in either direction are delivered on the main thread; one with no handler on the
 * other side is answered with null.
 */
public class DartExecutor implements BinaryMessenger {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, BinaryMessageHandler> platformHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        handler.post(() -> deliver(dartHandlers.get(channel), message, callback));
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler messageHandler) {
        setHandler(platformHandlers, channel, messageHandler);
    }

    /**
     * The host's side: sets the Dart program's handler for messages the platform sends on the
     * channel; null removes it.
     */
    public void setDartMessageHandler(String channel, BinaryMessageHandler messageHandler) {
        setHandler(dartHandlers, channel, messageHandler);
    }

    /**
     * The host's side: a message the Dart program sends to the platform on the channel.
     */
    public void sendFromDart(String channel, ByteBuffer message, BinaryReply callback) {
        handler.post(() -> deliver(platformHandlers.get(channel), message, callback));
    }

    private static void setHandler(Map<String, BinaryMessageHandler> handlers, String channel,
                                   BinaryMessageHandler messageHandler) {
        if (messageHandler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, messageHandler);
        }
    }

    private static void deliver(BinaryMessageHandler target, ByteBuffer message, BinaryReply callback) {
        BinaryReply reply = callback != null ? callback : answer -> {
        };
        if (target == null) {
            reply.reply(null);
        } else {
            target.onMessage(message, reply);
        }
    }
}
