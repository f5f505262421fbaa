/*
 * Side panel dialog for tuning beauty settings and picking a filter, with one vertical seek bar
 * shared by both tabs. initView loads the beauty list and the selected filter from preferences and
 * hands them to a child BeautyFragment or FilterFragment that is built for each tab. The children
 * report back through onFragmentCallBack, which records the beauty item or filter the seek bar
 * should edit. Each seek bar move writes into that node and forwards the whole state to the host
 * listener through progressCallBack. The state is saved back to preferences when the dialog is
 * dismissed.
 */
package com.dorredor.effect.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.effect.ComposerNode;
import com.dorredor.effect.fragment.BeautyFragment;
import com.dorredor.effect.fragment.FilterFragment;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class HBeautyFilterDialogFragment extends BaseDialogFragment implements OnFragmentCallBackListener {

    @BindView(R.id.seekbar)
    VerticalRangeSeekBar mSeekbar;
    @BindView(R.id.reset_tv)
    TextView mResetTv;
    @BindView(R.id.current_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.beauty_indicator)
    View mBeautyIndicator;
    @BindView(R.id.beauty_tv)
    CheckedTextView mBeautyTv;
    @BindView(R.id.filter_indicator)
    View mFilterIndicator;
    @BindView(R.id.filter_tv)
    CheckedTextView mFilterTv;

    Unbinder unbinder;
    private Fragment currentFragment;
    /**
     * Host that receives every change. onAttach resolves it from the parent fragment first, then
     * from the activity. It stays null if neither implements the interface, and then
     * progressCallBack sends nothing.
     */
    OnFragmentCallBackListener onFragmentCallBackListener;
    private BeautyFragment mBeautyFragment;
    private FilterFragment mFilterFragment;
    /**
     * Mutable beauty nodes, shared by reference with the seek bar handler, BeautyFragment and the
     * saved preferences. initView replaces this empty list with the stored one.
     */
    private ArrayList<ComposerNode> beautyComposerNodes = new ArrayList<>();
    private ArrayList<ComposerNode> filterComposerNodes = new ArrayList<>();
    /**
     * Position in beautyComposerNodes that the seek bar edits. It stays 0, the first entry, until
     * BeautyFragment reports a selection.
     */
    private int beautyIndex = 0;
    private int filterIndex = 0;
    /**
     * Filter node the seek bar edits. Null means no filter is chosen, which hides the seek bar on
     * the filter tab, and reset restores this state.
     */
    private ComposerNode selectedFilterNode;

    private static final int BEAUTY_TYPE = 1;
    private static final int FILTER_TYPE = 2;
    private int currentType = BEAUTY_TYPE;      //默认为美颜


    public static HBeautyFilterDialogFragment newInstance() {
        Bundle args = new Bundle();

        HBeautyFilterDialogFragment fragment = new HBeautyFilterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment takes priority over the hosting activity. A failed cast only prints
        // the stack trace and leaves the listener null.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                onFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(R.layout.dialog_fragment_h_beauty_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Setting this listener replaces the one DialogFragment puts on its dialog, so the
            // fragment's own onDismiss is called by hand below to keep its normal dismissal
            // handling.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //dialog消失，保存数据
                    SharePreferenceSetting.setBeautyValues(beautyComposerNodes);
                    SharePreferenceSetting.setFilterValue(selectedFilterNode);
                    HBeautyFilterDialogFragment.this.onDismiss(dialog);
                }
            });
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideRightAnimation);
                window.setGravity(Gravity.RIGHT);
                WindowManager.LayoutParams params = window.getAttributes();
                // A dim amount of 0 leaves the content behind the panel fully visible while it is
                // adjusted.
                params.dimAmount = 0f;
                window.setAttributes(params);
                // The panel wraps its width and fills the height against the right edge.
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    protected void initView() {
        // Seek bar values go to the node chosen by currentType. With the default list and
        // beautyIndex 3, a move to 0.8 sets the Internal_Deform_Overall node to 0.8. On the filter
        // tab nothing is stored while no filter is chosen, but the state is still forwarded.
        mSeekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                if (currentType == BEAUTY_TYPE) {
                    beautyComposerNodes.get(beautyIndex).value = leftValue;
                } else {
                    if (selectedFilterNode != null) {
                        selectedFilterNode.value = leftValue;
                    }
                }
                // isFromUser is not checked, so every range change the bar reports is forwarded to
                // the host.
                progressCallBack();
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        //获取美颜设置
        beautyComposerNodes = SharePreferenceSetting.getBeautyValues();
        // A stored list that is missing or empty falls back to five defaults, each at 0.5.
        if (beautyComposerNodes == null || beautyComposerNodes.isEmpty()) {
            getBeautyData();
        }
        //获取滤镜设置
        selectedFilterNode = SharePreferenceSetting.getFilterValue();
        // The dialog opens on the beauty tab, which matches the initial currentType.
        setTabSelect(true, false);
        checkedFragment(BEAUTY_TYPE);
    }

    /**
     * The checked tab gets a visible indicator and 14sp text, and the other tab gets 13sp text.
     * INVISIBLE, not GONE, keeps the indicator's space so the layout does not shift.
     */
    private void setTabSelect(boolean beauty, boolean filter) {
        mBeautyTv.setChecked(beauty);
        mFilterTv.setChecked(filter);
        mBeautyIndicator.setVisibility(beauty ? View.VISIBLE : View.INVISIBLE);
        mFilterIndicator.setVisibility(filter ? View.VISIBLE : View.INVISIBLE);
        mBeautyTv.setTextSize(beauty ? 14f : 13f);
        mFilterTv.setTextSize(filter ? 14f : 13f);
    }

    @OnClick({R.id.beauty_layout, R.id.filter_layout, R.id.reset_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.beauty_layout:
                currentType = BEAUTY_TYPE;
                setTabSelect(true, false);
                checkedFragment(BEAUTY_TYPE);
                mSeekbar.setVisibility(View.VISIBLE);
                break;
            case R.id.filter_layout:
                currentType = FILTER_TYPE;
                setTabSelect(false, true);
                checkedFragment(FILTER_TYPE);
                // On the filter tab the seek bar shows only while a filter is selected.
                mSeekbar.setVisibility(selectedFilterNode == null ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.reset_tv:     //重置
                // getBeautyData refills the same list object in place, so the fragments and the
                // host see the defaults. The filter is cleared. FilterFragment exists only once
                // its tab has been opened, hence the null check.
                getBeautyData();
                selectedFilterNode = null;
                mBeautyFragment.reset(beautyComposerNodes);
                if (mFilterFragment != null) {
                    mFilterFragment.reset();
                }
                //刷新seekbar
                progressCallBack();
                break;
        }
        // Every branch reports the click to the analytics SDK after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //更新Tab
    public void checkedFragment(int popType) {
        //更新面板
        Fragment fragment = getTabFragment(popType);
        // A new child is built on each call and placed in current_layout. The returned fragment
        // becomes the previous fragment for the next tab switch.
        currentFragment = addOrShowFragment(fragment, currentFragment, R.id.current_layout);
        currentFragment.setUserVisibleHint(true);
    }

    /**
     * Creates a fresh child seeded with the current beauty list or selected filter, and keeps it
     * for reset. A type that matches neither case returns null.
     */
    private BaseFragment getTabFragment(int type) {
        BaseFragment fragment = null;
        switch (type) {
            case BEAUTY_TYPE:
                mBeautyFragment = BeautyFragment.newInstance(beautyComposerNodes, false);
                fragment = mBeautyFragment;
                break;
            case FILTER_TYPE:
                mFilterFragment = FilterFragment.newInstance(selectedFilterNode, false);
                fragment = mFilterFragment;
                break;
        }
        return fragment;
    }

    /**
     * 获取所有Beauty数据
     */
    protected void getBeautyData() {
        // A non-null list is cleared rather than replaced, so references already handed out see
        // the defaults. A new list is created only when none exists.
        if (beautyComposerNodes == null) {
            beautyComposerNodes = new ArrayList<>();
        } else {
            beautyComposerNodes.clear();
        }
        // The three skin entries share one node and the two reshape entries share another.
        // fileName tells entries apart within a node.
        ComposerNode skinWhitening = new ComposerNode();
        skinWhitening.node = "beauty_Android_live";
        skinWhitening.fileName = "whiten";
        skinWhitening.value = 0.5f;
        skinWhitening.iconDrawable = R.drawable.beauty_whiten_icon;
        skinWhitening.name = "美白";
        beautyComposerNodes.add(skinWhitening);

        ComposerNode dermabrasion = new ComposerNode();
        dermabrasion.node = "beauty_Android_live";
        dermabrasion.fileName = "smooth";
        dermabrasion.value = 0.5f;
        dermabrasion.iconDrawable = R.drawable.beauty_buffing_icon;
        dermabrasion.name = "磨皮";
        beautyComposerNodes.add(dermabrasion);

        ComposerNode sharpen = new ComposerNode();
        sharpen.node = "beauty_Android_live";
        sharpen.fileName = "sharp";
        sharpen.value = 0.5f;
        sharpen.iconDrawable = R.drawable.beauty_sharp_icon;
        sharpen.name = "锐化";
        beautyComposerNodes.add(sharpen);

        ComposerNode faceNode = new ComposerNode();
        faceNode.node = "reshape_live";
        faceNode.fileName = "Internal_Deform_Overall";
        faceNode.value = 0.5f;
        faceNode.iconDrawable = R.drawable.beauty_face_lift_icon;
        faceNode.name = "瘦脸";
        beautyComposerNodes.add(faceNode);

        ComposerNode largeEye = new ComposerNode();
        largeEye.node = "reshape_live";
        largeEye.fileName = "Internal_Deform_Eye";
        largeEye.value = 0.5f;
        largeEye.iconDrawable = R.drawable.beauty_big_eye_icon;
        largeEye.name = "大眼";
        beautyComposerNodes.add(largeEye);
    }

    /**
     * Sends the full state to the host on each change: all beauty nodes under beauty, the filter
     * (possibly null) under filter, and action 0.
     */
    private void progressCallBack() {
        if (onFragmentCallBackListener != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("beauty", beautyComposerNodes);
            bundle.putSerializable("filter", selectedFilterNode);
            onFragmentCallBackListener.onFragmentCallBack(HBeautyFilterDialogFragment.this, 0, bundle);
        }
    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int action, Bundle args) {
        // BeautyFragment reports the tapped row under index, which reads as 0 when the key is
        // absent. FilterFragment reports the chosen filter, and null means none.
        if (fragment instanceof BeautyFragment) {
            //美颜
            if (args != null) {
                beautyIndex = args.getInt("index");
                // An index past the end of the list makes get throw IndexOutOfBoundsException.
                ComposerNode node = beautyComposerNodes.get(beautyIndex);
                if (node != null) {
                    mSeekbar.setProgress(node.value);
                }
            }
        } else if (fragment instanceof FilterFragment) {
            if (args != null) {
                //滤镜
                selectedFilterNode = (ComposerNode) args.getSerializable("filter");
                if (selectedFilterNode != null) {
                    // Moving the bar to the filter's stored value lets further drags continue from
                    // it.
                    mSeekbar.setProgress(selectedFilterNode.value);
                    mSeekbar.setVisibility(View.VISIBLE);
                } else {
                    mSeekbar.setVisibility(View.INVISIBLE);
                    if (currentType != BEAUTY_TYPE) {
                        mSeekbar.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners. The binding throws if it is unbound a second
        // time.
        unbinder.unbind();
    }
}
