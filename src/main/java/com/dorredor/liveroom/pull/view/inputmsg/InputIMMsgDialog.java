/*
 * A bottom-anchored input dialog that collects a chat message, checks login, phone binding, mute
 * state and length, and hands the trimmed text plus the current danmaku flag to an
 * OnTextSendListener. Each optional icon button is bound only if the layout contains it, and its
 * taps go to one of two listener interfaces; gift and charge taps go to login first when no user
 * is signed in. Unsent text is kept as a draft in SharePreferenceSetting: dismiss() saves it and
 * show() restores it. The dialog also closes itself when the soft keyboard closes, which it
 * detects through layout changes on the outside layout. Callers should register listeners and set
 * the mute state before showInputDialog(), which shows the window and brings up the keyboard after
 * 200 ms.
 */
package com.dorredor.liveroom.pull.view.inputmsg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorredor.R;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.activity.BindPhoneActivity;
import com.dorredor.mine.activity.LoginActivity;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 聊天输入对话框
 */
public class InputIMMsgDialog extends Dialog {
    
    private static final String TAG = InputIMMsgDialog.class.getSimpleName();

    private Context mContext;
    // 输入框
    private EditText messageTextView;
    private ImageView giftIv;
    private ImageView chargeIv;
    private ImageView firstChargeIv;
    private ImageView shieldGiftIv;
    private ImageView danmakuSwitchIv;
    private ImageView refreshIv;

    private ViewGroup mOutsideLayout;
    private InputMethodManager mInputMethodManager;

    private OnTextSendListener mOnTextSendListener;
    private OnHorizontalOptionListener mOnHorizontalOptionListener;

    // 输入框提示文字
    private String msgHint;

    /**
     * Mute expiry in epoch millis. It is compared with DateUtils.millis() when the dialog opens,
     * so a mute lapses on the first showInputDialog() after this time.
     */
    private long mExpireTime;

    /**
     * Gap between the root view height and the bottom of the visible frame at the last layout
     * pass. It is positive while the keyboard covers part of the window.
     */
    private int mLastDiff = 0;

    /**
     * Set by updateChargeBtnStatus. It decides whether a charge tap opens the first-charge dialog
     * or the recharge fragment.
     */
    private boolean isFirstCharge;
    /**
     * Sent as isDanmu with each message. It is loaded from the saved setting only when the switch
     * icon exists; otherwise it stays false until setDanmuOpen is called.
     */
    private boolean mDanmuOpen = false;
    /**
     * While true, afterTextChanged empties the box on every edit and onSendClick refuses to send.
     */
    private boolean mIsForbid = false;

