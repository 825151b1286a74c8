package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's MethodCall (the Flutter engine is a host that isn't rebuilt here): a call
 * on a method channel, as the method's name and its arguments.
 */
public class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
