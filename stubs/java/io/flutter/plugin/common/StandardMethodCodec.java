package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Flutter's StandardMethodCodec (the Flutter engine is a host that isn't rebuilt
 * here): encodes a method call as the list [method, arguments] and its answer as the list [result]
 * or [error code, error message, error details], with {@link StandardMessageCodec}.
 */
public final class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    private final StandardMessageCodec messageCodec = new StandardMessageCodec();

    private StandardMethodCodec() {
    }

    public ByteBuffer encodeMethodCall(MethodCall call) {
        return messageCodec.encodeMessage(Arrays.asList(call.method, call.arguments));
    }

    MethodCall decodeMethodCall(ByteBuffer message) {
        List<?> call = (List<?>) messageCodec.decodeMessage(message);
        return new MethodCall((String) call.get(0), call.get(1));
    }

    ByteBuffer encodeSuccessEnvelope(Object result) {
        return messageCodec.encodeMessage(Collections.singletonList(result));
    }

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return messageCodec.encodeMessage(Arrays.asList(errorCode, errorMessage, errorDetails));
    }

    List<?> decodeEnvelope(ByteBuffer envelope) {
        return (List<?>) messageCodec.decodeMessage(envelope);
    }
}
