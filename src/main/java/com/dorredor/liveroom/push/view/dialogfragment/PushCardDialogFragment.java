/*
 * Lists anchor cards fetched with the "UNUSED" argument in a four-column grid and lets the user
 * spend one. initView reads the orientation, builds the single-select adapter, starts getData and
 * sets the grey, centered empty-state text. getData fetches on the io scheduler and updates views
 * on the main thread, switching between the list and the empty layout. Tapping an item's send
 * button calls useAnchorCard, whose success path lowers that card's count, refreshes the row,
 * shows a toast and posts "push_use_anchor_card" on the message bus. Tapping the item itself
 * toggles its selection, and the back icon dismisses.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Layout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.liveroom.push.adapter.PushLiveCardListAdapter;
import com.dorredor.liveroom.push.model.AnchorCardModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemChildClickListener;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class PushCardDialogFragment extends BaseDialogFragment implements OnItemClickListener, OnItemChildClickListener {
    /**
     * Read from the arguments in initView; onStart uses it to choose between a bottom sheet and a
     * right-hand panel.
     */
    private boolean isVertical;
    private static final String ISVERTICAL_KEY = "isVertical";
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    @BindView(cn.talrolor.justmi.R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.empty_desc_tv)
    TextView mEmptyDescTv;
    /**
     * Created in initView; the callbacks in getData and useAnchorCard write into it, so they
     * depend on initView having run first.
     */
    private PushLiveCardListAdapter pushLiveCardListAdapter;

    public static PushCardDialogFragment newInstance(boolean isVertical) {
        Bundle args = new Bundle();
        args.putBoolean(ISVERTICAL_KEY, isVertical);
        PushCardDialogFragment fragment = new PushCardDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Vertical mode anchors the window to the bottom, full width, with height wrapping
                // the content. Otherwise it anchors right, goes full screen and uses a fixed 350dp
                // width converted to pixels with full height.
                window.setWindowAnimations(isVertical ? R.style.AppThemeSlideAnimation : R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                //去除背景黑色阴影
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0f;
                window.setAttributes(layoutParams);
                if (isVertical) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 350f), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_push_card_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            this.isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        // Four cards per row. The adapter is created in SINGLE_SELECT mode, and onItemClick drives
        // its selection through toogleItemSelect.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The assignment inside setAdapter also stores the adapter in the field that the click and
        // network callbacks use.
        mRecyclerView.setAdapter(pushLiveCardListAdapter = new PushLiveCardListAdapter(SelectableBaseAdapter.SINGLE_SELECT));
        pushLiveCardListAdapter.setOnItemClickListener(this);
        pushLiveCardListAdapter.setOnItemChildClickListener(this);
        getData(true);
        // Builds the empty-state hint from two grey segments centered in the text view; it does
        // not depend on the fetch, so it is set whatever the result.
        SpannableStringUtils.Builder desc = SpannableStringUtils.getBuilder(BaseApplication.getApplication(), "")
                .setAlign(Layout.Alignment.ALIGN_CENTER);
        desc.append("做任务").setForegroundColor(getContextColor(R.color.color_B4B4B4))
                .append("获得主播卡片").setForegroundColor(getContextColor(R.color.color_B4B4B4));
        mEmptyDescTv.setText(desc.create());
    }

    @Override
    @OnClick(cn.talrolor.justmi.R.id.back_iv)
    public void onClick(View v) {
        // The back icon dismisses the dialog, and other ids go to the base handler. The click is
        // tracked for analytics in both cases.
        if (v.getId() == cn.talrolor.justmi.R.id.back_iv) {
            dismissAllowingStateLoss();
        } else {
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void getData(boolean isOne) {
        super.getData(isOne);
        // The network call runs on the io scheduler, and both callbacks run on the main thread,
        // where views may be touched.
        sendObservable(getGrabMealService().getAnchorCards("UNUSED"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AnchorCardModel>>() {
                    @Override
                    public void accept(List<AnchorCardModel> result) throws Exception {
                        // A null or empty result shows the empty layout and hides the list; any
                        // other list shows the list and hides the empty layout. bindData is called
                        // with the result in every case, even null.
                        mEmptyLayout.setVisibility(result == null || result.isEmpty() ? View.VISIBLE : View.GONE);
                        mRecyclerView.setVisibility(result == null || result.isEmpty() ? View.GONE : View.VISIBLE);
                        pushLiveCardListAdapter.bindData(true, result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure shows the empty state, the same as an empty result, with no
                        // message to the user.
                        mEmptyLayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 使用主播卡片
     */
    private void useAnchorCard(AnchorCardModel cardModule, int position) {
        // Only a true response changes anything. A false response leaves the count untouched, and
        // errors show a failure toast.
        sendObservable(getGrabMealService().useAnchorCard(cardModule.cardType)).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isTrue) throws Exception {
                        if (isTrue) {
                            // The count is floored at zero: a card at 1 drops to 0, while a card
                            // already at 0 or below is set to 0.
                            if (cardModule.cardNum > 0) {
                                cardModule.cardNum--;
                            } else {
                                cardModule.cardNum = 0;
                            }
                            // Only the tapped row is redrawn, using the position captured at tap
                            // time; the model object itself was changed in place.
                            pushLiveCardListAdapter.notifyItemChanged(position);
                            ToastUtils.showCenterToast(getContext(), "使用卡片成功");
                            // Posts an empty-string payload under "push_use_anchor_card" for any
                            // listeners on the bus.
                            RxMsgBus.getInstance().postEvent("push_use_anchor_card", "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error only shows a failure toast; the card count is left as it was.
                        ToastUtils.showCenterToast(getContext(), "使用卡片失败");
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder vh, View view, int position) {
        AnchorCardModel cardModule = (AnchorCardModel) adapter.getItem(position);
        // A null item ends the handler. Only the send_tv child starts a card use, and other child
        // clicks are ignored.
        if (cardModule == null) {
            return;
        }
        if (view.getId() == R.id.send_tv) {
            useAnchorCard(cardModule, position);
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder vh, View view, int position) {
        // Only selectable adapters are toggled; item clicks on any other adapter do nothing.
        if (adapter instanceof SelectableBaseAdapter) {
            ((SelectableBaseAdapter) adapter).toogleItemSelect(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the base class has torn down its own view.
        unbinder.unbind();
    }
}
