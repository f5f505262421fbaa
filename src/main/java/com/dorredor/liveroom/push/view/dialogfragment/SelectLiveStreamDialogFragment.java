/*
 * A full-screen dialog that slides up from the bottom and lets the user pick one of four fixed
 * stream quality options. The option whose name equals the string given to newInstance starts out
 * selected. Tapping back sends the adapter's current selection to the host activity with request
 * code 0, then closes the dialog. onAttach takes the host as the callback, onCreateView binds the
 * views, and initView reads the argument before building the list, so the preselect comparison in
 * getData has a value to match.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.liveroom.push.adapter.LiveStreamListAdapter;
import com.dorredor.liveroom.push.model.LiveStreamModel;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.ItemDecorationUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 推流线路选择
 */
public class SelectLiveStreamDialogFragment extends BaseDialogFragment implements OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.titleBack)
    ImageView mTitleBack;
    @BindView(com.dorredor.R.id.titleContent)
    TextView mTitleContent;
    @BindView(com.dorredor.R.id.titleView)
    AppBarLayout mTitleView;
    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView.
     */
    Unbinder mUnbinder;

    private LiveStreamListAdapter mLiveStreamListAdapter;

    /**
     * Rebuilt from scratch on every getData call and handed to the adapter through bindData.
     */
    private List<LiveStreamModel> mLiveStreamModels = new ArrayList<>();
    /**
     * Set in onAttach only when the host activity implements the interface; when it is null, back
     * just dismisses without reporting.
     */
    OnFragmentCallBackListener onFragmentCallBackListener;
    /**
     * Read from the "data" argument and compared with each model's name to choose the initial
     * selection.
     */
    private String streamName;

    /**
     * Stores the name under "data", the same key initView reads. A null name matches none of the
     * four non-null option names, so nothing is preselected.
     */
    public static SelectLiveStreamDialogFragment newInstance(String streamName) {
        Bundle args = new Bundle();
        args.putString("data", streamName);
        SelectLiveStreamDialogFragment fragment = new SelectLiveStreamDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement OnFragmentCallBackListener throws ClassCastException
            // here; catching it lets the dialog still open, without a callback.
            onFragmentCallBackListener = (OnFragmentCallBackListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View _rootView = super.onCreateView(com.dorredor.R.layout.activity_live_stream_setting_layout, inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, _rootView);
        return _rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart; the null checks skip sizing when the
        // fragment has no dialog.
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                window.setWindowAnimations(com.dorredor.R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                // Fills the whole screen, while the bottom gravity and slide animation make it
                // enter from below.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    protected void initView() {
        mTitleContent.setText(com.dorredor.R.string.open_live_room_setting_txt);
        // Must run before getData, since the preselect loop compares against streamName.
        if (null != getArguments()) {
            streamName = getArguments().getString("data");
        }

        //initRecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // SINGLE_SELECT mode keeps at most one option selected in the adapter.
        mRecyclerView.setAdapter(mLiveStreamListAdapter = new LiveStreamListAdapter(SelectableBaseAdapter.SINGLE_SELECT));
        mRecyclerView.addItemDecoration(ItemDecorationUtils.getCommFullDivider(getContext(), 0, 0, true));
        mLiveStreamListAdapter.setOnItemClickListener(this);
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // Clearing first means repeated calls always leave exactly four entries instead of
        // appending duplicates.
        mLiveStreamModels.clear();
        mLiveStreamModels.add(new LiveStreamModel("高清"));
        mLiveStreamModels.add(new LiveStreamModel("标清"));
        mLiveStreamModels.add(new LiveStreamModel("流畅"));
        mLiveStreamModels.add(new LiveStreamModel("低清"));
        // With isRefresh true, as initView passes, the adapter's contents are replaced by this
        // list.
        mLiveStreamListAdapter.bindData(isRefresh, mLiveStreamModels);
        // Finds the first option whose name equals streamName and toggles it selected. For
        // example, "标清" matches index 1; with no match, nothing is selected.
        for (int i = 0; i < mLiveStreamModels.size(); i++) {
            LiveStreamModel liveStreamModel = mLiveStreamModels.get(i);
            if (TextUtils.equals(streamName, liveStreamModel.name)) {
                mLiveStreamListAdapter.toogleItemSelect(i);
                break;
            }
        }
    }

    @OnClick(R.id.titleBack)
    @Override
    public void onClick(View v) {
        // Only the back button is handled here; any other id is passed on to the base class
        // onClick.
        switch (v.getId()) {
            case R.id.titleBack:
                if (null != onFragmentCallBackListener) {
                    Bundle bundle = new Bundle();
                    // The adapter's selected model goes into the bundle under "data", and request
                    // code 0 identifies this dialog to the host.
                    bundle.putSerializable("data", mLiveStreamListAdapter.getSelectedItem());
                    onFragmentCallBackListener.onFragmentCallBack(this, 0, bundle);
                }
                dismiss();
                break;
            default:
                super.onClick(v);
                break;
        }
        // Runs after both branches, so every click reaching this method is reported to the
        // analytics tracker once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter parent, BaseViewHolder view, View childView, int position) {
        // The type check guards the cast, since only a SelectableBaseAdapter supports
        // toogleItemSelect; the tapped position is toggled in single-select mode.
        if (parent instanceof SelectableBaseAdapter) {
            SelectableBaseAdapter selectableBaseAdapter = (SelectableBaseAdapter) parent;
            selectableBaseAdapter.toogleItemSelect(position);
        }
    }
}
