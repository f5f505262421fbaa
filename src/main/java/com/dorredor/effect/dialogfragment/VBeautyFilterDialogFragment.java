/*
 * Shows a bottom-anchored dialog with two tabbed pages, beauty adjustments and filter selection,
 * that share one seek bar. The seek bar edits the value of whichever item is current. Beauty nodes
 * and the chosen filter node are loaded from SharePreferenceSetting when the pages are built, with
 * defaults filling in when no beauty values are stored, and both are written back when the dialog
 * is dismissed. Child pages report selections through onFragmentCallBack, and the seek bar writes
 * into the matching node. Each change or reset is forwarded as a Bundle to the listener found in
 * onAttach.
 */
package com.dorredor.effect.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.effect.ComposerNode;
import com.dorredor.effect.fragment.BeautyFragment;
import com.dorredor.effect.fragment.FilterFragment;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.google.android.material.tabs.TabLayout;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.veldelor.grab.views.ViewPageFragmentAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class VBeautyFilterDialogFragment extends BaseDialogFragment  implements TabLayout.OnTabSelectedListener, OnFragmentCallBackListener {
    /**
     * Beauty items in a fixed order; beautyIndex, taken from BeautyFragment callbacks, is used
     * directly as a position in this list.
     */
    private ArrayList<ComposerNode> beautyComposerNodes;
    /**
     * Filter currently applied; null means no filter, which hides the seek bar on the filter tab
     * and is what reset sets.
     */
    private ComposerNode selectedFilterNode;
    @BindView(R.id.seekbar)
    RangeSeekBar mSeekbar;
    @BindView(R.id.reset_tv)
    TextView mResetTv;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(cn.talrolor.justmi.R.id.viewpager)
    ViewPager mViewpager;
    Unbinder unbinder;

    private ViewPageFragmentAdapter mViewPageFragmentAdapter;

    OnFragmentCallBackListener onFragmentCallBackListener;
    /**
     * Position in beautyComposerNodes that the seek bar edits while the beauty tab is showing;
     * starts at the first item.
     */
    private int beautyIndex = 0;
    private int filterIndex = 0;

    private User mUser;
    private BeautyFragment mBeautyFragment;
    private FilterFragment mFilterFragment;

    public static VBeautyFilterDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        VBeautyFilterDialogFragment dialogFragment = new VBeautyFilterDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Override
    public void onAttach(Context context) {
        // Prefers the parent fragment as the receiver of progress updates and falls back to the
        // host context; if neither implements the interface, the cast failure is only printed and
        // the listener stays null, so progressCallBack sends nothing.
        super.onAttach(context);
        if (getParentFragment() instanceof OnFragmentCallBackListener)
            onFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        else {
            try {
                onFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates this layout through the base class's helper, then binds the annotated view
        // fields and keeps the Unbinder for onDestroyView.
        View view = super.onCreateView(R.layout.dialog_fragment_v_beauty_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Setting this listener takes the dialog's dismiss callback away from DialogFragment,
            // so the handler saves the current beauty list and filter and then forwards to this
            // fragment's own onDismiss to keep normal dismissal handling.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    SharePreferenceSetting.setBeautyValues(beautyComposerNodes);
                    SharePreferenceSetting.setFilterValue(selectedFilterNode);
                    VBeautyFilterDialogFragment.this.onDismiss(dialogInterface);
                }
            });
            Window window = dialog.getWindow();
            if (window != null) {
                // Anchors the dialog to the bottom at full width and content height, with no
                // dimming, so the screen above stays fully visible.
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0.0f;
                window.setAttributes(layoutParams);

                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        mUser = AccountManager.getInstance().getUser();
        mViewpager.setOffscreenPageLimit(2);
        mTabLayout.addOnTabSelectedListener(this);
        initFragment();
        // Only the left value is used; on the beauty tab it goes into the node at beautyIndex, on
        // the filter tab into the selected filter if there is one, and each change is pushed to
        // the listener at once.
        mSeekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                if (mTabLayout.getSelectedTabPosition() == 0) {
                    beautyComposerNodes.get(beautyIndex).value = leftValue;
                } else {
                    if (selectedFilterNode != null)
                        selectedFilterNode.value = leftValue;
                }
                progressCallBack();
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    private void initFragment() {

        beautyComposerNodes = new ArrayList<>();
        mViewPageFragmentAdapter = new ViewPageFragmentAdapter(getChildFragmentManager());

        // Stored values come first; a null or empty result falls back to the five defaults from
        // getBeautyData, which also creates the list when it is null.
        beautyComposerNodes = SharePreferenceSetting.getBeautyValues();
        if (beautyComposerNodes == null || beautyComposerNodes.isEmpty()) {
            getBeautyData();
        }

        mBeautyFragment = BeautyFragment.newInstance(beautyComposerNodes, true);
        mViewPageFragmentAdapter.addFragment(mBeautyFragment, "美颜");

        // The stored filter may be null, which this class treats as no filter.
        selectedFilterNode = SharePreferenceSetting.getFilterValue();
        mFilterFragment = FilterFragment.newInstance(selectedFilterNode, true);
        mViewPageFragmentAdapter.addFragment(mFilterFragment, "滤镜");

        // setupWithViewPager creates the tabs from the adapter, so initTabView must run after it,
        // because it expects exactly two tabs at positions 0 and 1.
        mViewpager.setAdapter(mViewPageFragmentAdapter);
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setCurrentItem(0);
        mTabLayout.setupWithViewPager(mViewpager);
        initTabView();
    }


    private void initTabView() {
        mTabLayout.getTabAt(0).setCustomView(R.layout.beauty_fragment_tab_item);
        mTabLayout.getTabAt(1).setCustomView(R.layout.beauty_fragment_tab_item);
        // Tab 0 may already be current, in which case onTabReselected runs instead of
        // onTabSelected; both style it as selected.
        mTabLayout.getTabAt(0).select();
    }

    /**
     * The custom tab layout must contain a TextView with id android.R.id.text1 and a view with id
     * R.id.indicator. A selected tab gets 14sp bold text in col_key_01 and a visible indicator. An
     * unselected tab gets 13sp plain white text, and its indicator is hidden but still takes
     * space.
     */
    private void setTabSelect(TabLayout.Tab tab, boolean isSelect) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView textView = view.findViewById(android.R.id.text1);
            View indicator = view.findViewById(R.id.indicator);

            if (isSelect) {
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.col_key_01));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            } else {
                textView.setTextSize(13);
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setTabSelect(tab, true);
        // Switching tabs reloads the seek bar from the item it will now edit: the current beauty
        // node, or the selected filter, with the bar hidden when no filter is set.
        if (tab.getPosition() == 0) {
            mSeekbar.setVisibility(View.VISIBLE);
            mSeekbar.setProgress(beautyComposerNodes.get(beautyIndex).value);
        } else if (tab.getPosition() == 1) {
            mSeekbar.setVisibility(selectedFilterNode == null ? View.INVISIBLE : View.VISIBLE);
            if (selectedFilterNode != null) {
                mSeekbar.setProgress(selectedFilterNode.value);
            }
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setTabSelect(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        setTabSelect(tab, true);
    }

    @Override
    @OnClick({R.id.reset_tv})
    public void onClick(View v) {
        // Reset reloads the default beauty values into the same list and drops the filter. It
        // tells both pages to reset, then sends the new state out so the listener gets the
        // defaults with no filter.
        switch (v.getId()) {
            case R.id.reset_tv:
                if (mUser!=null){
                    SensorsPageClickConfig.anchorShowSetPrettyClick("重置",mUser.id,mUser.nickname);
                }
                //抹掉之前设定的美颜效果,恢复默认值并清除滤镜
                getBeautyData();
                selectedFilterNode = null;
                mBeautyFragment.reset(beautyComposerNodes);
                mFilterFragment.reset();
                progressCallBack();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //0：whiten 1：smooth 2：sharp 3：Internal_Deform_Overall 4：Internal_Deform_Eye
    protected void getBeautyData() {
        // Refills in place instead of assigning a new list, so the field keeps the same list
        // object. Each of the five entries starts at 0.5; the first three use one node group and
        // the last two another.
        if (beautyComposerNodes == null) beautyComposerNodes = new ArrayList<>();
        else beautyComposerNodes.clear();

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
     * Sends the whole state, not just the changed item: the beauty list under "beauty" and the
     * filter, possibly null, under "filter", with what set to 0. ComposerNode has to be both
     * Parcelable and Serializable for these two puts.
     */
    private void progressCallBack() {
        if (onFragmentCallBackListener != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("beauty", beautyComposerNodes);
            bundle.putSerializable("filter", selectedFilterNode);
            onFragmentCallBackListener.onFragmentCallBack(VBeautyFilterDialogFragment.this, 0, bundle);
        }
    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int what, Bundle bundle) {
        // A BeautyFragment callback carries the tapped item's position under "index", read as 0 if
        // absent; the seek bar jumps to that item's value, and later drags edit that item.
        if (fragment instanceof BeautyFragment) {
            if (bundle != null) {
                beautyIndex = bundle.getInt("index");
                ComposerNode node = beautyComposerNodes.get(beautyIndex);
                if (node != null) {
                    mSeekbar.setProgress(node.value);
                }
                if (mUser!=null){
                    SensorsPageClickConfig.anchorShowSetPrettyClick(node.name,mUser.id,mUser.nickname);
                }
            }
        } else if (fragment instanceof FilterFragment) {
            if (bundle != null) {
                // A FilterFragment callback carries the new filter, or null for none. When it is
                // null, the bar is hidden only while the filter tab is showing, because the beauty
                // tab always uses it.
                selectedFilterNode = (ComposerNode) bundle.getSerializable("filter");
                if (selectedFilterNode != null) {
                    mSeekbar.setVisibility(View.VISIBLE);
                    mSeekbar.setProgress(selectedFilterNode.value);
                } else {
                    if (mTabLayout.getSelectedTabPosition() != 0) {
                        mSeekbar.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the reset button's click listener set up by the binding
        // made in onCreateView.
        unbinder.unbind();
    }
}
