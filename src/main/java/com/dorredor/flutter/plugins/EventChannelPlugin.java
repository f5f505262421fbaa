package com.dorredor.flutter.plugins;

import android.app.Activity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.EventChannel;

/**
 * Native 向 Flutter 发送事件的通道（登录状态、刷新任务、广告跳转、分享结果等）。
 * Events sent while Dart is not listening are dropped.
 */
public class EventChannelPlugin implements EventChannel.StreamHandler {

    private final EventChannel mEventChannel;
    private EventChannel.EventSink mEventSink;

    private EventChannelPlugin(EventChannel channel) {
        this.mEventChannel = channel;
    }

    public static EventChannelPlugin registerWith(Activity activity, FlutterEngine flutterEngine) {
        // The name must match the channel the Dart side listens on.
        EventChannel channel = new EventChannel(flutterEngine.getDartExecutor(), "app/event/channel");
        EventChannelPlugin plugin = new EventChannelPlugin(channel);
        channel.setStreamHandler(plugin);
        return plugin;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        mEventSink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        mEventSink = null;
    }

    public void send(Object params) {
        if (mEventSink != null) {
            mEventSink.success(params);
        }
    }

    /**
     * Ends the stream to Dart and stops listening on the channel.
     */
    public void cancel() {
        if (mEventSink != null) {
            mEventSink.endOfStream();
            mEventSink = null;
        }
        mEventChannel.setStreamHandler(null);
    }
}
