/*
 * Shows a bottom panel that lists live-stream categories in a four-column grid and starts the
 * chosen kind of broadcast. newInstance passes the category list as parcelable arguments. initView
 * reads the list, fills the grid adapter, wires item clicks and slides the grid up into place. The
 * PC category opens a PCLiveDialogFragment as a child dialog; any other category opens
 * PushActivity with the category id and code. Either choice closes the floating live window, and
 * the close icon dismisses the panel.
 */
package com.dorredor;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.liveroom.pull.LiveFloatWindowManager;
import com.dorredor.liveroom.push.PushConstants;
import com.dorredor.liveroom.push.adapter.MainPushCategoryAdapter;
import com.dorredor.liveroom.push.model.LiveNewCategoryModel;
import com.dorredor.liveroom.push.view.activity.PushActivity;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class LiveTypeDialogFragment extends BaseDialogFragment {
    private static final String KEY_LIVECATEGORYMODELS = "liveCategoryModels";
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private MainPushCategoryAdapter mainPushCategoryAdapter;
    /**
     * Null when no arguments were given. The grid then stays empty but still gets its adapter and
     * click listener.
     */
    private ArrayList<LiveNewCategoryModel> liveCategoryModels;

    public static LiveTypeDialogFragment newInstance(ArrayList<LiveNewCategoryModel> liveCategoryModels) {
        Bundle val = new Bundle();
        val.putParcelableArrayList(KEY_LIVECATEGORYMODELS, liveCategoryModels);
        LiveTypeDialogFragment fragment = new LiveTypeDialogFragment();
        fragment.setArguments(val);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.customCompatDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_live_type_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(0);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                // No dimming is applied, so the screen behind the bottom panel stays fully
                // visible.
                params.dimAmount = 0f;
                window.setAttributes(params);
                // Full width and content height, anchored to the bottom by the gravity set above.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null){
            liveCategoryModels = getArguments().getParcelableArrayList(KEY_LIVECATEGORYMODELS);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter is created and attached before the data and the listener, so the grid has an
        // adapter even when there are no categories.
        recyclerView.setAdapter(mainPushCategoryAdapter = new MainPushCategoryAdapter());
        if (liveCategoryModels != null){
            mainPushCategoryAdapter.bindData(true, liveCategoryModels);
        }
        mainPushCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View v, int position) {
                LiveNewCategoryModel model = (LiveNewCategoryModel) adapter.getItem(position);
                // Categories are told apart by code rather than position, so the order of the
                // caller's list does not matter.
                if (TextUtils.equals(model.code, PushConstants.PUSH_PC_TYPE)) {
                    showPCLiveDialogFragment();
                } else {
                    PushActivity.launch(getContext(), model.id, model.code);
                }
                // 关闭悬浮窗（小窗模式）
                LiveFloatWindowManager.getInstance().remove();
            }
        });
        startAnin();
    }

    @OnClick({cn.talrolor.justmi.R.id.close_iv})
    @Override
    public void onClick(View v) {
        if (v.getId() == cn.talrolor.justmi.R.id.close_iv) {
            dismissAllowingStateLoss();
        } else {
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showPCLiveDialogFragment() {
        String TAG = PCLiveDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Any dialog already shown under this tag is removed in the same transaction that shows
        // the new one. Repeated taps therefore leave one PC dialog instead of stacking copies.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (fragment != null) {
            ft.remove(fragment);
        }
        // Shown through the child fragment manager, so the dialog is tied to this panel's
        // lifecycle.
        PCLiveDialogFragment.newInstance().show(ft, TAG);
    }

    private void startAnin() {
        // setAnimation attaches the animation to the grid so it plays the next time the grid is
        // drawn, instead of starting it immediately.
        recyclerView.setAnimation(shakeAnimation(1));

    }

    private Animation shakeAnimation(int counts) {
        // Type 0 is Animation.ABSOLUTE for every coordinate, so the grid moves from 80 pixels
        // below its place up to its place, with no change along X.
        Animation translateAnimation = new TranslateAnimation(0, 0, 0, 0, 0, 80, 0, 0);
        // The slide runs for 400 milliseconds.
        translateAnimation.setDuration(400);
        return translateAnimation;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per view creation; a second unbind on the same binding throws.
        unbinder.unbind();
    }
}
