/*
 * Lets the user pick a sport category and then a match from it. After view setup it loads the
 * category tree, drops child categories that have no children of their own, and shows the rest in
 * a single-select list. A tap turns the category code into a sport type and loads that
 * tournament's matches. A non-empty result opens a nested sports dialog. When that dialog reports
 * a response through onFragmentCallBack, the response goes up to this fragment's own listener and
 * this dialog closes. The isVertical argument chooses between a bottom sheet and a right-hand side
 * panel.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.liveroom.push.adapter.LiveChildCategroyListAdapter;
import com.dorredor.liveroom.push.model.LiveAllCategoryModel;
import com.dorredor.liveroom.push.model.LiveCategorySportModel;
import com.dorredor.liveroom.push.model.LiveChildCategoryModel;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.LogUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;

public class BindSportDialogFragment extends BaseDialogFragment implements OnFragmentCallBackListener {

    /**
     * Bundle key under which newInstance stores the layout orientation flag.
     */
    private static final String ISVERTICAL_KEY = "isVertical";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.titleBack)
    ImageView mTitleBack;
    @BindView(com.dorredor.R.id.titleContent)
    TextView mTitleContent;
    @BindView(com.dorredor.R.id.title_divider_view)
    View mTitleDividerView;
    @BindView(com.dorredor.R.id.titleView)
    AppBarLayout mTitleView;

    /**
     * Created in initView in single-select mode, so choosing a row clears the previous selection.
     */
    private LiveChildCategroyListAdapter mLiveChildCategroyListAdapter;
    private Unbinder unbinder;

    /**
     * Stays false until initView reads it from the arguments; onStart uses it to pick the window
     * animation, gravity and size.
     */
    private boolean isVertical;
    /**
     * Receives the chosen response; it is resolved in onAttach and may stay null if neither the
     * parent fragment nor the context implements the interface.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    /**
     * Holds the latest matches returned by getSports, so showLiveCategorySportsFragment can hand
     * them to the nested dialog.
     */
    private ArrayList<LiveCategorySportModel> liveCategorySportModels;

    /**
     * Builds the fragment with its orientation in the arguments Bundle, so the value is restored
     * along with the fragment instead of being passed through a constructor.
     */
    public static BindSportDialogFragment newInstance(boolean isVertical){
        Bundle bundle = new Bundle();
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        BindSportDialogFragment dialogFragment = new BindSportDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate because the dialog is built later from this theme.
        setStyle(DialogFragment.STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(com.dorredor.R.layout.dialog_fragment_bind_sport_layout,
                inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Prefers a parent fragment as the callback target and falls back to the host context; a
     * context that does not implement the interface only prints the cast failure.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null){
            Window window = dialog.getWindow();
            if(null != window){
                // Vertical mode slides in from the bottom; otherwise the window slides in from the
                // right and sticks to the right edge.
                window.setWindowAnimations(isVertical ? com.dorredor.R.style.AppThemeSlideAnimation : com.dorredor.R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);

                WindowManager.LayoutParams params = window.getAttributes();
                // A zero dim amount leaves the content behind the dialog fully visible.
                params.dimAmount = 0.0f;
                window.setAttributes(params);

                // Vertical mode is full width with height fitting the content; the other mode is a
                // fixed-width panel spanning the full height.
                if(isVertical){
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }else {
                    //隐藏状态栏
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // 375 dp is turned into pixels for the current screen density.
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 375f),
                            ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }

        mTitleContent.setText("赛事关联");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is assigned to the field inside the setAdapter call, so the listener set on
        // the next line attaches to the same instance.
        mRecyclerView.setAdapter(mLiveChildCategroyListAdapter = new LiveChildCategroyListAdapter(SelectableBaseAdapter.SINGLE_SELECT));
        mLiveChildCategroyListAdapter.setOnClickItemChildListener(new LiveChildCategroyListAdapter.OnClickItemChildListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position, String title, String categoryCode) {
                // The tapped row is marked selected before the request starts, so the selection
                // shows even if the request later finds no matches.
                if(adapter instanceof SelectableBaseAdapter){
                    ((SelectableBaseAdapter) adapter).setItemSelect(true, position);
                    LiveChildCategoryModel categoryModel = (LiveChildCategoryModel) adapter.getItem(position);
                    if(categoryModel != null){
                        // Only two codes are mapped: a categoryCode of "football" gives sportType
                        // "1" and "basketball" gives "2". Any other code sends an empty sport type
                        // with the tournament id.
                        String sportType = "";
                        if (TextUtils.equals(categoryCode, "basketball")) {
                            sportType = "2";
                        } else if (TextUtils.equals(categoryCode, "football")) {
                            sportType = "1";
                        }

                        getSports(sportType, categoryModel.tournamentId);
                    }
                }

            }
        });

        // Loads the category list as soon as the views are ready.
        getData(true);
    }

    /**
     * Wired as the click handler of the back icon; any other view id falls through to the base
     * class handler.
     */
    @OnClick({R.id.titleBack})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBack:
                dismissAllowingStateLoss();
                break;
            default:
                super.onClick(v);
                break;
        }
        // Records the click for analytics after it has been handled, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);

        int type = 1;
        // The request runs on the IO scheduler and its result is handled on the main thread,
        // because the adapter and views may only be touched there.
        sendObservableResEntity(getGrabMealService().getLiveAllCategory(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    // Only the first top-level category in the result is used; a null or empty
                    // result leaves the list unchanged.
                    if (null != resEntity.result && !resEntity.result.isEmpty()) {
                        LiveAllCategoryModel liveAllCategoryModel = resEntity.result.get(0);
                        // 仅保留有数据的赛事
                        Iterator<LiveChildCategoryModel> iterator = liveAllCategoryModel.children.iterator();
                        while (iterator.hasNext()){
                            LiveChildCategoryModel liveChildCategoryModel = iterator.next();
                            if(liveChildCategoryModel.children == null || liveChildCategoryModel.children.isEmpty()){
                                iterator.remove();
                            }
                        }
                        if (null != liveAllCategoryModel) {
                            mLiveChildCategroyListAdapter.bindData(true, liveAllCategoryModel.children);
                        }

                    }

                }, throwable -> {
                    // A failed load is only logged, so the list keeps whatever it showed before.
                    LogUtils.e(ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }

    /**
     * Loads the matches for one tournament, then either opens the nested match dialog or tells the
     * user to choose again.
     */
    private void getSports(String sportType, String tournamentId) {
        sendObservableList(getSportsService().getLiveCategorySports(sportType, tournamentId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveCategorySportModels -> {
                    // The result is stored in the field before the nested dialog is shown, because
                    // showLiveCategorySportsFragment reads it from there.
                    this.liveCategorySportModels = (ArrayList<LiveCategorySportModel>) liveCategorySportModels;
                    if (this.liveCategorySportModels != null && !this.liveCategorySportModels.isEmpty()) {
                        showLiveCategorySportsFragment(sportType);
                    } else {
                        ToastUtils.showCenterToast(getContext(), "该分类下暂无即将进行的比赛，请重新选择");
                    }
                }, throwable -> {
                    // A failed request shows the same message as an empty result, so the user sees
                    // both cases the same way.
                    ToastUtils.showCenterToast(getContext(), "该分类下暂无即将进行的比赛，请重新选择");
                });
    }

    /**
     * Shows one nested match dialog at a time, keyed by the simple class name as its tag.
     */
    public void showLiveCategorySportsFragment(String sportType) {
        String tag = LiveCategorySportsFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (null != fragment) {
            // Any earlier instance with this tag is removed in the same transaction, so two match
            // dialogs never stack.
            fragmentTransaction.remove(fragment);
        }
        DialogFragment liveCategorySportsFragment = LiveCategorySportsFragment.newInstance(liveCategorySportModels, isVertical, sportType);
        // show adds the dialog to the transaction and commits it, so no separate commit is needed.
        liveCategorySportsFragment.show(fragmentTransaction, tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards the case where the view was never bound.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int requestCode, Bundle response) {
        // Only a non-null response from the nested match dialog counts. It is passed on with
        // request code 0 and this fragment as sender, then the dialog closes. Without a listener
        // the dialog stays open.
        if (fragment instanceof LiveCategorySportsFragment && response != null) {
            if (mOnFragmentCallBackListener != null) {
                mOnFragmentCallBackListener.onFragmentCallBack(this, 0, response);
                dismissAllowingStateLoss();
            }
        }
    }
}
