/*
 * Shows a topic search dialog that queries the server as the user types and lets them pick a topic
 * from the results. initView reads the orientation argument, sets up the list and the text
 * watcher, and sends an empty query. Each edit then calls requestTopicList, whose reply is dropped
 * unless it matches mLatestTopicName. When a non-empty query has no exact match, an entry with id
 * -11 is put first, and the adapter draws that id as a new topic. Tapping any row dismisses the
 * dialog and hands the Topic to the registered OnItemSelectListener, while onStart sizes the
 * window from the same orientation flag.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.app.Dialog;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.liveroom.push.model.Topic;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 添加话题搜索dialog fragment
 */
public class TopicSearchSelectDialogFragment extends BaseDialogFragment {

    @BindView(R.id.topic_input_et)
    EditText topic_input_et;
    @BindView(R.id.titleView)
    View mTitleView;
    @BindView(R.id.search_cancel_tv)
    TextView search_cancel_tv;
    @BindView(R.id.topic_listview)
    RecyclerView topic_listview;

    /**
     * Optional callback; when it is unset, tapping a row only dismisses the dialog.
     */
    private OnItemSelectListener mOnItemSelectListener;

    /**
     * Stays false until initView reads the argument, so a missing argument gives the right-side
     * panel layout in onStart.
     */
    private boolean mIsVertical;

    private static final String ISVERTICAL_KEY = "isVertical";

    private Unbinder mUnbinder;
    private TopicSearchListAdapter mTopicAdapter;
    /**
     * Text of the newest request; a reply whose own query text differs from it is ignored.
     */
    private String mLatestTopicName;

    /**
     * The orientation travels in the arguments Bundle, which Android restores when it re-creates
     * the fragment, instead of through a constructor.
     */
    public static TopicSearchSelectDialogFragment newInstance(boolean isVertical) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        TopicSearchSelectDialogFragment fragment = new TopicSearchSelectDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_topic_search_and_select, inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Vertical mode slides up from the bottom and fills the screen; otherwise the
                // dialog slides in from the right as a 350dp-wide, full-height panel, with the
                // status bar hidden by FLAG_FULLSCREEN.
                window.setWindowAnimations(mIsVertical ? R.style.AppThemeSlideAnimation : R.style.AppThemeSlideRightAnimation);
                window.setGravity(mIsVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams lp = window.getAttributes();
                // A dim amount of zero keeps the content behind the dialog at full brightness.
                lp.dimAmount = 0f;
                window.setAttributes(lp);
                if (mIsVertical) {
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 350f), WindowManager.LayoutParams.MATCH_PARENT);
                }
            }

        }
    }

    @OnClick(R.id.search_cancel_tv)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_cancel_tv:
                // Clearing the text fires the watcher, so an empty query is sent just before the
                // dialog closes.
                topic_input_et.setText("");
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mIsVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        if (mIsVertical) {
            initImmersionBar(mTitleView, R.color.white);
        } else {
            mTitleView.setBackgroundColor(getContextColor(R.color.white));
        }
        topic_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        mTopicAdapter = new TopicSearchListAdapter();
        topic_listview.setAdapter(mTopicAdapter);
        StringUtils.setEditTextInputFilter(topic_input_et);
        topic_input_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input queries the default list again, like the initial empty query in
                // initView, so deleting all text does not leave the last results on screen.
                requestTopicList(s.toString());
            }
        });
        requestTopicList("");
    }


    /**
     * Each edit sends its own request. Only the reply for the latest text with a non-null result
     * list updates the adapter; errors are dropped.
     */
    private void requestTopicList(String topicName) {
        mLatestTopicName = topicName;
        // Example: typing "ab" then "abc" sends two requests; if the "ab" reply arrives after
        // mLatestTopicName has become "abc", the check below drops it.
        sendObservableSimple(getGrabMealService().requestTopicList(topicName)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(topicListResEntity -> {
            if (!TextUtils.equals(topicName, mLatestTopicName))
                return;
            List<Topic> result = topicListResEntity.result;
            if (result != null) {//(未搜索到)就把直接加上新话题项显示
                // Example: a query "run" that returns only "running" has no exact match, so a new
                // "run" entry goes to index 0; an empty query never gets one.
                if (!TextUtils.isEmpty(topicName) && !checkHaveSame(topicName, result)) {
                    Topic topic = new Topic();
                    // The -11 id is the marker onBindHolder tests to draw the new-topic icon and
                    // label; only the id and topic text are set here.
                    topic.id = -11;
                    topic.topic = topicName;
                    result.add(0, topic);
                }
                mTopicAdapter.bindData(true, result);
            }
        }, throwable -> {

        });
    }

    /**
     * 查找本地数据是否有相同
     */
    private boolean checkHaveSame(String str, List<Topic> result) {
        // Matching is exact and case-sensitive, and TextUtils.equals also counts two nulls as
        // equal.
        for (Topic topic : result) {
            if (TextUtils.equals(str, topic.topic))
                return true;
        }
        return false;
    }

    class TopicSearchListAdapter extends BaseRecyclerAdapter<Topic> {
        @Override
        public void onBindHolder(BaseViewHolder holder, final Topic topic, int position) {
            View itemView = holder.itemView;
            ImageView topic_sign_ic = (ImageView) holder.obtainView(R.id.topic_sign_ic);
            TextView topic_name = (TextView) holder.obtainView(R.id.topic_name);
            TextView user_count_numb = (TextView) holder.obtainView(R.id.user_count_numb);
            // Entries from this method show the new-topic label; server entries hide the count
            // line, so the usage text set below is not displayed.
            if (topic.id == -11) {
                topic_sign_ic.setImageResource(R.drawable.topic_new_ic);
                user_count_numb.setText("新话题");
                user_count_numb.setVisibility(View.VISIBLE);
            } else {
                user_count_numb.setVisibility(View.GONE);
                topic_sign_ic.setImageResource(R.drawable.topic_history_ic);
                user_count_numb.setText("使用" + topic.useNum + "万次");
            }
            topic_name.setText("#" + topic.topic);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs. The listener receives the
                    // bound Topic, which for a new entry carries only the typed text.
                    dismiss();
                    if (mOnItemSelectListener != null) {
                        mOnItemSelectListener.onItemSelect(topic);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int bindView(int viewtype) {
            return R.layout.adapter_topic_item_layout;
        }
    }


    public void setOnTopicItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(Topic name);
    }
}
