/*
 * Singleton that implements IMManagerInf on top of the IM SDK. init must run first: it chooses the
 * app id and broadcast group by environment, initialises the SDK and registers listeners, and
 * login returns early without it. Incoming group messages are kept only for the current room or
 * the broadcast group. Their custom elements are decoded from UTF-8 JSON into BaseIMMessage and
 * delivered both to the callback list and to a PublishSubject. A message sent successfully is
 * echoed through the same two channels. mCurrentRoomId is shared state: enterRoom sets it, a
 * successful quitRoom clears it, and the message listener fills it from LiveRoomManager when it is
 * empty.
 */
package com.dorredor.im;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.dorredor.base.Constants;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.entity.Guest;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.util.HttpExceptionUtil;
import com.google.gson.Gson;
import com.veldelor.grab.utils.FileUtils;
import com.veldelor.grab.utils.LogUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMLogListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMOfflinePushListener;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * 腾讯IM
 */

public class TCIMManager implements IMManagerInf {

  private static TCIMManager mTCIMManager;

  /**
   * The SDK singleton is captured when this object is built, and every method here uses this one
   * reference.
   */
  private TIMManager mTImManager = TIMManager.getInstance();

  /**
   * 当前的聊天室
   */
  private String mCurrentRoomId;

  /**
   * The listeners are kept in fields so that destroy can detach them later.
   */
  private TIMConnListener mTIMConnListener;
  private TIMUserStatusListener mTIMUserStatusListener;
  private TIMOfflinePushListener mTIMOfflinePushListener;
  private TIMLogListener mTIMLogListener;
  private TIMMessageListener mTIMMessageListener;

  /**
   * Listeners are called on every emitted batch, in the order they were added. destroy nulls this
   * list and addNewMessageListener recreates it.
   */
  private List<IMBaseCallback<List<BaseIMMessage>>> mNewMessageCallbackList = new ArrayList<>();

  /**
   * Subscribers receive only batches emitted after they subscribe; nothing is replayed.
   */
  private PublishSubject<List<BaseIMMessage>> mPublishSubject = PublishSubject.create();

  private TCIMManager() {
  }

  /**
   * Creates the single instance lazily and exposes it only through the interface type.
   */
  public static IMManagerInf getInstance() {
    if (mTCIMManager == null) {
      synchronized (TCIMManager.class) {
        if (mTCIMManager == null) {
          mTCIMManager = new TCIMManager();
        }
      }
    }
    return mTCIMManager;
  }

