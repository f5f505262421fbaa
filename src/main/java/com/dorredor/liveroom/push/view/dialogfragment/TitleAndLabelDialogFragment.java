/*
 * A dialog for editing a live room's title and up to three topic tags. newInstance stores the
 * orientation and room info. initView fills the title field and builds the tag list from the room
 * info. onStart shows the dialog full screen from the bottom in portrait, or as a 350dp panel from
 * the right in landscape. Tapping add opens TopicSearchSelectDialogFragment, whose pick returns
 * through onItemSelect and is inserted at the front. Back or finish reports the title and tag
 * texts to OnSetLabelListener, then dismisses.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.push.model.Topic;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题和标签弹窗
 */
public class TitleAndLabelDialogFragment extends BaseDialogFragment implements TopicSearchSelectDialogFragment.OnItemSelectListener {
    @BindView(R.id.label_content_tx)
    EditText label_content_tx;
    @BindView(R.id.text_count_tv)
    TextView text_count_tv;

    @BindView(R.id.topic_listview)
    RecyclerView topic_listview;

    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(cn.talrolor.justmi.R.id.titleAction)
    CheckedTextView mTitleAction;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;

    private SelectTopicListAdapter mSelectTopicAdapter;
    /**
     * The list the adapter displays. onItemSelect and the delete button change it, and the close
     * path reads it.
     */
    private List<Topic> mSelectTopicList = new ArrayList<>();
    /**
     * Reused on each close: cleared and refilled with the tag texts before being passed to the
     * listener.
     */
    private List<String> mTopicListSt = new ArrayList<>();
    private Unbinder mUnbinder;
    private static final String ISVERTICAL_KEY = "isVertical";
    private static final String LIVEROOMINFO_KEY = "liveRoomInfo";

    private LiveRoomInfo liveRoomInfo;
    /**
     * Defaults to false until initView reads the argument; onStart chooses the window layout from
     * it.
     */
    private boolean isVertical;
    /**
     * Marker topic with id -1. The adapter shows id -1 entries without a leading "#" and without a
     * delete icon, and the close path removes this item from the list before reporting.
     */
    private Topic mAddTopicItem;
    /**
     * Created on the first add tap and reused after that.
     */
    private TopicSearchSelectDialogFragment mTopicSearchSelectDialogFragment;

    private OnSetLabelListener mOnSetLabelListener;

    /**
     * The room info is stored as Serializable under its own key, and initView casts it back.
     */
    public static TitleAndLabelDialogFragment newInstance(boolean isVertical, LiveRoomInfo liveRoomInfo) {

        Bundle args = new Bundle();
        args.putBoolean(ISVERTICAL_KEY, isVertical);
        args.putSerializable(LIVEROOMINFO_KEY, liveRoomInfo);
        TitleAndLabelDialogFragment fragment = new TitleAndLabelDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View _rootView = super.onCreateView(R.layout.dialog_live_title_label_set, inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, _rootView);
        return _rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Portrait slides up from the bottom, while landscape slides in from the right
                // edge.
                window.setWindowAnimations(isVertical ? R.style.AppThemeSlideAnimation : R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // A dim amount of 0 leaves the content behind the dialog fully visible.
                layoutParams.dimAmount = 0f; //设置遮罩
                window.setAttributes(layoutParams);
                if (isVertical) {
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                } else {
                    // In landscape the status bar is hidden, and the panel is 350dp wide,
                    // converted to pixels, with full height.
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 350), WindowManager.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }


    @Override
    protected void initView() {
        // Any exception is printed, and the remaining setup steps after the failing one are
        // skipped.
        try {

            // Reading the orientation here is what gives onStart the right layout; missing
            // arguments leave portrait false and room info null.
            if (null != getArguments()) {
                isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
                liveRoomInfo = (LiveRoomInfo) getArguments().getSerializable(LIVEROOMINFO_KEY);
            }
            // Portrait goes through the base class's initImmersionBar, while landscape only sets a
            // white title background.
            if (isVertical) {
                initImmersionBar(mTitleView, R.color.white);
            } else {
                mTitleView.setBackgroundColor(getContextColor(R.color.white));
            }
            mTitleContent.setText(R.string.live_prepare_set_label_title);
            mTitleContent.setTypeface(Typeface.DEFAULT_BOLD);

            mTitleAction.setText(R.string.finish);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            topic_listview.setLayoutManager(layoutManager);
            // Must run before bindData, because initTopicList may replace mSelectTopicList with a
            // new list object.
            initTopicList();
            topic_listview.setAdapter(mSelectTopicAdapter = new SelectTopicListAdapter());
            mSelectTopicAdapter.bindData(true, mSelectTopicList);
            label_content_tx.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final int count = s.length();
                    text_count_tv.setText(count + "/20");
                }
            });