    /**
     * The input and outside-layout IDs are used without null checks, so they must exist in
     * layoutResID; the icon IDs may be absent.
     */
    public InputIMMsgDialog(Context context, int layoutResID, int msgInputId, int outSideLayoutId, boolean isFirstCharge, String msgHint) {
        super(context, R.style.input_msg_dialog);
        this.mContext = context;
        this.msgHint = msgHint;
        setContentView(layoutResID);

        mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mOutsideLayout = findViewById(outSideLayoutId);
        messageTextView = findViewById(msgInputId);
        messageTextView.setHint(msgHint);

        giftIv = findViewById(R.id.gift_iv);
        chargeIv = findViewById(cn.talrolor.justmi.R.id.charge_iv);
        firstChargeIv = findViewById(R.id.first_charge_iv);
        refreshIv =  findViewById(cn.talrolor.justmi.R.id.ph_refresh_bt);
        shieldGiftIv =  findViewById(R.id.ph_shield_gift_bt);
        danmakuSwitchIv =  findViewById(cn.talrolor.justmi.R.id.ph_danmaku_switch_bt);

        if (giftIv != null) {
            giftIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no logged-in user the tap opens login and skips the listener; the click
                    // is reported to the analytics helper on both paths.
                    if(AccountManager.getInstance().getUser()==null) {
                        LoginActivity.launch(getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    if (mOnTextSendListener != null) {
                        mOnTextSendListener.onOpenGiftDialog();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (chargeIv != null) {
            chargeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AccountManager.getInstance().getUser() == null) {
                        LoginActivity.launch(getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnTextSendListener != null) {
                        if(InputIMMsgDialog.this.isFirstCharge){
                            mOnTextSendListener.onOpenFirstChargeDialog();
                        }else {
                            mOnTextSendListener.onOpenRechargeFragment();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (refreshIv != null) {
            refreshIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != mOnHorizontalOptionListener) {
                        mOnHorizontalOptionListener.onRefreshPlay();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        if (shieldGiftIv != null) {
            // The icon shows the open state if either gift or enter animation shielding is on;
            // updateShield repeats this check after the settings change.
            boolean shieldGift = SharePreferenceSetting.isShieldGilfAnimation();
            boolean shieldEnter = SharePreferenceSetting.isShieldEnterAnimation();
            shieldGiftIv.setImageResource((shieldGift||shieldEnter)?R.drawable.live_room_shield_gift_open_ic:R.drawable.live_room_shield_gift_nomal_ic);
            shieldGiftIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != mOnHorizontalOptionListener) {
                        mOnHorizontalOptionListener.onShieldGift();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        if (danmakuSwitchIv != null) {
            mDanmuOpen = SharePreferenceSetting.isOpenDanmu();
            // A tap only notifies the listener; the icon and mDanmuOpen change only when
            // setDanmuOpen is called afterwards.
            danmakuSwitchIv.setImageResource(mDanmuOpen?R.drawable.live_room_danmaku_open:R.drawable.live_room_danmaku_close);
            danmakuSwitchIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != mOnHorizontalOptionListener) {
                        mOnHorizontalOptionListener.onDanmakuSwitch();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        messageTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        // CLEAR mode makes the background drawable draw nothing, whatever colour is passed.
        messageTextView.getBackground().setColorFilter(context.getResources().getColor(R.color.black), PorterDuff.Mode.CLEAR);

        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // SEND goes through the full send checks. DONE hides the keyboard and dismisses
                // when the box has text, so that text becomes the saved draft in dismiss(); an
                // empty box shows a toast instead.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEND:
                        onSendClick();
                        return true;
                    // 点击换行的时候
                    case EditorInfo.IME_ACTION_DONE:
                    case KeyEvent.KEYCODE_ENTER:
                        if (messageTextView.getText().length() > 0) {
                            mInputMethodManager.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                            dismiss();
                        } else {
                            ToastUtils.showToast(mContext, "请输入发送内容!");
                        }
                        return true;
                }
                return false;
            }
        });
        mOutsideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mOutsideLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                // Example: with a root height of 2000 and the keyboard up, the frame bottom is
                // 1200 and the diff is 800. When the keyboard closes, the bottom returns to 2000
                // and the diff drops to 0 while mLastDiff is 800, so the dialog closes.
                int heightDiff = screenHeight - r.bottom;
                // 键盘收起时关闭对话框
                if (heightDiff <= 0 && mLastDiff > 0) {
                    mOutsideLayout.setVisibility(View.GONE);
                    dismiss();
                }
                // Recorded on every pass. A first pass with diff 0 and mLastDiff 0 never closes
                // the dialog, so it only closes after the keyboard has been seen open.
                mLastDiff = heightDiff;
            }
        });

        messageTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // clear() fires this watcher again with empty text, which then fails the length
                // check and does nothing more.
                if (mIsForbid) {
                    s.clear();
                }
                // The toast fires only when the length is exactly 50, for example on typing the
                // 50th character. Longer text is not cut here; onSendClick rejects it.
                if (null != s
                        && false == TextUtils.isEmpty(s) && 50 == s.toString().length()) {
                    ToastUtils.showToast(mContext, "不能超过50字");
                }
            }
        });
    }

