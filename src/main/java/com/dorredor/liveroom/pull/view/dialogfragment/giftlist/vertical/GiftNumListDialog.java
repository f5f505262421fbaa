/*
 * Shows a small undimmed dialog in the bottom-right corner that lists gift quantity grades and
 * reports the user's choice. The grades can arrive before or after the view exists.
 * setGiftNumbList stores them and binds the adapter if initView has already created it, and
 * initView binds any list already stored. Tapping a row or the info text asks the dialog to
 * dismiss and then tells the ItemSelectListener, passing the chosen grade or signalling the
 * custom-number click. Every dismissal also notifies the parent fragment, or the host activity,
 * through OnFragmentCallBackListener.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.liveroom.pull.adapter.GiftCountsAdapter;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class GiftNumListDialog extends BaseDialogFragment implements OnItemClickListener {

    @BindView(R.id.gift_count_recycleview)
    RecyclerView giftNubRecyclerView;
    @BindView(R.id.info_tv)
    TextView info_tv;

    private List<GiftModel.GiftGrade> mGiftGradeList;
    private GiftCountsAdapter mGiftCountsAdapter;

    private Unbinder mUnbinder;
    private InputMethodManager mInputMethodManager;

    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    private ItemSelectListener mItemSelectListener;

    public static GiftNumListDialog newInstance() {
        return new GiftNumListDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle affects only dialogs created afterwards, so it has to run here, before the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.customCompatDialogTheme);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the callback takes priority over the host context. If
        // neither implements it, the failed cast is printed and the field stays null, so onDismiss
        // skips the callback.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
            return;
        }
        try {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gift_num_list_layout, container, false);
        // The Unbinder is kept so that onDestroyView can release these bindings and info_tv's
        // click listener.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        giftNubRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mGiftCountsAdapter = new GiftCountsAdapter();
        giftNubRecyclerView.setAdapter(mGiftCountsAdapter);
        if (mGiftGradeList != null) {
            mGiftCountsAdapter.bindData(true, mGiftGradeList);
        }
        mGiftCountsAdapter.setOnItemClickListener(this);
        mInputMethodManager = (InputMethodManager) BaseApplication.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // No window animation and a dim amount of zero make the dialog appear at once
                // without darkening the screen behind it.
                dialogWindow.setWindowAnimations(0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.dimAmount = 0;
                // With RIGHT|BOTTOM gravity, x and y are insets from the right and bottom edges.
                // On a 3x-density screen, the 160dp-wide window (480px) sits 105px from the right
                // edge and 129px from the bottom.
                lp.y = ScreenSizeUtil.dp2Px(getContext(), 43);
                lp.x = ScreenSizeUtil.dp2Px(getContext(), 35);
                lp.width = ScreenSizeUtil.dp2Px(getContext(), 160);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                // ADJUST_NOTHING keeps the window from moving or resizing when a soft keyboard
                // opens.
                lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    public void setGiftNumbList(List<GiftModel.GiftGrade> giftGradeList){
        this.mGiftGradeList = giftGradeList;
        // Before initView the adapter is null, so the list is only stored and gets bound later by
        // initView.
        if(mGiftCountsAdapter != null){
            mGiftCountsAdapter.bindData(true,mGiftGradeList);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder stays null if onCreateView never ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick({R.id.info_tv})
    @Override
    public void onClick(View v) {
        // Only info_tv is bound to this handler. The dismissal is requested before the listener is
        // told about the custom-number click.
        if (v.getId() == R.id.info_tv) {
            dismiss();
            if(mItemSelectListener != null){
                mItemSelectListener.onCustomNumClick();
            }
        }
        // The analytics call runs for every view routed here, whatever its id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder baseViewHolder, View view, int i) {
        dismiss();
        if (mItemSelectListener != null) {
            // i is the adapter position of the tapped row, and the grade is read from the
            // adapter's most recently bound list.
            mItemSelectListener.onItemSelect(mGiftCountsAdapter.getItem(i));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnFragmentCallBackListener != null) {
            // Dismissal is reported with code 0 and no data, whether it came from a row, from
            // info_tv or from outside the dialog.
            mOnFragmentCallBackListener.onFragmentCallBack(GiftNumListDialog.this, 0, null);
        }
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        mItemSelectListener = itemSelectListener;
    }

    /**
     * Set by whoever opens the dialog, to receive either a chosen grade or the custom-number
     * click.
     */
    public interface ItemSelectListener{
        void onItemSelect(GiftModel.GiftGrade giftGrade);
        void onCustomNumClick();
    }
}
