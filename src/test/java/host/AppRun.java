package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.BackendServer;

/**
 * The host's side of a run: the backend replacement, the app's config URL pointed at it, the
 * device's granted permissions, the download service the app binds to, and the activities the app
 * starts, created, turned and destroyed the way the system would. Dart's part is played on the home
 * engine's channels.
 */
public final class AppRun {
    public static final String METHOD_CHANNEL = "app/method/channel";
    public static final String EVENT_CHANNEL = "app/event/channel";

    public final BackendServer server = new BackendServer();
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /** What the app sent to the home's Dart side on the event channel. */
    public DartExecutor.DartSink homeEvents;

    public AppRun start() throws Exception {
        server.start();
        System.setProperty("app.config.url", server.configUrl());
        // The user has allowed everything the manifest asks for.
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
        // The system runs the download library's service (declared from its own manifest) when the app binds to it.
        // The service's process takes the library's message flow for itself; here one JVM holds both processes, so the
        // app's side (set up once, by an earlier test's first download) gets it back.
        Field flow = MessageSnapshotFlow.class.getDeclaredField("receiver");
        flow.setAccessible(true);
        MessageSnapshotFlow.MessageReceiver appSide = (MessageSnapshotFlow.MessageReceiver) flow.get(MessageSnapshotFlow.getImpl());
        Intent download = new Intent(app, FileDownloadService.SeparateProcessService.class);
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, download).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(download.getComponent(), service.onBind(download));
        if (appSide != null) {
            MessageSnapshotFlow.getImpl().setReceiver(appSide);
        }
        return this;
    }

    /** Destroys what was opened (so nothing stays registered on the app's singletons) and stops the server. */
    public void stop() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).close();
        }
        opened.clear();
        // The app's binding to the download service ends with the test (the next one has its own service).
        FileDownloader.getImpl().unBindService();
        System.clearProperty("app.config.url");
        server.stop();
        // ButterKnife's click debounce is static and re-enabled by a post the ended test may not have run.
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // The in-process IM server's group membership ends with the test, as the backend's state does.
            java.lang.reflect.Field groups = com.tencent.imsdk.TIMGroupManager.class.getDeclaredField("instance");
            groups.setAccessible(true);
            groups.set(null, null);
            // So does the app's message listener on it: the next test's app registers its own, as a new process does.
            java.lang.reflect.Field listeners = com.tencent.imsdk.TIMManager.class.getDeclaredField("messageListeners");
            listeners.setAccessible(true);
            ((java.util.List<?>) listeners.get(com.tencent.imsdk.TIMManager.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The manifest's MAIN/LAUNCHER intent, as the launcher sends it. */
    public Intent launcherIntent() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Creates, starts and resumes the activity the intent names; the one it opens over is paused, as the system does. */
    public Activity open(Intent intent) throws ClassNotFoundException {
        return open(intent, null);
    }

    /** As open(intent), running afterCreate once onCreate has returned (Dart starts listening then). */
    public Activity open(Intent intent, Runnable afterCreate) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!opened.isEmpty()) {
            opened.get(opened.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        opened.add(controller);
        if (afterCreate != null) {
            afterCreate.run();
        }
        controller.start().postCreate(null).resume().visible();
        return controller.get();
    }

    /** Hands the intent to the open activity as the system does for a singleTop activity on top: pause, new intent, resume. */
    public void newIntent(Activity activity, Intent intent) {
        controllerOf(activity).pause().newIntent(intent).resume();
    }

    /**
     * The device turns to the orientation the activity asked for, as the system does: the activity gets the new
     * configuration in place when its manifest entry declares the changes (configChanges), else it is recreated.
     * Returns the activity on the screen afterwards.
     */
    public Activity turnToRequestedOrientation(Activity activity) {
        int requested = activity.getRequestedOrientation();
        if (requested != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && requested != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            return activity;
        }
        String orientation = requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "+land" : "+port";
        ActivityController<? extends Activity> controller = controllerOf(activity);
        Resources resources = app.getResources();
        Configuration before = new Configuration(resources.getConfiguration());
        RuntimeEnvironment.setQualifiers(orientation);
        Configuration after = resources.getConfiguration();
        // As the system judges the change: on the public fields (diffPublicOnly), not on the window's bounds.
        controller.configurationChange(after, resources.getDisplayMetrics(), before.diffPublicOnly(after));
        if (controller.get() != activity) {
            // A recreated activity is shown in place of the old one.
            controller.visible();
        }
        return controller.get();
    }

    /** Runs the main looper, 100 ms of app time per step, until the condition holds. */
    public void waitUntil(String what, long maxMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + maxMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            step();
        }
    }

    /** Lets the app run for a while (network answers, timers). */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        destroyFinished();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The system destroys an activity the app finished (pause, stop, destroy), as Android does once it leaves the
     * screen, and resumes the one beneath when the top one went.
     */
    private void destroyFinished() {
        ActivityController<? extends Activity> top = opened.isEmpty() ? null : opened.get(opened.size() - 1);
        for (ActivityController<? extends Activity> controller : new ArrayList<>(opened)) {
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                opened.remove(controller);
                controller.close();
            }
        }
        if (top != null && !opened.contains(top) && !opened.isEmpty()) {
            opened.get(opened.size() - 1).resume();
        }
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : opened) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new AssertionError("not opened here: " + activity);
    }

    /** The next activity the app asked to start, or null if it started none. */
    public Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits for the app to start the named activity and returns its intent; other starts are skipped. */
    public Intent awaitStarted(String className, long maxMillis) {
        Intent[] found = new Intent[1];
        waitUntil(className + " to be started", maxMillis, () -> {
            for (Intent intent = nextStarted(); intent != null; intent = nextStarted()) {
                if (intent.getComponent() != null && className.equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** From the launcher to the home: runs the splash and opens the home it starts. */
    public Activity reachHome() throws Exception {
        open(launcherIntent());
        return openHome(awaitStarted("com.dorredor.FlutterMainActivity", 30_000));
    }

    /** Opens the home; its Dart side listens on the event channel from the start (homeEvents). */
    public Activity openHome(Intent intent) throws Exception {
        return open(intent, () -> homeEvents = homeDart().listenFromDart(EVENT_CHANNEL, null));
    }

    /** The running Dart side of the home screen. */
    public DartExecutor homeDart() {
        return FlutterEngineCache.getInstance().get("home").getDartExecutor();
    }

    /** Dart calls a method on the app's method channel. */
    public DartExecutor.Reply call(String method, Object arguments) {
        return homeDart().callFromDart(METHOD_CHANNEL, method, arguments);
    }
}
