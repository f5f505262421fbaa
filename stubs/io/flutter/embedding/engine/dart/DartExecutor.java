// Stand-in for Flutter's io.flutter.embedding.engine.dart.DartExecutor. No Dart VM runs here:
// executing the entrypoint only marks Dart as running. As the engine's BinaryMessenger it keeps
// the handler set on each channel name, and its host methods (callFromDart, listenFromDart,
// cancelFromDart) let a test or the start command make the calls the Dart code would make.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> methodHandlers = new HashMap<>();
    private final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();
    private final Map<String, DartSink> sinks = new HashMap<>();
    private final List<MethodCall> callsToDart = new ArrayList<>();
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        // As in Flutter, a second run on the same executor is ignored.
        if (entrypoint == null) {
            entrypoint = dartEntrypoint;
        }
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    /** The engine is destroyed: Dart stops and the channel handlers are let go. */
    public void onDetachedFromJNI() {
        entrypoint = null;
        methodHandlers.clear();
        streamHandlers.clear();
        sinks.clear();
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            methodHandlers.remove(channel);
        } else {
            methodHandlers.put(channel, handler);
        }
    }

    @Override
    public void setStreamHandler(String channel, EventChannel.StreamHandler handler) {
        if (handler == null) {
            streamHandlers.remove(channel);
        } else {
            streamHandlers.put(channel, handler);
        }
    }

    /** No Dart code handles calls here: each is recorded and answered as unhandled. */
    @Override
    public void invokeMethodOnDart(String channel, MethodCall call, MethodChannel.Result result) {
        callsToDart.add(call);
        if (result != null) {
            result.notImplemented();
        }
    }

    public List<MethodCall> getCallsToDart() {
        return callsToDart;
    }

    /**
     * Host side: Dart calls method on channel. The reply records what the app's handler answers;
     * with no handler on the channel it is notImplemented, as Dart's MissingPluginException.
     */
    public Reply callFromDart(String channel, String method, Object arguments) {
        requireDartRunning();
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = methodHandlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), reply);
        }
        return reply;
    }

    /** Host side: Dart listens on channel; the returned sink collects what the app sends. */
    public DartSink listenFromDart(String channel, Object arguments) {
        requireDartRunning();
        EventChannel.StreamHandler handler = streamHandlers.get(channel);
        if (handler == null) {
            throw new IllegalStateException("No stream handler on channel " + channel);
        }
        DartSink previous = sinks.get(channel);
        if (previous != null) {
            previous.active = false;
            handler.onCancel(null);
        }
        DartSink sink = new DartSink();
        sinks.put(channel, sink);
        handler.onListen(arguments, sink);
        return sink;
    }

    /** Host side: Dart cancels its subscription on channel. */
    public void cancelFromDart(String channel, Object arguments) {
        DartSink sink = sinks.remove(channel);
        EventChannel.StreamHandler handler = streamHandlers.get(channel);
        if (sink != null) {
            sink.active = false;
            if (handler != null) {
                handler.onCancel(arguments);
            }
        }
    }

    private void requireDartRunning() {
        if (entrypoint == null) {
            throw new IllegalStateException("Dart is not running: executeDartEntrypoint was not called");
        }
    }

    /** What the app answered to one call from Dart. */
    public static final class Reply implements MethodChannel.Result {
        public boolean answered;
        public Object value;
        public String errorCode;
        public String errorMessage;
        public Object errorDetails;
        public boolean notImplemented;

        @Override
        public void success(Object result) {
            answer();
            value = result;
        }

        @Override
        public void error(String code, String message, Object details) {
            answer();
            errorCode = code;
            errorMessage = message;
            errorDetails = details;
        }

        @Override
        public void notImplemented() {
            answer();
            notImplemented = true;
        }

        private void answer() {
            if (answered) {
                throw new IllegalStateException("Reply already submitted");
            }
            answered = true;
        }
    }

    /** The sink Dart's listener gets: events after a cancel or the end of stream are dropped. */
    public static final class DartSink implements EventChannel.EventSink {
        public final List<Object> events = new ArrayList<>();
        public final List<String> errors = new ArrayList<>();
        public boolean ended;
        boolean active = true;

        @Override
        public void success(Object event) {
            if (active && !ended) {
                events.add(event);
            }
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            if (active && !ended) {
                errors.add(errorCode + ": " + errorMessage);
            }
        }

        @Override
        public void endOfStream() {
            ended = true;
        }
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }
}
