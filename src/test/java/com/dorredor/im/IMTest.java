/*
 * Checks the IM connection of a signed-in app. setUp reaches the home and signs in, then waits
 * until the broadcast group is joined before adding a listener that collects every new message
 * into received. Room tests enter rooms through TCIMManager and either send through it or push
 * group messages via deliver, then read the collected messages' child messages. Popup tests push
 * the went-live broadcast and tap the popup to see whether a room screen starts. tearDown removes
 * the listener and signs out before stopping the run, and destroys the manager last.
 */
package com.dorredor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.Constants;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.CommChatRoomMsg;
import com.dorredor.im.message.IMMessageFactory;
import com.dorredor.liveroom.pull.view.PullLiveRoomActivity;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.mine.activity.SettingActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.List;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The IM connection on the IM stand-in: a signed-in user's room messages reach the room's
 * listeners as the message classes the app builds, and the "anchor went live" broadcast opens a
 * popup that enters that room.
 */
@RunWith(RobolectricTestRunner.class)
public class IMTest {
    private final AppRun run = new AppRun();
    /**
     * Collects every message the listener sees during a test, in arrival order.
     */
    private final List<BaseIMMessage> received = new ArrayList<>();
    private final IMBaseCallback<List<BaseIMMessage>> listener = messages -> received.addAll(messages);
    private BaseActivity home;

    @Before
    public void setUp() throws Exception {
        run.start();
        // The reached home, kept for signing in and out.
        home = (BaseActivity) run.reachHome();
        run.settle(500);
        Screens.signIn(run, home, "xiaoming", "abc12345");
        // Waits until the broadcast group is joined, so broadcasts sent in a test can arrive.
        run.waitUntil("joining the broadcast group", 5_000,
                () -> TIMGroupManager.getInstance().getJoinedGroupIds().contains(Constants.APP_GROUP_ID));
        TCIMManager.getInstance().addNewMessageListener(listener);
    }

    @After
    public void tearDown() {
        TCIMManager.getInstance().removeNewMessageListener(listener);
        Screens.signOut(run, home);
        run.stop();
        TCIMManager.getInstance().destroy();
    }

    @Test
    public void aChatMessageSentToARoomReachesTheRoomsListenerAsAChatMessage() {
        enterRoom("20001");
        UserCardInfo me = new UserCardInfo();
        me.id = 10001;
        me.name = "小明";
        // Builds the message the app would send as this user; its child message is read back
        // below.
        BaseIMMessage message = IMMessageFactory.getInstance().createMessageByType(10001, "进球了！", me, false, "#ffffff");

        TCIMManager.getInstance().sendLiveRoomMessage(message, "20001");
        // The sender's own message comes back to the room's listener, and that return is what the
        // wait relies on.
        run.waitUntil("the sent message to come back", 5_000, () -> !received.isEmpty());

        CommChatRoomMsg chat = (CommChatRoomMsg) received.get(0).childMessage;
        assertEquals("进球了！", chat.messageTxt);
        assertEquals("小明", chat.sender.nickName);
        assertEquals("10001", chat.sender.id);
    }

    @Test
    public void anotherUsersMessageReachesOnlyTheCurrentRoom() {
        enterRoom("20001");
        enterRoom("20002");
        // After entering 20002 following 20001, only 20002 counts as the current room, so the
        // message to 20001 must not reach the listener.
        deliver("20001", 10001, "{\"messageTxt\":\"上一个房间\"}");
        deliver("20002", 10001, "{\"messageTxt\":\"加油\",\"sender\":{\"id\":\"10002\",\"nickName\":\"小红\"}}");
        run.waitUntil("the message to arrive", 5_000, () -> !received.isEmpty());
        // An extra 300 ms lets a late message for the old room arrive before every entry is
        // checked.
        run.settle(300);

        // Every collected message must be the one for the current room, with the sender taken from
        // the content.
        for (BaseIMMessage message : received) {
            CommChatRoomMsg chat = (CommChatRoomMsg) message.childMessage;
            assertEquals("加油", chat.messageTxt);
            assertEquals("小红", chat.sender.nickName);
        }
    }

