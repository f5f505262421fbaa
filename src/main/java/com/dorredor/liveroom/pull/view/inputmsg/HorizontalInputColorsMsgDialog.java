/*
 * Collects a live-room chat message, lets the user pick its text colour from a horizontal list,
 * and passes the result to an OnTextSendListener, which also gets the gift, first-charge and
 * recharge button taps. The constructor wires every view and fills the colour list.
 * showInputDialog positions the window, shows it, and after a short delay raises the keyboard and
 * reapplies the mute state set by setForbidMsg. onSendClick runs login, phone-binding, mute,
 * sensitive-word and length checks before calling the listener. The draft survives closing through
 * SharePreferenceSetting: dismiss stores it and show restores it, while mContext is cleared on
 * dismiss and taken again on show.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.adapter.ChatMsgTextColorsAdapter;
import com.dorredor.liveroom.push.model.CoverTextColorModel;
import com.dorredor.mine.activity.BindPhoneActivity;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.util.SensitiveWordUtils;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-anchored chat input dialog with a row of text colours, plus gift and recharge buttons. A
 * blank draft clears the cached one when the open dialog closes, and the dialog closes itself when
 * the soft keyboard goes away.
 */
public class HorizontalInputColorsMsgDialog extends Dialog {
    private final static String TAG = InputIMMsgDialog.class.getSimpleName();
    /**
     * Keyboard height seen on the previous layout pass, in pixels; zero means no keyboard. The
     * layout listener closes the dialog only when this was positive and the new value is not, and
     * dismiss resets it to zero.
     */
    private int mLastDiff = 0;
    private Context mContext;
    private OnTextSendListener mOnTextSendListener;
    private ViewGroup mOutsideLayout;
    private EditText messageTextView;
    private InputMethodManager mInputMethodManager;
    /**
     * True while the user is muted. setForbidMsg sets it and showInputDialog rechecks it against
     * mExpireTime. It makes afterTextChanged wipe typed text and makes onSendClick refuse to send.
     */
    private boolean mIsForbid = false;
    /**
     * Mute expiry on the same clock as DateUtils.millis(). setForbidMsg stores it even when the
     * text view is missing.
     */
    private long mExpireTime;
    private String msgHint;
    private SVGAImageView giftIv;
    private ImageView chargeIv, firstChargeIv;
    /**
     * Chooses which listener callback the charge button triggers; set through
     * updateChargeBtnStatus.
     */
    private boolean isFirstCharge;
    private SVGAParser svgaParser;
    private boolean isShowColorLayout = false;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private ImageView mEditColorIv;
    private ChatMsgTextColorsAdapter mChatMsgTextColorsAdapter;
    /**
     * Colour choices in display order; index 0 is white and counts as no colour when sending.
     */
    private List<CoverTextColorModel> colorModels;

