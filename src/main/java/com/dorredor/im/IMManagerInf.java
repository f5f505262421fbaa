/*
 * Contract for the chat-room messaging layer. init comes before login; after that, rooms are
 * entered or quit. Incoming message batches reach either added listeners or a subscription bound
 * to a lifecycle. sendLiveRoomMessage posts to a room, and destroy detaches the listeners.
 */
package com.dorredor.im;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.dorredor.im.message.BaseIMMessage;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public interface IMManagerInf {

  /**
   * 初始化im
   */
  void init(Context context);

  /**
   * 登陆im
   */
  void login(IMValueCallback callBack);

  /**
   * 退出im
   */
  void logout(IMValueCallback callBack);

  /**
   * 进入聊天室
   */
  void enterRoom(String roomId, IMValueCallback callback);

  /**
   * 离开聊天室
   */
  void quitRoom(String roomId, IMValueCallback callback);

  /**
   * 添加新消息监听器
   */
  void addNewMessageListener(IMBaseCallback<List<BaseIMMessage>> callback);

  /**
   * 移除新消息监听器
   */
  void removeNewMessageListener(IMBaseCallback<List<BaseIMMessage>> callback);

  /**
   * 订阅聊天室消息
   */
  Disposable subscribeMsg(LifecycleOwner lifecycleOwner, Consumer<List<BaseIMMessage>> consumer);

  /**
   * 发送消息
   */
  void sendLiveRoomMessage(BaseIMMessage message, String roomId);

  void destroy();
}
