/*
 * Shows a bottom-anchored live-room chat input dialog with a horizontal row of text colors, and
 * hands the trimmed message and chosen color string to an OnTextSendListener. The constructor
 * wires the views, listeners and color list. showInputDialog() sizes the window and calls show(),
 * which restores the cached draft; 200 ms later it focuses the field and re-checks the mute state
 * stored by setForbidMsg(). Sending runs login, phone-binding, mute, sensitive-word and length
 * checks in that order, and the dialog's own close paths all go through dismiss(), which saves any
 * non-empty draft to shared preferences.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class VerticalInputColorsMsgDialog extends Dialog{

	private static final String TAG = VerticalInputColorsMsgDialog.class.getSimpleName();

    private Context                     mContext;
	// 记录上次
	private int                         mLastDiff = 0;
	// 输入框默认提示文字
	private String                      msgHint;
	// 是否禁言
	private boolean                     mIsForbid = false;

	private ViewGroup                   mOutsideLayout;
	private EditText                    messageTextView;

	private InputMethodManager          mInputMethodManager;
	// 禁言到期时间,默认是0,做意义判断用
	private long                        mExpireTime;

	private OnTextSendListener          mOnTextSendListener;
	private ImageView mEditColorIv;
	private boolean isShowColorLayout = false;
	private RecyclerView mRecyclerView;
	private LinearLayoutManager mLinearLayoutManager;
	private ChatMsgTextColorsAdapter mChatMsgTextColorsAdapter;
	private List<CoverTextColorModel> colorModels;
	/**
	 * Callback for a message that passed every check in onSendClick(); the only call here passes
	 * tanmuOpen as true, and colorStr is "" when the first, default color is selected.
	 */
	public interface OnTextSendListener {
		public void onTextSend(String msg, boolean tanmuOpen, String colorStr);
	}

    public VerticalInputColorsMsgDialog(Context context, String msgHint) {
        super(context, R.style.input_msg_dialog);
        mContext = context;
        this.msgHint = msgHint;
		colorModels = new ArrayList<>();
        setContentView(R.layout.dialog_input_colors_msg_vertical_layout);
		mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		mOutsideLayout = (ViewGroup) findViewById(R.id.rl_outside_view);
		messageTextView = (EditText) findViewById(R.id.et_input_message);
		mEditColorIv = findViewById(cn.talrolor.justmi.R.id.edit_iv);
		mRecyclerView = findViewById(cn.talrolor.justmi.R.id.colors_recyclerview);
		mLinearLayoutManager = new LinearLayoutManager(getContext());
		mRecyclerView.setLayoutManager(mLinearLayoutManager);
		mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
		mChatMsgTextColorsAdapter = new ChatMsgTextColorsAdapter(COLORS_VIEW);
		mRecyclerView.setAdapter(mChatMsgTextColorsAdapter);
		mChatMsgTextColorsAdapter.setVertical(true);
		mChatMsgTextColorsAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder baseViewHolder, View view, int i) {
				// Only the list index is recorded here; the model's id is not used for selection,
				// so ids need not match positions.
				CoverTextColorModel colorModel = (CoverTextColorModel) baseRecyclerAdapter.getItem(i);
				selectedIndex = i;
				if(baseRecyclerAdapter instanceof SelectableBaseAdapter){
					((SelectableBaseAdapter)baseRecyclerAdapter).setItemSelect(true,i);
					// Index 0 is the default entry: its text is drawn in color_222222 instead of
					// the entry's own white colorId, and onSendClick() sends an empty color string
					// for it.
					if(i != 0){
						messageTextView.setTextColor(colorModel.colorId);
					}else{
						messageTextView.setTextColor(getContext().getResources().getColor(R.color.color_222222));
					}
				}
			}
		});
		messageTextView.setHint(this.msgHint);
		messageTextView.setInputType(InputType.TYPE_CLASS_TEXT);
		// PorterDuff CLEAR wipes what the background drawable draws, so the field shows no default
		// underline; the black color has no visible effect in this mode.
		messageTextView.getBackground().setColorFilter(mContext.getResources().getColor(R.color.black), PorterDuff.Mode.CLEAR);
		/**
		 * 点击完成时的个性化事件处理
		 */
		messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					onSendClick();
					return true;
				}
				// Done or a hardware Enter press does not send; with text present it only closes
				// the keyboard and dialog, and dismiss() then keeps the text as a cached draft.
				if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
						&& event.getAction() == KeyEvent.ACTION_DOWN)) {
					if (messageTextView.getText().length() > 0) {
						mInputMethodManager.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
						dismiss();
					} else {
						ToastUtils.showToast(mContext,"请输入发送内容!");
					}
					return true;
				}
				return false;
			}

		});

        mOutsideLayout.setOnClickListener((view) ->{
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mEditColorIv.setOnClickListener((view) ->{
			isShowColorLayout = !isShowColorLayout;
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});

		/**
		 * 键盘高度改变事件处理
		 */
		mOutsideLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

				Rect r = new Rect();
				getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
				// 当前屏幕的高度
				int screenHeight = getWindow().getDecorView().getRootView().getHeight();
				// 键盘的高度
				int heightDifference = screenHeight - r.bottom;
				// Treats the keyboard closing as a request to close the dialog. Example: screen
				// 2000 and r.bottom 1200 gives 800 and is stored; a later pass with r.bottom 2000
				// gives 0 while mLastDiff is 800, so the dialog closes. A first pass at 0 does
				// nothing because mLastDiff is still 0.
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
				// While muted, any typed or pasted text is cleared at once, so the field stays
				// empty.
				if(mIsForbid){
					s.clear();
				}
				// Warns only when the length is exactly 50; a paste that jumps past 50 triggers no
				// toast here, and onSendClick() rejects anything longer than 50 at send time.
				if (s != null  && !TextUtils.isEmpty(s) && s.toString().length() == 50 ) {
					ToastUtils.showToast(mContext, "不能超过50字");
				}
			}
		});

		setTextColorData();
    }

	/**
	 * Adapter position of the chosen color, 0 meaning the default; set only by the item click
	 * listener.
	 */
	private int selectedIndex = 0;

    /**
     * Checks run in this order and stop at the first failure: not logged in opens login, no bound
     * phone opens binding, muted shows a toast, then the trimmed text is checked.
     */
    private void onSendClick(){
        if (AccountManager.getInstance().getUser() == null) {
            LoginActivity.launch(getContext());
        } else if (!AccountManager.getInstance().isBindPhone()){
            ToastUtils.showToast(getContext(), "请先绑定手机号");
            BindPhoneActivity.launch(getContext(), BindPhoneActivity.BIND_PHONE);
        } else if (mIsForbid) {
			ToastUtils.showToast(getContext(), "您已被禁言");
        } else {
            String msg = messageTextView.getText().toString().trim();
            if (!TextUtils.isEmpty(msg)) {
				// Sensitive-word and length failures return early and keep the typed text so the
				// user can edit it; only an empty message falls through to the clearing at the
				// end.
				boolean contains = SensitiveWordUtils.getInstance().isContains(msg);
				if(contains){
					ToastUtils.showToast(getContext(), "聊天内容不可包含敏感词汇");
					return;
				}else if(msg.length() > 50){
					ToastUtils.showToast(getContext(), "聊天文字长度不能超过50个字");
					return;
				}else{
					// The listener fires only when both it and the adapter's selected item are
					// non-null; the keyboard, text and cache are cleared even if no callback ran.
					if (mOnTextSendListener != null) {
						CoverTextColorModel selectedItem = mChatMsgTextColorsAdapter.getSelectedItem();
						if(selectedItem != null) {
							mOnTextSendListener.onTextSend(msg, true, (selectedIndex == 0 ? "" : selectedItem.colorStr));
						}
					}
					mInputMethodManager.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
					mInputMethodManager.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
					// Clearing the field before dismiss() means dismiss() finds nothing to cache,
					// and the stored draft is also reset, so a sent message does not reappear next
					// time.
					messageTextView.setText("");
					SharePreferenceSetting.setLiveroomInputContent("");
					dismiss();
				}
            } else {
                Toast.makeText(getContext(), "请输入发送内容!", Toast.LENGTH_LONG).show();
            }
            // Also clears whitespace-only input that trimmed to empty.
            messageTextView.setText(null);
        }
    }

    @Override
    public void dismiss() {
        // Reset before closing so the layout listener cannot misread a stale height on the next
        // show.
        mLastDiff = 0;
        super.dismiss();
        // Only non-empty text overwrites the cached draft; an empty field leaves whatever was
        // stored before.
        String cacheMsg = messageTextView.getText().toString().trim();
        if (!TextUtils.isEmpty(cacheMsg)) {
            // 更新输入框中的缓存数据到sp中
            SharePreferenceSetting.setLiveroomInputContent(cacheMsg);
        }
        // 释放context引用
        mContext = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the keyboard and dialog directly, then the default key handling still runs.
        if (event.getKeyCode() ==  KeyEvent.KEYCODE_BACK) {
            mInputMethodManager.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        super.show();
        // 每次显示的时候都设置会已经缓存过的输入框数据
        String content = SharePreferenceSetting.getLiveroomInputContent();
        if (!TextUtils.isEmpty(content)) {
            messageTextView.setText(content);
            messageTextView.setSelection(content.length());
        }
    }

	public void showInputDialog() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        // ADJUST_PAN shifts the window over the keyboard instead of resizing it, which is what
        // lets the layout listener measure the keyboard as the gap below the visible frame.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        getWindow().setAttributes(params);
		setCancelable(true);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        show();
        // Runs 200 ms after show(). A forbid state set by setForbidMsg() is checked against the
        // current time. An expire time already in the past always unlocks input.
        mOutsideLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
				mOutsideLayout.setVisibility(View.VISIBLE);
				showKeyboard();
                if (messageTextView != null) {
					// Muted only if a mute was set and its expire time is still ahead; otherwise
					// the normal hint returns and the mute flag is cleared.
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
     * 切换到输入框,并弹出键盘
     */
    public void showKeyboard() {
        if (messageTextView != null) {
			// Focus is forced on before requestFocus() so the soft keyboard has a focused target
			// to attach to.
			messageTextView.setFocusable(true);
			messageTextView.setFocusableInTouchMode(true);
			messageTextView.requestFocus();
			InputMethodManager imm =
					(InputMethodManager) messageTextView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(messageTextView, 0);
        }
    }

    /**
     * 设置聊天框内容
     * @param text
     */
    public void setMsgText(String text) {
        if (messageTextView != null) {
            messageTextView.setText(text);
            // 跳转到最后一条信息
            messageTextView.setSelection(messageTextView.getText().length());
        }
    }

	/**
	 * 设置是否禁言
	 * @param expireTime    禁言到期时间
	 * @param status        是否禁言状态标识 0 = 没禁言， 1 = 已禁言
	 */
	public void setForbidMsg(long expireTime, int status) {
		this.mExpireTime = expireTime;
		// The expire time is stored even when the view is missing, so showInputDialog() can still
		// compare it later.
		if (messageTextView == null) return;
		// Any status other than 0 is treated as muted; the hint shows the expire time formatted as
		// date and time.
		if (status == 0) {
			messageTextView.setHint(this.msgHint);
			mIsForbid = false;
		} else {
			messageTextView.setHint("您已被禁言至" + DateUtils.getFormatDate(expireTime, "yyyy-MM-dd HH:mm:ss"));
			mIsForbid = true;
		}
	}

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    private static final int COLORS_VIEW = 201;

	private void setTextColorData(){

		// Fills nine entries in display order; the first, white one acts as the default color.
		// Each pairs a resolved color int for the text field with a hex string sent to the
		// listener.
		CoverTextColorModel coverTextColorModel = new CoverTextColorModel();
		coverTextColorModel.id = 1;
		coverTextColorModel.colorId = mContext.getResources().getColor(R.color.white);
		coverTextColorModel.colorStr = "#FFFFFF";
		colorModels.add(coverTextColorModel);

		coverTextColorModel = new CoverTextColorModel();
		coverTextColorModel.id = 2;
		coverTextColorModel.colorId = mContext.getResources().getColor(R.color.color_FE5353);
		coverTextColorModel.colorStr = "#FE5353";
		colorModels.add(coverTextColorModel);

		coverTextColorModel = new CoverTextColorModel();
		coverTextColorModel.id = 3;
		coverTextColorModel.colorId = mContext.getResources().getColor(R.color.color_FE933D);
		coverTextColorModel.colorStr = "#FE933D";
		colorModels.add(coverTextColorModel);

		coverTextColorModel = new CoverTextColorModel();
		coverTextColorModel.id = 4;
		coverTextColorModel.colorId = mContext.getResources().getColor(R.color.col_key_01);
		coverTextColorModel.colorStr = "#FFD900";
		colorModels.add(coverTextColorModel);

		coverTextColorModel = new CoverTextColorModel();
		coverTextColorModel.id = 5;
		coverTextColorModel.colorId = mContext.getResources().getColor(R.color.color_9BF334);
		coverTextColorModel.colorStr = "#9BF334";
		colorModels.add(coverTextColorModel);

		coverTextColorModel = new CoverTextColorModel();
		coverTextColorModel.id = 6;
		coverTextColorModel.colorId = mContext.getResources().getColor(R.color.color_68B7FF);
		coverTextColorModel.colorStr = "#68B7FF";
		colorModels.add(coverTextColorModel);

		coverTextColorModel = new CoverTextColorModel();
		coverTextColorModel.id = 7;
		coverTextColorModel.colorId = mContext.getResources().getColor(R.color.color_A58CFF);
		coverTextColorModel.colorStr = "#A58CFF";
		colorModels.add(coverTextColorModel);

		coverTextColorModel = new CoverTextColorModel();
		coverTextColorModel.id = 8;
		coverTextColorModel.colorId = mContext.getResources().getColor(R.color.color_EB64FF);
		coverTextColorModel.colorStr = "#EB64FF";
		colorModels.add(coverTextColorModel);


		// Ids are carried on the model but selection and sending go by list index and colorStr.
		coverTextColorModel = new CoverTextColorModel();
		coverTextColorModel.id = 10;
		coverTextColorModel.colorId = mContext.getResources().getColor(R.color.color_FD68B1);
		coverTextColorModel.colorStr = "#FD68B1";
		colorModels.add(coverTextColorModel);

		// Binds the list and marks index 0 selected, matching selectedIndex's initial 0 so the
		// default color is in effect before any tap.
		mChatMsgTextColorsAdapter.bindData(true, colorModels);
		mChatMsgTextColorsAdapter.setItemSelect(true, 0);
	}
}
