/*
 * Handles the self-introduction step of a streamer application: a text field for the introduction
 * and a four-column grid of categories where several can be selected. onAttach keeps the host as
 * the step callback if it implements OnFragmentCallBackListener, and onCreateView inflates the
 * layout and binds the views. initView sets up the grid and calls getData, which fills the adapter
 * with twelve entries. Tapping a category toggles its selection, and tapping the next button asks
 * the host to advance.
 */
package com.dorredor.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.mine.adapter.OneselfCategoryListAdapter;
import com.dorredor.mine.model.CategroyModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe:主播申请-自我介绍
 */
public class LiverOneselfFragment extends BaseFragment implements OnItemClickListener {

    /**
     * Filled by the generated binding when ButterKnife.bind runs in onCreateView, and set back to
     * null by unbind in onDestroyView.
     */
    @BindView(R.id.oneself_info_length_tv)
    TextView mOneselfInfoLengthTv;
    @BindView(R.id.oneself_info_edit_view)
    EditText mOneselfInfoEditView;
    @BindView(R.id.category_recyclerview)
    RecyclerView mCategoryRecyclerview;
    @BindView(R.id.next_ctv)
    CheckedTextView mNextCtv;

    /**
     * Set only when the hosting context implements the callback interface; otherwise it stays null
     * and the next button does nothing but record the click.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    private OneselfCategoryListAdapter mOneselfCategoryListAdapter;
    private GridLayoutManager mGridLayoutManager;
    Unbinder unbinder;

    /**
     * Reused across loads; getData clears it before refilling, so repeated loads never pile up
     * duplicates.
     */
    private List<CategroyModel> mCategroyModels = new ArrayList<>();

    public static LiverOneselfFragment newInstance() {
        return new LiverOneselfFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs only after the instanceof check passes, so a host without the interface
        // just leaves the listener null.
        try {
            if (context instanceof OnFragmentCallBackListener) {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(R.layout.fragment_liver_oneself_layout, inflater,
                container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can null the bound fields and detach the click
        // listener when the view goes away.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        // Four columns, so the twelve entries from getData lay out as three rows.
        mGridLayoutManager = new GridLayoutManager(getContext(), 4);
        mCategoryRecyclerview.setLayoutManager(mGridLayoutManager);
        // MULTI_SELECT lets several categories be selected at once; the adapter is created here,
        // before getData binds data into it.
        mCategoryRecyclerview.setAdapter(mOneselfCategoryListAdapter = new OneselfCategoryListAdapter(SelectableBaseAdapter.MULTI_SELECT));
        mOneselfCategoryListAdapter.setOnItemClickListener(this);

        // First load, passed as a refresh.
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The list is rebuilt from scratch on every call, so isRefresh does not change its
        // content: it always ends with twelve entries, all with the same name.
        mCategroyModels.clear();
        for (int i = 0; i < 12; i++) {
            CategroyModel categroyModel = new CategroyModel();
            categroyModel.name = "足球";
            mCategroyModels.add(categroyModel);
        }
        // Always binds with refresh true, replacing whatever the adapter showed before, whatever
        // value the caller passed.
        mOneselfCategoryListAdapter.bindData(true, mCategroyModels);
    }

    @OnClick({R.id.next_ctv})
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.next_ctv) {
            //跳转下一步
            if (mOnFragmentCallBackListener != null) {
                // Reports this fragment with code 0 and no payload; the host decides which step
                // comes next.
                mOnFragmentCallBackListener.onFragmentCallBack(LiverOneselfFragment.this, 0, null);
            }
        } else {
            // Clicks from any other view fall through to the BaseFragment handler.
            super.onClick(view);
        }
        // Analytics is recorded for every click, including those passed to the base class.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard covers the case where onCreateView never ran, so unbinder was never set.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Only selectable adapters toggle the tapped position; clicks from any other adapter type
        // are ignored.
        if (adapter instanceof SelectableBaseAdapter) {
            ((SelectableBaseAdapter) adapter).toogleItemSelect(position);
        }
    }
}