  @Override
  public void init(Context context) {
    //初始化SDK基本配置
    //配置SDK
    ApiConfig.Environment environment=SharePreferenceSetting.getCurrentEnvironment();
    // DEV and TEST share one app id and broadcast group, and every other environment uses the
    // other pair. They are written to the global Constants, which the message filter and
    // quitAllGroup read later.
    switch (environment) {
      case DEV:
      case TEST:
        Constants.APP_GROUP_ID = "@TGS#bOS6MQDGS";
        Constants.TCSDK_APPID=1400293241;
        break;
      default:
        Constants.APP_GROUP_ID = "@TGS#bMSIRWCGO";
        Constants.TCSDK_APPID=1400288007;
        break;
    }

    TIMSdkConfig sdkConfig = new TIMSdkConfig(Constants.TCSDK_APPID)
        .setLogLevel(3)
        .enableLogPrint(false)
        .setLogPath(FileUtils.IMLOG_ROOT_PATH);

    // The SDK must be initialised before setUserConfig and login; login checks isInited and
    // returns early otherwise.
    mTImManager.init(context, sdkConfig);

    //设置监听
    //初始化用户相关配置
    TIMUserConfig userConfig = new TIMUserConfig();

    //设置连接监听
    userConfig.setConnectionListener(mTIMConnListener = new TIMConnListener() {
      @Override
      public void onConnected() {
      }

      @Override
      public void onDisconnected(int i, String s) {

      }

      @Override
      public void onWifiNeedAuth(String s) {

      }
    });

    //设置用户状态监听
    userConfig.setUserStatusListener(mTIMUserStatusListener = new TIMUserStatusListener() {
      // A forced offline and an expired signature are both handled the same way, through token
      // invalidation.
      @Override
      public void onForceOffline() {
        //用户在线时，key没过有效期，被别的设备踢了
        HttpExceptionUtil.tokenIsInValid();
      }

      @Override
      public void onUserSigExpired() {
        //用户在线时，key过有效期了
        HttpExceptionUtil.tokenIsInValid();
      }
    });

    mTImManager.setUserConfig(userConfig);

    //设置消息监听器，收到新消息时，通过此监听器回调
    mTImManager.addMessageListener(mTIMMessageListener = new TIMMessageListener() {//消息监听器
      @Override
      public boolean onNewMessages(List<TIMMessage> list) {//消息监听回调
        // If no room was set through enterRoom, the id is taken from LiveRoomManager's current
        // room info, so messages for an already open live room still pass the filter.
        if (TextUtils.isEmpty(mCurrentRoomId) && LiveRoomManager.getInstance().mRoomInfo != null) {
          mCurrentRoomId = String.valueOf(LiveRoomManager.getInstance().mRoomInfo.getId());
        }
        // A null or empty batch emits nothing. A non-empty batch whose messages are all filtered
        // out still emits an empty list to every listener.
        if (list != null && list.size() > 0) {
          List<BaseIMMessage> baseIMMessageList = new ArrayList<>();
          for (TIMMessage message : list) {
            // A group message is skipped unless its peer is the current room or APP_GROUP_ID.
            // Conversations that are not groups are not filtered.
            if (message.getConversation().getType() == TIMConversationType.Group
                && (!TextUtils.equals(message.getConversation().getPeer(), mCurrentRoomId) && (!TextUtils.equals(message.getConversation().getPeer(), Constants.APP_GROUP_ID)))//不是当前房间的消息，并且也不是广播消息，无需处理
            ) {
              continue;
            }
            int msgCount = message.getElementCount();
            for (int i = 0; i < msgCount; i++) {
              // Only custom elements are decoded, and other element types are ignored. One
              // TIMMessage with three custom elements can add three entries.
              if (message.getElement(i).getType() == TIMElemType.Custom) {
                TIMCustomElem timCustomElem = (TIMCustomElem) message.getElement(i);
                try {
                  String msgContent = new String(timCustomElem.getData(), "utf-8");
                  LogUtils.e("msgCotent: " + msgContent);
                  // An element is kept only if parseChildMessage returns non-null. A decoding or
                  // parsing exception drops just that element, and the rest of the batch goes on.
                  BaseIMMessage baseIMMessage = new Gson().fromJson(msgContent, BaseIMMessage.class);
                  if (baseIMMessage.parseChildMessage() != null) {
                    LoggerFactory.getLogger("justmi_log").error("IM消息类型：" + baseIMMessage.type);
                    baseIMMessageList.add(baseIMMessage);
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            }
          }
          // Listeners run on the SDK callback thread before the subject emits. All of them receive
          // the same list instance, so a listener that changes it changes what the others see.
          List<IMBaseCallback<List<BaseIMMessage>>> callbackList = mNewMessageCallbackList;
          if (callbackList != null) {
            for (IMBaseCallback<List<BaseIMMessage>> baseIMMessageIMBaseCallback : callbackList) {
              baseIMMessageIMBaseCallback.onSuccess(baseIMMessageList);
            }
          }
          mPublishSubject.onNext(baseIMMessageList);
        }
        return false;
      }
    });
  }

  private void setOfflinePushSettings() {
    // 建议第三方的离线推送声音默认不设置，这里仅供测试
    TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
    settings.setEnabled(true);//必须设置true，否则不能设置
    settings.setC2cMsgRemindSound(Uri.parse("null"));
    settings.setGroupMsgRemindSound(Uri.parse("null"));
    settings.setVideoSound(Uri.parse("null"));
    mTImManager.setOfflinePushSettings(settings);
  }

  /**
   * 登录IM，登录成功后退出除大厅外的所有群组
   */
  @Override
  public void login(final IMValueCallback callBack) {
    // If the SDK is not initialised, this returns without calling callBack, so the caller gets
    // neither success nor error.
    if (!mTImManager.isInited()) {
      return;
    }
    User user = AccountManager.getInstance().getUser();
    Guest guest = AccountManager.getInstance().getGuest();
    // A logged-in user's id and signature take precedence over a guest's. With neither, null
    // identifier and signature are passed, and the SDK's outcome reaches callBack.
    String identifier = null;
    final String finalUSig;
    if (user != null) {
      identifier = user.id;
      finalUSig = user.imSignature;
    } else {
      if (guest != null) {
        identifier = guest.guestId;
        finalUSig = guest.guestSignature;
      } else {
        finalUSig = null;
      }
    }
    mTImManager.login(
        identifier,
        finalUSig,
        new TIMCallBack() {
          @Override
          public void onError(int code, String desc) {
            //错误码code和错误描述desc，可用于定位请求失败原因
            LogUtils.e("login failed. code: " + code + " errmsg: " + desc);
            if (callBack != null) {
              callBack.onError(code, desc);
            }
          }

          @Override
          public void onSuccess() {
            LogUtils.e("IM登录成功...");
            // quitAllGroup works asynchronously, so callBack fires before those group quits
            // finish.
            quitAllGroup();
            if (callBack != null) {
              callBack.onSuccess(null);
            }
          }
        });
  }

  /**
   * Lists the joined groups and leaves each one except the broadcast group. Errors from listing or
   * quitting are ignored.
   */
  private void quitAllGroup() {
    TIMGroupManagerExt.getInstance().getGroupList(new TIMValueCallBack<List<TIMGroupBaseInfo>>() {
      @Override
      public void onError(int i, String s) {

      }

      @Override
      public void onSuccess(List<TIMGroupBaseInfo> timGroupBaseInfos) {
        for (TIMGroupBaseInfo base : timGroupBaseInfos
        ) {
          if (!TextUtils.equals(base.getGroupId(), Constants.APP_GROUP_ID)) {
            TIMGroupManager.getInstance().quitGroup(base.getGroupId(), new TIMCallBack() {
              @Override
              public void onError(int i, String s) {
              }

              @Override
              public void onSuccess() {
              }
            });
          }
        }
      }
    });
  }

  @Override
  public void logout(IMValueCallback callback) {
    mTImManager.logout(new TIMCallBack() {
      @Override
      public void onError(int i, String s) {
        if (callback != null) {
          callback.onError(i, s);
        }
      }

      @Override
      public void onSuccess() {
        if (callback != null) {
          callback.onSuccess(null);
        }
      }
    });
  }

  /**
   * 进入聊天室
   */
  @Override
  public void enterRoom(String roomId, IMValueCallback callback) {
    // The room id is recorded before the join result arrives, and it stays set even if the join
    // fails, so the message filter accepts that room either way.
    mCurrentRoomId = roomId;
    TIMGroupManager.getInstance().applyJoinGroup(roomId, "joinRoom", new TIMCallBack() {
      @Override
      public void onError(int i, String s) {
        if (callback != null) {
          callback.onError(i, s);
        }
      }

      @Override
      public void onSuccess() {
        if (callback != null) {
          callback.onSuccess(null);
        }
      }
    });
  }

  @Override
  public void quitRoom(String roomId, IMValueCallback callback) {
    TIMGroupManager.getInstance().quitGroup(roomId, new TIMCallBack() {
      @Override
      public void onError(int i, String s) {
        if (callback != null) {
          callback.onError(i, s);
        }
      }

      @Override
      public void onSuccess() {
        // The current room is cleared only on success, and whether or not roomId was the current
        // room.
        mCurrentRoomId = null;
        if (callback != null) {
          callback.onSuccess(null);
        }
      }
    });
  }

  /**
   * 添加新消息回调监听
   */
  @Override
  public void addNewMessageListener(IMBaseCallback<List<BaseIMMessage>> callback) {
    // The list is recreated after destroy so that listeners can be added again. Duplicates are
    // allowed, and removal takes out only the first match.
    if (mNewMessageCallbackList == null) {
      mNewMessageCallbackList = new ArrayList<>();
    }
    mNewMessageCallbackList.add(callback);
  }

  @Override
  public void removeNewMessageListener(IMBaseCallback<List<BaseIMMessage>> callback) {
    if (mNewMessageCallbackList == null) {
      return;
    }
    mNewMessageCallbackList.remove(callback);
  }

  @Override
  public Disposable subscribeMsg(LifecycleOwner lifecycleOwner, Consumer<List<BaseIMMessage>> consumer) {
    // AutoDispose ends the subscription when the owner reaches ON_DESTROY. Errors are only
    // printed, and the returned Disposable lets the caller end it sooner.
    return mPublishSubject
        .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
        .subscribe(consumer, (Throwable throwable) -> throwable.printStackTrace());
  }

  /**
   * 发送聊天室消息
   */
  @Override
  public void sendLiveRoomMessage(BaseIMMessage message, String roomId) {
    // Returns silently for a null message or an empty room id. The message goes out as one custom
    // element built from toByteArray.
    if (message == null || TextUtils.isEmpty(roomId)) {
      return;
    }
    //获取会话消息
    TIMConversation timConversation = mTImManager.getConversation(TIMConversationType.Group, roomId);
    //创建消息
    TIMMessage timMessage = new TIMMessage();
    //创建自定义消息元素对象
    TIMCustomElem timCustomElem = new TIMCustomElem();
    //设置自定义消息用户自定义的数据段，转成byte数组
    timCustomElem.setData(message.toByteArray());
    //添加自定义消息到消息对象
    timMessage.addElement(timCustomElem);
    //发送聊天室消息
    timConversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
      // On success, the sent message is decoded back through getInstanceByData and fed to the same
      // listeners and subject as incoming messages. Send errors are ignored.
      @Override
      public void onSuccess(TIMMessage timMessage) {
        List<BaseIMMessage> baseIMMessageList = new ArrayList<>();
        int msgCount = timMessage.getElementCount();
        for (int i = 0; i < msgCount; i++) {
          if (timMessage.getElement(i).getType() == TIMElemType.Custom) {
            TIMCustomElem timCustomElem = (TIMCustomElem) timMessage.getElement(i);
            BaseIMMessage baseIMMessage = BaseIMMessage.getInstanceByData(timCustomElem.getData());
            if (baseIMMessage != null && baseIMMessage.parseChildMessage() != null) {
              baseIMMessageList.add(baseIMMessage);
            }
          }
        }
        List<IMBaseCallback<List<BaseIMMessage>>> callbackList = mNewMessageCallbackList;
        if (callbackList != null) {
          for (IMBaseCallback<List<BaseIMMessage>> baseIMMessageIMBaseCallback : callbackList) {
            baseIMMessageIMBaseCallback.onSuccess(baseIMMessageList);
          }
        }
        mPublishSubject.onNext(baseIMMessageList);
      }

      @Override
      public void onError(int i, String s) {
      }
    });
  }

  @Override
  public void destroy() {
    // After destroy, the SDK no longer calls this class for new messages until init registers a
    // listener again. The subject, its existing subscribers and mCurrentRoomId are left unchanged.
    if (mTIMMessageListener != null) {
      mTImManager.removeMessageListener(mTIMMessageListener);
    }
    if (mTIMConnListener != null) {
      mTImManager.getUserConfig().setConnectionListener(null);
      mTIMConnListener = null;
    }
    if (mTIMUserStatusListener != null) {
      mTImManager.getUserConfig().setUserStatusListener(null);
      mTIMUserStatusListener = null;
    }
    // The list is nulled rather than only cleared. The null checks in the message paths and in add
    // and remove depend on this.
    if (mNewMessageCallbackList != null) {
      mNewMessageCallbackList.clear();
      mNewMessageCallbackList = null;
    }
  }
}
