/*
 * Binds chat-room messages for the vertical match screen into rows of sender name and message
 * text. Each row is cleared first and then filled only for the common chat-room message type; any
 * other type shows an empty row.
 */
package com.dorredor.liveroom.pull.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.CommChatRoomMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

/****
 * 比赛竖屏聊天消息列表
 ****/
public class PullMatchVerticalChatAdapter extends BaseRecyclerAdapter<BaseIMMessage> {

    @Override
    public void onBindHolder(BaseViewHolder holder, BaseIMMessage data, int position) {
        if (data == null) return;
        ImageView badgeIv = (ImageView) holder.obtainView(R.id.badge_iv);
        ImageView levelIv = (ImageView) holder.obtainView(R.id.level_iv);
        TextView senderNameTv = (TextView) holder.obtainView(R.id.sender_name_tv);
        TextView sendMsgTv = (TextView) holder.obtainView(R.id.send_msg_tv);
        // Texts are reset before the type check because holders are recycled, so skipped types do
        // not show an older message.
        senderNameTv.setText("");
        sendMsgTv.setText("");
        // Only type 10001 is rendered. Its childMessage is cast to CommChatRoomMsg, so another
        // child class under this type throws ClassCastException. A null sender leaves the name
        // text empty.
        if(data.type == MessageTypeCode.COMMON_CHAT_ROOM_MSG){
            CommChatRoomMsg childMessage = (CommChatRoomMsg) data.childMessage;
            if (childMessage != null) {
                if (childMessage.sender != null) {
                    senderNameTv.setText(childMessage.sender.nickName);
                }
                // The message text is set even when the sender is missing, so such a row shows
                // text with no name.
                sendMsgTv.setText(childMessage.messageTxt);
            }
        }
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_vertical_chat_msg_item_layout;
    }
}