    /** The broadcast comes after a screen opened over the home was closed: the home, in front again, shows it. */
    @Test
    public void theAnchorWentLivePopupOpensThatRoom() throws Exception {
        closeASettingsScreen();
        // Type 10020 sent to the app-wide group carries the push fields; pushLink names room
        // 20002.
        deliver(Constants.APP_GROUP_ID, 10020,
                "{\"pushType\":\"10001\",\"pushTitle\":\"主播小美开播啦\",\"pushContent\":\"今晚唱歌给你听\",\"pushLink\":\"live:20002\"}");
        run.waitUntil("the popup", 5_000, () -> popupText("主播小美开播啦") != null);
        run.settle(300); // laid out on the next frame

        assertNotNull(popupText("今晚唱歌给你听"));
        Screens.tap(run, LiveFlows.tappable(popupText("主播小美开播啦")));

        Intent room = run.awaitStarted(PullLiveRoomActivity.class.getName(), 5_000);
        // The room id in the started intent comes from the number after live: in pushLink.
        assertEquals(20002, room.getIntExtra("roomId", 0));
    }

    @Test
    public void aWentLivePopupWithoutARoomOpensNothing() throws Exception {
        // An empty pushLink still shows the popup, but tapping it must start nothing.
        deliver(Constants.APP_GROUP_ID, 10020, "{\"pushType\":\"10001\",\"pushTitle\":\"主播小美开播啦\",\"pushLink\":\"\"}");
        run.waitUntil("the popup", 5_000, () -> popupText("主播小美开播啦") != null);
        run.settle(300); // laid out on the next frame
        Screens.tap(run, LiveFlows.tappable(popupText("主播小美开播啦")));

        assertEquals("房间id不能为空", ShadowToast.getTextOfLatestToast());
        // nextStarted must give null, meaning no activity was started.
        assertNull(run.nextStarted());
    }

    private void closeASettingsScreen() throws Exception {
        run.call("pushSetting", null);
        Activity settings = run.open(run.awaitStarted(SettingActivity.class.getName(), 5_000));
        Screens.tap(run, LiveFlows.tappable(settings.findViewById(R.id.titleBack)));
        // Waits up to 5 seconds until the settings activity is destroyed, so the home is in front
        // again.
        run.waitUntil("the settings to close", 5_000, settings::isDestroyed);
    }

    private TextView popupText(String text) {
        PopupWindow popup = shadowOf(run.app).getLatestPopupWindow();
        // Returns null when there is no popup or it is not showing, which lets waits poll on it.
        return popup == null || !popup.isShowing() ? null : Screens.text(popup.getContentView(), text);
    }

    private void enterRoom(String roomId) {
        // A one-element array lets the anonymous callback set the flag, since captured locals must
        // be effectively final.
        boolean[] joined = {false};
        TCIMManager.getInstance().enterRoom(roomId, new IMValueCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                joined[0] = true;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failed join fails the test from inside the callback.
                throw new AssertionError(errorMsg);
            }
        });
        run.waitUntil("joining room " + roomId, 5_000, () -> joined[0]);
    }

    /** The IM server pushes a message another user sent to the group. */
    private void deliver(String group, int type, String content) {
        // Wraps the type and JSON content in the app's envelope and stores its bytes in a custom
        // element. The IM manager then delivers it to the group as sent by admin, and the assert
        // fails if delivery returns false.
        BaseIMMessage envelope = new BaseIMMessage();
        envelope.type = type;
        envelope.content = content;
        TIMCustomElem element = new TIMCustomElem();
        element.setData(envelope.toByteArray());
        TIMMessage message = new TIMMessage();
        message.addElement(element);
        assertTrue(TIMManager.getInstance().deliver(TIMConversationType.Group, group, "admin", message));
    }
}