            // The watcher is added before this setText, so the counter already reflects the
            // prefilled name. Moving the selection to the end places the cursor after it.
            if (null != liveRoomInfo) {
                label_content_tx.setText(liveRoomInfo.getName());
                label_content_tx.setSelection(label_content_tx.getText().length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTopicList() {
        mSelectTopicList.clear();
        // With no room info or no topics, the field is replaced by a new empty list with capacity
        // 3. Otherwise, each topic string is wrapped in a Topic with only its text set.
        if (null == liveRoomInfo || null == liveRoomInfo.getTopics()) {
            mSelectTopicList = new ArrayList<>(3);
        } else {
            for (String topic : liveRoomInfo.getTopics()) {
                Topic topic1 = new Topic();
                topic1.topic = topic;
                mSelectTopicList.add(topic1);
            }
        }
        mAddTopicItem = new Topic();
        mAddTopicItem.id = -1;
        mAddTopicItem.topic = "+ 话题标签";
    }

    @OnClick({cn.talrolor.justmi.R.id.titleBack, cn.talrolor.justmi.R.id.titleAction, R.id.label_set_add})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back and finish share one path: both report the current title and tags, then
            // dismiss.
            case cn.talrolor.justmi.R.id.titleBack:
            case cn.talrolor.justmi.R.id.titleAction:
                if (null != mOnSetLabelListener) {
                    String title = label_content_tx.getText().toString();
                    // An empty title is reported as null rather than as an empty string.
                    if (TextUtils.isEmpty(title)) {
                        title = null;
                    }
                    // Removing the marker entry keeps the "+ 话题标签" text out of the reported tag
                    // strings.
                    if (mSelectTopicList.contains(mAddTopicItem)) {
                        mSelectTopicList.remove(mAddTopicItem);
                    }
                    mTopicListSt.clear();
                    for (Topic topic : mSelectTopicList) {
                        mTopicListSt.add(topic.topic);
                    }
                    mOnSetLabelListener.onSetLabel(title, mTopicListSt);
                }
                dismiss();
                break;
            case R.id.label_set_add:
                // At three tags the add is refused with a toast. That path records the click
                // itself before returning early, because the tracking call at the end is not
                // reached.
                if (mSelectTopicList.size() == 3) {
                    ToastUtils.showToast(getContext(), R.string.label_set_add_limit_tip_text);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // With no break, this case continues into default, so super.onClick also receives
                // the add click.
                selectLabel();
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemSelect(Topic topic) {
        // check 3
        final int size = mSelectTopicList.size();
        // At three or more tags the last one is dropped before inserting. For example, [A, B, C]
        // plus D becomes [D, A, B].
        if (size >= 3) {
            deleteData(size - 1);
        }
        mSelectTopicList.add(0, topic);
        // Rebinding with refresh true pushes the changed list to the adapter.
        mSelectTopicAdapter.bindData(true, mSelectTopicList);
    }

    private void selectLabel() {
        if (null == mTopicSearchSelectDialogFragment) {
            mTopicSearchSelectDialogFragment = TopicSearchSelectDialogFragment.newInstance(isVertical);
            mTopicSearchSelectDialogFragment.setOnTopicItemSelectListener(this);
        }
        // Shown through the child fragment manager and tagged with the class's simple name.
        mTopicSearchSelectDialogFragment.show(getChildFragmentManager(), TopicSearchSelectDialogFragment.class.getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings created in onCreateView.
        if (null != mUnbinder) {
            mUnbinder.unbind();
        }
    }

    /**
     * Shows each tag as a horizontal chip. Real tags get a "#" prefix and a delete icon, while id
     * -1 entries show their text as is with no delete icon.
     */
    class SelectTopicListAdapter extends BaseRecyclerAdapter<Topic> {

        @Override
        public int bindView(int i) {
            return R.layout.adapter_select_topic_item_layout;
        }

        @Override
        public void onBindHolder(BaseViewHolder holder, final Topic topic, final int index) {

            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenSizeUtil.dp2Px(getContext(), 27));
            TextView topic_item_tv = (TextView) holder.obtainView(R.id.topic_item_tv);
            ImageView delete_iv = (ImageView) holder.obtainView(R.id.delete_iv);

            if (topic.id != -1) {
                delete_iv.setVisibility(View.VISIBLE);
                topic_item_tv.setText("#" + topic.topic);
            } else {
                delete_iv.setVisibility(View.GONE);
                topic_item_tv.setText(topic.topic);
            }
            delete_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index is the one captured when this row was bound. Rebinding the whole
                    // list afterwards refreshes every row's index.
                    deleteData(index);
                    mSelectTopicAdapter.bindData(true, mSelectTopicList);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            topic_item_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long id = topic.id;
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }
    }

    /**
     * An out-of-range index is caught and printed, leaving the list unchanged.
     */
    private void deleteData(int index) {
        try {
            mSelectTopicList.remove(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnSetLabelListener(OnSetLabelListener onSetLabelListener) {
        this.mOnSetLabelListener = onSetLabelListener;
    }

    /**
     * Receives the title, or null when it was left blank, and the list of tag texts without any
     * "#" prefix.
     */
    public interface OnSetLabelListener {
        void onSetLabel(String title, List<String> label);
    }
}