    public HorizontalInputColorsMsgDialog(Context context, String hint) {
        super(context, R.style.input_msg_dialog);
        this.mContext = context;
        this.msgHint = hint;
        setContentView(R.layout.dialog_input_colors_msg_horizontal_layout);
        colorModels = new ArrayList<>();
        mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mOutsideLayout = findViewById(R.id.rl_outside_view);
        messageTextView = findViewById(R.id.et_input_message);
        messageTextView.setHint(hint);
        giftIv = findViewById(cn.talrolor.justmi.R.id.ph_gift_bt);
        chargeIv = findViewById(cn.talrolor.justmi.R.id.charge_iv);
        firstChargeIv = findViewById(R.id.first_charge_iv);

        mEditColorIv = findViewById(cn.talrolor.justmi.R.id.edit_iv);
        mRecyclerView = findViewById(cn.talrolor.justmi.R.id.colors_recyclerview);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Single-select mode; setTextColorData marks index 0 as the starting choice after binding
        // the list.
        mChatMsgTextColorsAdapter = new ChatMsgTextColorsAdapter(SelectableBaseAdapter.SINGLE_SELECT);
        mRecyclerView.setAdapter(mChatMsgTextColorsAdapter);
        mChatMsgTextColorsAdapter.setVertical(false);
        mChatMsgTextColorsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                CoverTextColorModel item = (CoverTextColorModel) adapter.getItem(position);
                // Recorded before the instanceof check, so it changes even if the adapter is not
                // selectable; onSendClick reads it to decide whether to send a colour.
                selectedIndex = position;
                if (adapter instanceof SelectableBaseAdapter) {
                    ((SelectableBaseAdapter) adapter).setItemSelect(true,position);
                    // Position 0 is the white entry, and its preview uses the white resource
                    // directly. Any other position previews that entry's own colorId, e.g. tapping
                    // position 1 tints the draft with the FE5353 entry.
                    if (position != 0) {
                        messageTextView.setTextColor(item.colorId);
                    } else {
                        messageTextView.setTextColor(getContext().getResources().getColor(R.color.white));
                    }
                }

            }
        });
        mEditColorIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only flips the flag; the tap is then reported to the analytics helper.
                isShowColorLayout = !isShowColorLayout;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (giftIv != null){
            // The gift button plays an SVGA animation decoded from the app assets. It starts only
            // when decoding yields an entity, and a failed decode leaves the button without it.
            svgaParser = new SVGAParser(mContext);

            svgaParser.decodeFromAssets("svga/live_room_send_gift_btn_anim.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    if (svgaVideoEntity != null){
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        giftIv.setImageDrawable(drawable);
                        giftIv.startAnimation();
                    }
                }

                @Override
                public void onError() {

                }
            });
            giftIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A guest who taps gift is sent to the login screen instead of the listener;
                    // the click is still reported before returning.
                    if (AccountManager.getInstance().getUser() == null){
                        LoginActivity.launch(getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnTextSendListener != null){
                        mOnTextSendListener.onOpenGiftDialog();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (chargeIv != null){
            chargeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AccountManager.getInstance().getUser() == null){
                        LoginActivity.launch(getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnTextSendListener != null){
                        // When updateChargeBtnStatus has set isFirstCharge, the tap opens the
                        // first-charge offer; otherwise it opens the regular recharge screen.
                        if (isFirstCharge){
                            mOnTextSendListener.onOpenFirstChargeDialog();
                        }else {
                            mOnTextSendListener.onOpenRechargeFragment();
                        }

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        messageTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        // The CLEAR blend mode makes the field's background drawable render as transparent.
        messageTextView.getBackground().setColorFilter(context.getResources().getColor(R.color.black), PorterDuff.Mode.CLEAR);
        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The send key sends. Done or Enter with text only closes the dialog without
                // sending, so dismiss caches the text as a draft. Done or Enter on an empty field
                // shows a toast and keeps the dialog open. Both of these cases consume the action;
                // any other action returns false.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    onSendClick();
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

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

        // Tapping the area outside the input bar closes the dialog.
        mOutsideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mOutsideLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Keyboard height is the root view height minus the bottom of the visible frame.
                // With a 2000 px root and the frame ending at 1200 px the difference is 800, so
                // the keyboard is up; with the frame reaching 2000 it is 0.
                Rect rect = new Rect();
                //获取当前界面可视部分
                HorizontalInputColorsMsgDialog.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                //获取屏幕的高度
                int screenHeight = HorizontalInputColorsMsgDialog.this.getWindow().getDecorView().getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int heightDifference = screenHeight - rect.bottom;
                // The dialog closes only on a drop from positive to zero or less. A layout pass
                // before the keyboard first appears therefore does not dismiss; only a keyboard
                // that was up and then went away does.
                if (heightDifference <= 0 && mLastDiff > 0) {
                    mOutsideLayout.setVisibility(View.GONE);
                    dismiss();
                }
                mLastDiff = heightDifference;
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
                // While muted, every edit is wiped, so no text can be entered.
                if (mIsForbid) {
                    s.clear();
                }
                // The toast fires only when the length is exactly 50, e.g. on typing the 50th
                // character. Longer text, such as a long paste, gets no toast here but is refused
                // in onSendClick.
                if (s != null && !TextUtils.isEmpty(s) && s.toString().length() == 50) {
                    ToastUtils.showToast(mContext, "不能超过50字");
                }
            }
        });

        // Needs mContext for the colour lookups, so it runs at the end of the constructor while
        // mContext still holds the constructor argument.
        setTextColorData();
    }

    /**
     * Stores the flag used by the charge button and swaps the tip icon between the first-recharge
     * and regular recharge drawables.
     */
    public void updateChargeBtnStatus(boolean isFirst){
        isFirstCharge = isFirst;
        if (chargeIv != null) {
            firstChargeIv.setImageResource(isFirst ? R.drawable.first_recharge_tip_icon : R.drawable.match_recharge_tip_icon);
        }
    }

    /**
     * Position of the last tapped colour; starts at 0 to match the default selection made in
     * setTextColorData.
     */
    private  int selectedIndex = 0;

    /**
     * Checks run in this order: logged in, phone bound, not muted, non-blank, no sensitive words,
     * at most 50 characters after trimming. Each failure shows a toast or opens a screen and
     * returns, keeping the dialog open.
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
        String message = messageTextView.getText().toString().trim();
        if (!TextUtils.isEmpty(message)) {
            if (SensitiveWordUtils.getInstance().isContains(message)) {
                ToastUtils.showToast(getContext(), "聊天内容不可包含敏感词汇");
                return;
            }
            if (message.length() > 50) {
                ToastUtils.showToast(getContext(), "聊天文字长度不能超过50个字");
                return;
            }
            if (mOnTextSendListener != null) {
                // The listener is called only when the adapter reports a selected item. Index 0
                // sends an empty colour string and any other index sends the entry's string such
                // as "#68B7FF"; hasColor is passed as true either way.
                CoverTextColorModel selectedItem = mChatMsgTextColorsAdapter.getSelectedItem();
                if (selectedItem != null){
                    mOnTextSendListener.onTextSend(message, true,selectedIndex == 0?"":selectedItem.colorStr);
                }
            }
            // The keyboard is asked to show and is then hidden. The field is emptied before
            // dismiss, so dismiss clears the cached draft instead of saving the text just sent.
            mInputMethodManager.showSoftInput(messageTextView, 2);
            mInputMethodManager.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
            messageTextView.setText("");
            dismiss();
        } else {
            Toast.makeText(mContext, "请输入发送内容!", Toast.LENGTH_LONG).show();
        }
        // Runs on both branches, so a blank attempt also empties the field of any whitespace.
        messageTextView.setText(null);
    }


    @Override
    public void dismiss() {
        // Resets keyboard tracking so the next opening starts from "no keyboard".
        mLastDiff = 0;
        // Read before super.dismiss changes it. A blank draft clears the cache only when an open
        // dialog closes, so calling dismiss again on a hidden dialog leaves a stored draft alone.
        boolean wasShowing = isShowing();
        super.dismiss();
        //缓存输入的文字
        String text = messageTextView.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            SharePreferenceSetting.setLiveroomInputContent(text);
        } else if (wasShowing) {
            SharePreferenceSetting.setLiveroomInputContent("");
        }

        // Cleared on each close; show takes the dialog's own context again when this is null.
        mContext = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the keyboard and closes the dialog, and the key is still passed on to the
        // default handling afterwards.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            mInputMethodManager.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        if (mContext == null) {
            mContext = getContext();
        }
        super.show();

        //设置回填已经输入的
        String liveroomInputContent = SharePreferenceSetting.getLiveroomInputContent();
        if (!TextUtils.isEmpty(liveroomInputContent)) {
            messageTextView.setText(liveroomInputContent);
            messageTextView.setSelection(liveroomInputContent.length());
        }
    }

    public void showInputDialog() {
        // Full-width, bottom-anchored window that resizes for the keyboard and asks for it to be
        // visible. These attributes are applied before show.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        window.setAttributes(lp);
        setCancelable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        show();
        //强制弹出键盘
        mOutsideLayout.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The input bar may have been set GONE when the keyboard last closed. This runs
                // 200 ms after show, making the bar visible again before focus and the keyboard
                // are requested.
                mOutsideLayout.setVisibility(View.VISIBLE);

                showKeyboard();

                // A mute set by setForbidMsg is checked against mExpireTime on every open. An expiry
                // already in the past unmutes the user even if setForbidMsg marked them muted.
                if (messageTextView != null) {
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

    /**
     * 强制显示键盘
     */
    public void showKeyboard() {
        // Focus is made possible and requested first, so the showSoftInput call targets the
        // focused field.
        if (messageTextView != null) {
            //设置可获得焦点
            messageTextView.setFocusable(true);
            messageTextView.setFocusableInTouchMode(true);
            //请求获得焦点
            messageTextView.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager)
                    messageTextView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(messageTextView, 0);
        }
    }

    /**
     * Replaces the draft and puts the cursor at its end.
     */
    public void setMsgText(String text) {
        if (messageTextView != null) {
            messageTextView.setText(text);
            messageTextView.setSelection(messageTextView.getText().length());
        }
    }

    /**
     * isForbidden 0 unmutes and restores the original hint. Any other value mutes and puts the
     * expiry, formatted as a date and time, in the hint. The expiry is stored before the null
     * check, so showInputDialog can still compare against it.
     */
    public void setForbidMsg(long time, int isForbidden) {
        this.mExpireTime = time;
        if (messageTextView == null) {
            return;
        }
        if (isForbidden == 0) {
            messageTextView.setHint(msgHint);
            mIsForbid = false;
        } else {
            messageTextView.setHint("您已被禁言至" + DateUtils.getFormatDate(time, "yyyy-MM-dd HH:mm:ss"));
            mIsForbid = true;
        }
    }

    public void setOnTextSendListener(OnTextSendListener listener) {
        this.mOnTextSendListener = listener;
    }

    /**
     * onTextSend receives the trimmed message, a colour flag, and either an empty string for white
     * or the chosen entry's colour string. The other three callbacks are triggered by the charge
     * and gift buttons.
     */
    public interface OnTextSendListener {
        void onTextSend(String msg, boolean hasColor,String colors);

        void onOpenFirstChargeDialog();

        void onOpenRechargeFragment();

        void onOpenGiftDialog();
    }

    /**
     * Builds nine entries in display order, with ids 1 to 8 and then 10. Each pairs a resolved
     * colour resource, used for the preview, with the string sent to the listener. Index 0 (white)
     * is selected after binding.
     */
    private void setTextColorData() {

        CoverTextColorModel model1 = new CoverTextColorModel();
        model1.id = 1;
        model1.colorId = mContext.getResources().getColor(R.color.white);
        model1.colorStr = "#FFFFFF";
        colorModels.add(model1);

        CoverTextColorModel model5 = new CoverTextColorModel();
        model5.id = 2;
        model5.colorId = mContext.getResources().getColor(R.color.color_FE5353);
        model5.colorStr = "#FE5353";
        colorModels.add(model5);

        CoverTextColorModel model6 = new CoverTextColorModel();
        model6.id = 3;
        model6.colorId = mContext.getResources().getColor(R.color.color_FE933D);
        model6.colorStr = "#FE933D";
        colorModels.add(model6);

        CoverTextColorModel model3 = new CoverTextColorModel();
        model3.id = 4;
        model3.colorId = mContext.getResources().getColor(R.color.col_key_01);
        model3.colorStr = "#FFD900";
        colorModels.add(model3);

        CoverTextColorModel model7 = new CoverTextColorModel();
        model7.id = 5;
        model7.colorId = mContext.getResources().getColor(R.color.color_9BF334);
        model7.colorStr = "#9BF334";
        colorModels.add(model7);

        CoverTextColorModel model8 = new CoverTextColorModel();
        model8.id = 6;
        model8.colorId = mContext.getResources().getColor(R.color.color_68B7FF);
        model8.colorStr = "#68B7FF";
        colorModels.add(model8);

        CoverTextColorModel model9 = new CoverTextColorModel();
        model9.id = 7;
        model9.colorId = mContext.getResources().getColor(R.color.color_A58CFF);
        model9.colorStr = "#A58CFF";
        colorModels.add(model9);

        CoverTextColorModel model10 = new CoverTextColorModel();
        model10.id = 8;
        model10.colorId = mContext.getResources().getColor(R.color.color_EB64FF);
        model10.colorStr = "#EB64FF";
        colorModels.add(model10);


        CoverTextColorModel model12 = new CoverTextColorModel();
        model12.id = 10;
        model12.colorId = mContext.getResources().getColor(R.color.color_FD68B1);
        model12.colorStr = "#FD68B1";
        colorModels.add(model12);

        mChatMsgTextColorsAdapter.bindData(true,colorModels);

        mChatMsgTextColorsAdapter.setItemSelect(true,0);
    }
}
