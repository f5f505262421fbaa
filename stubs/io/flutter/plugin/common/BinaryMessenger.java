// Stand-in for Flutter's io.flutter.plugin.common.BinaryMessenger. There is no Dart VM here, so
// channels pass Java objects instead of encoded bytes: the messenger keeps the handler set on each
// channel name, and the host (a test or the start command) plays the Dart side through
// io.flutter.embedding.engine.dart.DartExecutor.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Registers (or with null removes) the handler that answers Dart's calls on the channel. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Registers (or with null removes) the handler that Dart listens to on the channel. */
    void setStreamHandler(String channel, EventChannel.StreamHandler handler);

    /** Sends a call from the app to Dart; result may be null. */
    void invokeMethodOnDart(String channel, MethodCall call, MethodChannel.Result result);
}
