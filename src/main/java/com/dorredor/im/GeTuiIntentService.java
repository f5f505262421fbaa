/*
 * Receives callbacks from the push SDK on a service. Most callbacks only log. For a pass-through
 * message, the payload is read as JSON text and dispatched on its "pushType": a live reminder
 * opens a live room, an activity notice opens a web page, and a match detail opens a Flutter page.
 * A notification click sets an instance flag that the next live-reminder message consumes, so the
 * two callbacks must arrive in that order for a room to open. Whether the app is running is judged
 * by scanning running tasks for FlutterMainActivity as a task's root.
 */
package com.dorredor.im;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dorredor.FlutterMainActivity;
import com.dorredor.base.BaseApplication;
import com.dorredor.flutter.FlutterMatchDetailActivity;
import com.dorredor.h5.WebActivity;
import com.dorredor.liveroom.push.view.activity.PushActivity;
import com.dorredor.rxmsg.RxMsgBus;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.veldelor.grab.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 继承 GTIntentService 接收来⾃个推的消息, 所有消息在⼦线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest 中声明, 否则⽆法接受消息<br>
 * 。
 */
public class GeTuiIntentService extends GTIntentService {

  /**
   * 透传消息是否是用户点击
   */
  private boolean isClick = false;

  @Override
  public void onReceiveServicePid(Context context, int pid) {
    LogUtils.e("onReceiveServicePid ------   ");
  }

  /**
   * The client id is only logged here and is not stored anywhere in this class.
   */
  @Override
  public void onReceiveClientId(Context context, String clientid) {
    LogUtils.e("onReceiveClientId ------   " + clientid);
  }

  /**
   * 此方法用于接收透传消息
   */
  @Override
  public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    LogUtils.e("onReceiveMessageData ------   ");
    byte[] payload = msg.getPayload();
    if (payload != null) {
      String data = new String(payload);
    }
    String appid = msg.getAppid();
    String taskid = msg.getTaskId();
    String messageid = msg.getMessageId();
    byte[] payload1 = msg.getPayload();
    String pkg = msg.getPkgName();
    String cid = msg.getClientId();

    // When the payload is null, content stays empty, new JSONObject("") throws JSONException, and
    // the catch below swallows it, so nothing is dispatched. The bytes are decoded with the
    // platform default charset.
    String content = "";
    if (payload1 != null) {
      content = new String(payload1);
      LogUtils.e("content ------   " + content);
    }

    LogUtils.e("appid ------   " + appid);
    LogUtils.e("taskid ------   " + taskid);
    LogUtils.e("messageid ------   " + messageid);
    LogUtils.e("pkg ------   " + pkg);
    LogUtils.e("cid ------   " + cid);

    try {
      JSONObject jsonObject = new JSONObject(content);
      // A missing or non-integer "pushType" throws and skips the whole switch. Codes not listed
      // here, such as ANCHOR_APPROVED, fall to default and are ignored.
      int pushType = jsonObject.getInt("pushType");
      switch (pushType) {
        case GeTuiConstants.LIVEUP_REMIND://直播预告提醒
          long liveRoomID = jsonObject.getLong("liveId");
          // A live reminder acts only if a notification click came first. Otherwise liveId is read
          // and the message is dropped, with isClick left false.
          if (isClick) {
            if (isAppAlive()) {
              //通过RxMsgBus 发送进入直播间的消息
              Activity activity = BaseApplication.getApplication().getActivity();
              String name = activity.getLocalClassName();
              // getLocalClassName gives the name relative to the package, so it is matched by
              // contains against PushActivity's full name. While the user is on the push screen,
              // no enter-room event is posted.
              if (!PushActivity.class.getName().contains(name)) {
                //当前界面不是推流界面
                Bundle bundle = new Bundle();
                bundle.putString("roomId", String.valueOf(liveRoomID));
                bundle.putString("operate_source", "推送");
                // On this path the room id is sent as a string in the bundle. The cold-start path
                // below passes it as a long extra instead.
                RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
              }
            } else {
              // The app is not running, so it is relaunched through the launcher intent. NEW_TASK
              // is needed because a service context starts it, and the room id rides along under
              // "key_room_id".
              Intent intent = context.getPackageManager().getLaunchIntentForPackage(getPackageName());
              intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
              intent.putExtra("key_room_id", liveRoomID);
              context.startActivity(intent);
            }
            // The flag is cleared only after a live reminder is handled, so one click allows one
            // room entry.
            isClick = false;
          }
          break;
        case GeTuiConstants.ACTIVITY_NOTICE://活动通知
          String linkUrl = jsonObject.getString("linkUrl");
          // Activity notices and match details ignore isClick and open as soon as the message
          // arrives, using the application context.
          WebActivity.launch(getApplicationContext(), "", linkUrl, false);
          break;
        case GeTuiConstants.SPORT_DETAIL://比赛详情
          String matchId = jsonObject.getString("matchId");
          //跳转到flutter
          FlutterMatchDetailActivity.launch(getApplicationContext(),matchId);
          break;
        default:
          break;
      }
    } catch (JSONException e) {
      // Malformed JSON, a missing field or a wrongly typed field all end here, with only a stack
      // trace printed.
      e.printStackTrace();
    }
  }

  @Override
  public void onReceiveOnlineState(Context context, boolean online) {
    LogUtils.e("onReceiveOnlineState ------   ");
  }

  @Override
  public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
    LogUtils.e("onReceiveCommandResult ------   ");
  }

  @Override
  public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
    LogUtils.e("onNotificationMessageArrived ------   ");
  }

  /**
   * 通知消息点击
   */
  @Override
  public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    LogUtils.e("onNotificationMessageClicked ------   ");
    // This flag is shared with onReceiveMessageData. It stays true until a live-reminder message
    // consumes it, and other push types leave it set.
    isClick = true;
  }

  /**
   * Forwards to PushManager and returns its boolean result unchanged.
   */
  private boolean sendFeedBackMsg(Context context, String taskid, String messageid, int actionid) {
    return PushManager.getInstance().sendFeedbackMessage(context,taskid,messageid,actionid);
  }

  /**
   * 判断app是否存活
   */
  private boolean isAppAlive() {
    boolean isAppRunning = false;
    // 通过调用ActivityManager的getRunningTasks()方法获取正在运行的任务栈
    ActivityManager am = (ActivityManager) BaseApplication.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
    // Checks up to 100 running tasks. The result is true as soon as one task's root activity is
    // FlutterMainActivity, and false if the list has no such task.
    List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);

    for (ActivityManager.RunningTaskInfo info : taskList) {
      //判断栈底的activity
      Log.e("run",info.baseActivity.getClassName());
       if (FlutterMainActivity.class.getName().equals(info.baseActivity.getClassName())) {
         isAppRunning = true;
         break;
       }
    }
    return isAppRunning;
  }
}
