/*
 * Checks the invite share that Dart starts with appShareInvitation. When a package with the needed
 * name is installed in Robolectric's package manager, the app sends shareSuc on the event channel
 * and shows the success toast. Without it, only a toast appears and no share event is sent.
 */
package com.dorredor.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.dorredor.R;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.HashMap;
import java.util.Map;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sharing the invite link from the home (Dart's appShareInvitation) through the share engine. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private final AppRun run = new AppRun();
    private DartExecutor.DartSink toDart;

    @Before
    public void setUp() throws Exception {
        run.start();
        run.reachHome();
        run.settle(500);
        // A further listener on the home's event channel, next to the one openHome registers; the
        // assertions read its events list.
        toDart = run.homeDart().listenFromDart(AppRun.EVENT_CHANNEL, null);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void sharingToWeChatTellsTheHomeItSucceeded() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a PackageInfo with this package name is all the package manager needs to
        // report the app as installed.
        shadowOf(run.app.getPackageManager()).installPackage(weChat);

        run.call("appShareInvitation", invitation("ShareSheetType.wx"));
        run.waitUntil("the share result", 5_000, () -> toDart.events.contains("shareSuc"));
        assertEquals(run.app.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutWeChatNothingIsSharedAndTheUserIsTold() {
        run.call("appShareInvitation", invitation("ShareSheetType.wx"));
        run.settle(500);
        assertEquals("请先安装微信～", ShadowToast.getTextOfLatestToast());
        // Neither a success nor an error event is sent, so the share was refused before it began
        // rather than failing.
        assertTrue(!toDart.events.contains("shareSuc") && !toDart.events.contains("shareError"));
    }

    /**
     * Arguments as Dart's codec hands them over: the type as its enum's string, plus the title and
     * des texts.
     */
    private static Map<String, Object> invitation(String type) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("type", type);
        arguments.put("title", "一起来看球");
        arguments.put("des", "邀请你加入");
        return arguments;
    }
}