    public void updateChargeBtnStatus(boolean isFirstCharge) {
        // The stored flag is read by the charge click handler at tap time.
        this.isFirstCharge = isFirstCharge;
        if(chargeIv !=  null) {
            firstChargeIv.setVisibility(isFirstCharge?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Updates only the local flag and the icon, without saving the setting; the switch icon must
     * be present in the layout.
     */
    public void setDanmuOpen(boolean open) {
        this.mDanmuOpen = open;
        danmakuSwitchIv.setImageResource(open?R.drawable.live_room_danmaku_open:R.drawable.live_room_danmaku_close);
    }

    public void updateShield() {
        boolean shieldGift = SharePreferenceSetting.isShieldGilfAnimation();
        boolean shieldEnter = SharePreferenceSetting.isShieldEnterAnimation();
        shieldGiftIv.setImageResource((shieldGift||shieldEnter)?R.drawable.live_room_shield_gift_open_ic:R.drawable.live_room_shield_gift_nomal_ic);
    }

    /**
     * Checks run in order: logged in, phone bound, not muted, trimmed length at most 50, then
     * non-empty. For example, "  hi  " trims to "hi" and is sent, while a 51-character message is
     * rejected and stays in the box.
     */
    private void onSendClick() {
        if (AccountManager.getInstance().getUser() == null) {
            LoginActivity.launch(getContext());
            return;
        }

        if (!AccountManager.getInstance().isBindPhone()) {
            ToastUtils.showToast(mContext, "请先绑定手机号");
            BindPhoneActivity.launch(getContext(), BindPhoneActivity.BIND_PHONE);
            return;
        }
        
        if (mIsForbid) {
            ToastUtils.showToast(getContext(), "您已被禁言");
            return;
        }

        String _message = messageTextView.getText().toString().trim();
        if (null != _message && _message.length() > 50) {
            ToastUtils.showToast(getContext(), "聊天文字长度不能超过50个字");
            return;
        }
        if (!TextUtils.isEmpty(_message)) {
            if (mOnTextSendListener != null){
                mOnTextSendListener.onTextSend(_message, mDanmuOpen);
            }
            
            mInputMethodManager.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
            mInputMethodManager.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
            // Clearing before dismiss() means dismiss() sees an empty box while the dialog is
            // still showing, so the saved draft is wiped after a successful send.
            messageTextView.setText("");
            dismiss();
        } else {
            Toast.makeText(mContext, "请输入发送内容!", Toast.LENGTH_LONG).show();
        }
        // Reached after a send or an empty submission, so both end with an empty box; the early
        // returns above leave the text in place.
        messageTextView.setText(null);
    }


    /**
     * 关闭时保存未发送的输入内容
     */
    @Override
    public void dismiss() {
        // Reset so the keyboard-close detector needs a fresh open-keyboard reading after the next
        // show.
        mLastDiff = 0;
        // Captured before super.dismiss() changes it. A dismiss on a dialog that is already
        // hidden, with an empty box, leaves the stored draft untouched.
        boolean wasShowing = isShowing();
        super.dismiss();
        // Read after super.dismiss(), so whatever is still in the box becomes the saved draft.
        // Blank or whitespace-only text in the dialog that was open clears any earlier draft.
        String content = messageTextView.getText().toString().trim();
        if(!TextUtils.isEmpty(content)){
            SharePreferenceSetting.setLiveroomInputContent(content);
        } else if (wasShowing) {
            SharePreferenceSetting.setLiveroomInputContent("");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Tests the event's key code rather than the keyCode parameter; after hiding and
        // dismissing, the event still goes on to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            mInputMethodManager.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示时恢复保存的输入内容
     */
    @Override
    public void show() {
        super.show();
        // An empty saved draft leaves the box as it is; otherwise the draft replaces its text and
        // the cursor moves to the end.
        String content = SharePreferenceSetting.getLiveroomInputContent();
        if(!TextUtils.isEmpty(content)){
            messageTextView.setText(content);
            messageTextView.setSelection(content.length());
        }
    }

    public void showInputDialog() {
        // Full width, pinned to the bottom, with pan mode so the window shifts up above the
        // keyboard instead of resizing.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        getWindow().setAttributes(params);

        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        show();
        // 延迟200ms弹出键盘
        mOutsideLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The outside layout may have been set to GONE when the keyboard closed last time,
                // so it is made visible again here.
                mOutsideLayout.setVisibility(View.VISIBLE);
                showKeyboard();
                if (messageTextView != null) {
                    // The mute is lifted when the user is not muted or the expiry has passed. For
                    // example, a mute that expired a minute ago restores the normal hint and
                    // clears the flag; otherwise the hint shows the expiry time.
                    if (!mIsForbid || mExpireTime < DateUtils.millis()) {
                        messageTextView.setHint(msgHint);
                        mIsForbid = false;
                    } else {
                        messageTextView.setHint("您已被禁言至" + DateUtils.getFormatDate(mExpireTime, "yyyy-MM-dd HH:mm:ss"));
                        mIsForbid = true;
                    }
                }
            }
        }, 200);
    }

    public void showKeyboard() {
        if (messageTextView != null) {
            // Focus is forced first because showSoftInput acts on the focused view.
            messageTextView.setFocusable(true);
            messageTextView.setFocusableInTouchMode(true);
            messageTextView.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) messageTextView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(messageTextView, 0);
        }
    }

    public void setMsgText(String message) {
        if (messageTextView != null) {
            messageTextView.setText(message);
            // Moves the cursor to the end of the new text.
            messageTextView.setSelection(messageTextView.getText().length());
        }
    }

    public void setForbidMsg(long expireTime, int status) {
        // The expiry is stored even when the input view is missing. A status of 0 unmutes; any
        // other value mutes and shows the formatted expiry as the hint.
        mExpireTime = expireTime;
        if (messageTextView == null) return;
        if (status == 0) {
            messageTextView.setHint(msgHint);
            mIsForbid = false;
        } else {
            messageTextView.setHint("您已被禁言至" + DateUtils.getFormatDate(expireTime, "yyyy-MM-dd HH:mm:ss"));
            mIsForbid = true;
        }
    }

    /**
     * 设置监听器
     */
    public void setOnTextSendListener(OnTextSendListener l) {
        this.mOnTextSendListener = l;
    }

    public void setOnHorizontalOptionListener(OnHorizontalOptionListener l) {
        this.mOnHorizontalOptionListener = l;
    }

    /**
     * onTextSend receives trimmed, non-empty text of at most 50 characters. The other three
     * callbacks come from the gift and charge buttons after the login check.
     */
    public interface OnTextSendListener {
        void onTextSend(String msg, boolean isDanmu);
        void onOpenGiftDialog();
        void onOpenFirstChargeDialog();
        void onOpenRechargeFragment();
    }

    /**
     * Called from the refresh, gift-shield and danmaku-switch icons, only when those icons exist
     * and a listener is set.
     */
    public interface OnHorizontalOptionListener {
        void onRefreshPlay();
        void onShieldGift();
        void onDanmakuSwitch();
    }
}
