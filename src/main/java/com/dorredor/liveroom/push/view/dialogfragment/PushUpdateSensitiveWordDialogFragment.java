/*
 * Lets the streamer view, add and delete the blocked words of a live room. initView sets up a
 * row-wrapping Flexbox list and loads the words through getWords. add_tv sends the trimmed input
 * through addWord, and each row's delete_iv sends that item's id through deleteWord. After an add
 * or delete succeeds, getWords runs again, so the list and the "N/10" count always come from the
 * server and are never edited locally. onStart sizes the window from isVertical, which initView
 * reads from the arguments.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.push.adapter.SensitiveWordsAdapter;
import com.dorredor.liveroom.push.model.SensitiveWordModel;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 敏感词管理弹窗
 * */
public class PushUpdateSensitiveWordDialogFragment extends BaseDialogFragment{
    /**
     * Argument keys written by newInstance and read back in initView.
     */
    private static final String ISVERTICAL_KEY = "isVertical";
    private static final String ROOM_ID_KEY = "roomId";

    /**
     * Stays false when there are no arguments, which selects the landscape layout in onStart.
     */
    private boolean isVertical = false; //是否是竖屏
    Unbinder unbinder;
    private static final int MAX_LENGTH = 6;
    /**
     * These two ids come from another package's R class, while the other views use com.dorredor.R.
     */
    @BindView(cn.talrolor.justmi.R.id.root_view) LinearLayout mRootView;
    @BindView(R.id.save_tv) TextView mSaveTv;
    @BindView(R.id.count_tv) TextView mCountTv;
    @BindView(R.id.edit_view) EditText mEditView;
    @BindView(R.id.add_tv) TextView mAddTv;
    @BindView(cn.talrolor.justmi.R.id.recyclerView) RecyclerView mRecyclerView;
    /**
     * Created in initView; getWords replaces its data and its child-click callback starts deletes.
     */
    private SensitiveWordsAdapter mSensitiveWordsAdapter;
    private int roomId;
    private LoadingDialog mLoadingDialog;
    private User mUser;

    public PushUpdateSensitiveWordDialogFragment(){

    }

    /**
     * isVertical 是否是竖屏
     * roomId 房间ID
     * */
    public static PushUpdateSensitiveWordDialogFragment newInstance(int roomId, boolean isVertical){
        Bundle bundle = new Bundle();
        bundle.putBoolean(ISVERTICAL_KEY,isVertical);
        bundle.putInt(ROOM_ID_KEY,roomId);
        PushUpdateSensitiveWordDialogFragment sensitiveWordDialogFragment = new PushUpdateSensitiveWordDialogFragment();
        sensitiveWordDialogFragment.setArguments(bundle);
        return sensitiveWordDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the theme is already in place when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = super.onCreateView(R.layout.dialog_fragment_update_sensitive_word_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,fragmentView);
        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                //设置动画和窗口对齐方式
                window.setWindowAnimations(isVertical ? R.style.AppThemeSlideAnimation : R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                //取消掉灰色的背景色
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0f;
                window.setAttributes(params);
                if (isVertical) {//竖屏
                    // Portrait gives a full-width panel 320 dp high at the bottom; landscape gives
                    // a full-height panel 375 dp wide at the right, with the status bar hidden.
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenSizeUtil.dp2Px(getContext(), 320));
                } else {//横屏
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 375), WindowManager.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null){
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
            roomId = getArguments().getInt(ROOM_ID_KEY);
        }

        mUser = AccountManager.getInstance().getUser();
        // A ROW Flexbox manager lays the word chips side by side and wraps them onto new lines,
        // instead of stacking one per row.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mSensitiveWordsAdapter =  new SensitiveWordsAdapter());
        // Only taps on delete_iv start a delete. A null item at that position is skipped, so no
        // request is sent.
        mSensitiveWordsAdapter.setOnItemChildClickListener((adapter, holder, view, position) -> {
            if (view.getId() == R.id.delete_iv){
                SensitiveWordModel item = (SensitiveWordModel) adapter.getItem(position);
                if (item != null){
                    deleteWord(item.id);
                }
            }
        });


        // Starts the first load; until it returns, the list is empty and the count text shows
        // whatever the layout holds.
        getWords();
    }

    @Override
    @OnClick({R.id.add_tv})
    public void onClick(View view) {
        // Only add_tv is handled here; any other id goes to the base class.
        switch (view.getId()){
            case R.id.add_tv:
                addWord();
                break;
            default:
                super.onClick(view);
                break;
        }
        // Reports every click to the analytics SDK after the action has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showLoading(){
        // The loading dialog is built once and reused for later adds and deletes.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.http_requesting), false, false);
        }
        mLoadingDialog.show();
    }

    private void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private void getWords(){
        // Shows no loading dialog, so a failed load only shows a toast. When it is called after an
        // add or delete, it finishes after that request's loading dialog has already closed.
        sendObservable(getGrabMealService().getSensitiveWords(roomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(BaseApplication.getApplication(),"包含关键词的评论将被屏蔽，您已经设置 ").setAlign(Layout.Alignment.ALIGN_NORMAL);
                    // The count is built from the returned list size, for example 3 words gives
                    // "3/10". The 10 is only text here, and no limit is checked in this class.
                    builder.append(list.size() + "/10").setForegroundColor(getContextColor(R.color.col_key_01)).append(" 个屏蔽词");
                    mCountTv.setText(builder.create());
                    mSensitiveWordsAdapter.bindData(true,list);
                },throwable -> ToastUtils.showCenterToast(getContext(),"加载失败，请稍后重试"));
    }

    private void addWord(){
        // Input that is only whitespace trims to empty and is rejected before any analytics or
        // request.
        String sensitiveWord = mEditView.getText().toString().trim();
        if (TextUtils.isEmpty(sensitiveWord)){
            ToastUtils.showCenterToast(getContext(),"请输入屏蔽词内容");
            return;
        }

        if (mUser != null){
            SensorsPageClickConfig.anchorShowSetMoreClick("屏蔽词", "确认添加",mUser.id,mUser.nickname,sensitiveWord);
        }
        showLoading();
        // The body carries the room id and the word; deleteWord, by contrast, sends only the
        // word's id.
        Map<String,Object> map = new HashMap<>(2);
        map.put("roomId",roomId);
        map.put("blockWord",sensitiveWord);
        sendObservable(getGrabMealService().addSensitiveWord(RequestUtils.createMapBody(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Reloads the list, then clears the input so the next word starts from an
                    // empty field.
                    getWords();
                    dismissLoading();
                    mEditView.setText("");
                    ToastUtils.showCenterToast(getContext(),"添加成功");
                },throwable -> {
                    dismissLoading();
                    ToastUtils.showCenterToast(getContext(),"添加失败，请稍后重试");
                });
    }

    /**
     * The id comes from the SensitiveWordModel that the adapter returns for the tapped position.
     */
    private void deleteWord(int sensitiveWordId){
        showLoading();
        sendObservable(getGrabMealService().deleteSensitiveWord(sensitiveWordId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    getWords();
                    dismissLoading();
                    ToastUtils.showCenterToast(getContext(),"删除成功");
                },throwable -> {
                    dismissLoading();
                    ToastUtils.showCenterToast(getContext(),"删除失败，请稍后重试");
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null){
            unbinder.unbind();
        }

        // Closes any loading dialog still showing, so an unfinished add or delete does not leave
        // it on screen after the view is gone.
        dismissLoading();
    }
}
