// Stand-in for Flutter's io.flutter.embedding.engine.systemchannels.LifecycleChannel: records the
// last app lifecycle state sent to Dart, named as Flutter names it ("AppLifecycleState.resumed").
package io.flutter.embedding.engine.systemchannels;

public class LifecycleChannel {
    private String lastState;

    public void appIsInactive() {
        lastState = "AppLifecycleState.inactive";
    }

    public void appIsResumed() {
        lastState = "AppLifecycleState.resumed";
    }

    public void appIsPaused() {
        lastState = "AppLifecycleState.paused";
    }

    public void appIsDetached() {
        lastState = "AppLifecycleState.detached";
    }

    public String getLastState() {
        return lastState;
    }
}
