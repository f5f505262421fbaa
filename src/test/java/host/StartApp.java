/*
 * Runs the app once from its launcher with native graphics, then replays a list of Dart
 * method-channel calls against the home. After each call it lets the app run, then prints the
 * reply and any events sent to Dart. It opens each activity the app asked to start and reports a
 * newly shown dialog. Each report lists a window's visible texts and writes a numbered PNG of it.
 * AppRun supplies the backend, the lifecycle and the looper steps, and stop runs in finally so the
 * backend stops even when a call throws.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: runs the app from its launcher against the backend replacement,
 * plays Dart with a list of channel calls and, for each screen reached, prints the activity and
 * its visible texts and writes a PNG under target/start/.
 *
 * <pre>mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dcalls="getAppBaseUrl;pushWebView {\"url\":\"https://example.org\"}"]</pre>
 * Without -Dcalls the list in src/test/resources/start-calls.txt is played: one call a line, the
 * method name, then optionally its arguments as a JSON object.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Relative to the working directory the run starts in.
     */
    private final File out = new File("target/start");
    /**
     * Counts reports; it prefixes each PNG name so the files sort in the order the screens were
     * reached.
     */
    private int screens;
    /**
     * The dialog already printed, so a dialog still latest after later calls isn't reported again.
     */
    private Dialog lastDialog;

    @Test
    public void run() throws Exception {
        out.mkdirs();
        AppRun run = new AppRun().start();
        try {
            System.out.println("backend: " + run.server.baseUrl());
            // Opened by hand rather than through reachHome, so the splash can be reported before
            // it finishes.
            Activity splash = run.open(run.launcherIntent());
            // The splash as a user sees it: its ad counting down, before it finishes into the home.
            run.waitUntil("the splash's countdown", 30_000, () -> splash.isFinishing()
                    || ((android.widget.TextView) splash.findViewById(com.dorredor.R.id.time_tv)).getText().length() > 0);
            report(splash);
            // awaitStarted drops any other starts queued before the home's.
            Intent homeIntent = run.awaitStarted("com.dorredor.FlutterMainActivity", 30_000);
            Activity home = run.openHome(homeIntent);
            run.settle(1500);
            report(home);
            DartExecutor.DartSink events = run.homeEvents;
            for (String line : calls()) {
                // Splits at the first run of whitespace only, so JSON containing spaces stays
                // whole: "pushWebView {...}" gives the method and the JSON text.
                String[] parts = line.trim().split("\\s+", 2);
                Object arguments = parts.length > 1 ? toJava(new JSONObject(parts[1])) : null;
                DartExecutor.Reply reply = run.call(parts[0], arguments);
                run.settle(1500);
                System.out.println("call " + line.trim() + " -> " + describe(reply));
                // Cleared after printing, so each call lists only the events it caused.
                if (!events.events.isEmpty()) {
                    System.out.println("  events to Dart: " + events.events);
                    events.events.clear();
                }
                // nextStarted is asked again after each open, so activities started while one was
                // settling are opened in the same loop.
                for (Intent intent = run.nextStarted(); intent != null; intent = run.nextStarted()) {
                    openAndReport(run, intent);
                }
                reportDialog();
            }
        } finally {
            run.stop();
        }
    }

    private void openAndReport(AppRun run, Intent intent) throws Exception {
        String name = intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName();
        System.out.println("  started " + name + " " + intent.getExtras());
        try {
            Activity activity = run.open(intent);
            run.settle(1500);
            report(activity);
        } catch (ClassNotFoundException e) {
            System.out.println("  (" + name + " is not in this build)");
        } catch (RuntimeException e) {
            System.out.println("  (" + name + " failed to open: " + e + ")");
        }
    }

    private void report(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        print(activity.getClass().getName(), decor);
    }

    private void reportDialog() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog keeps returning the same dialog, so only a different one that is still
        // showing gets reported.
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            lastDialog = dialog;
            print("dialog " + dialog.getClass().getName(), dialog.getWindow().getDecorView());
        }
    }

    private void print(String title, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        screens++;
        // Counter plus the text after the last dot; a title with no dot is used whole. The third
        // report of com.dorredor.FlutterMainActivity gives "3-FlutterMainActivity.png".
        File png = new File(out, screens + "-" + title.substring(title.lastIndexOf('.') + 1) + ".png");
        System.out.println("screen " + title + " texts=" + texts + " png=" + png);
        // A window that was never laid out is measured and laid out first; 720 by 1280 pixels is
        // the configured 360 by 640 dp at xhdpi's factor of 2.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // createBitmap rejects a zero width or height, so each side is at least 1.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * Depth-first, parent before children; isShown also checks ancestors, so a hidden subtree is
     * skipped whole, and empty texts are left out.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static List<String> calls() throws Exception {
        String given = System.getProperty("calls");
        String text;
        // A non-blank -Dcalls wins; each ';' becomes a line break, including one inside a call's
        // JSON.
        if (given != null && !given.trim().isEmpty()) {
            text = given.replace(';', '\n');
        } else {
            try (InputStream in = StartApp.class.getResourceAsStream("/start-calls.txt")) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        List<String> lines = new ArrayList<>();
        for (String line : text.split("\n")) {
            // Blank lines and '#' lines are skipped; kept lines are trimmed later, when split.
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static String describe(DartExecutor.Reply reply) {
        // Checked in order: no answer, then not implemented, then an error code; only then is the
        // value printed.
        if (!reply.answered) {
            return "(no reply)";
        } else if (reply.notImplemented) {
            return "notImplemented";
        } else if (reply.errorCode != null) {
            return "error " + reply.errorCode + ": " + reply.errorMessage;
        }
        return String.valueOf(reply.value);
    }

    /** JSON as Dart's standard codec hands it to Java: maps, lists, strings, numbers, booleans. */
    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            // A HashMap, so the JSON key order is not kept.
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).get(key)));
            }
            return map;
        } else if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toJava(((JSONArray) json).get(i)));
            }
            return list;
        }
        // JSON null becomes Java null; strings, booleans and numbers pass through as the parser
        // produced them.
        return json == JSONObject.NULL ? null : json;
    }
}
