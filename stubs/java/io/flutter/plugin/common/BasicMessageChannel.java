package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's BasicMessageChannel (the Flutter engine is a host that isn't rebuilt
 * here): messages between the platform and the Dart side over a {@link BinaryMessenger}, encoded
 * with the channel's codec. A message the Dart side has no handler for is answered with null.
 */
public class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMessageHandler(MessageHandler<T> handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) ->
                handler.onMessage(codec.decodeMessage(message), answer -> reply.reply(codec.encodeMessage(answer))));
    }

    public void send(T message, Reply<T> callback) {
        messenger.send(name, codec.encodeMessage(message), reply -> {
            if (callback != null) {
                callback.reply(codec.decodeMessage(reply));
            }
        });
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}
