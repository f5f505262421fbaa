/*
 * Shows the user's bank card as a masked number with delete and update actions, or an add prompt
 * when no card is bound. BankCardPresenter fetches the card on every onResume and reports back
 * through GetBankCardSuccess or OnBankCardResult. The card id and number it reports are kept in
 * fields and used by the delete dialog and the update action.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.mine.model.BankCardInfoModel;
import com.dorredor.mine.presenter.BankCardContract;
import com.dorredor.mine.presenter.BankCardPresenter;
import com.dorredor.util.ViewUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MyBankCardActivity extends BaseActivity implements BankCardContract.View {

    @BindView(R.id.titleBack)
    ImageView mTitleBack;
    @BindView(com.dorredor.R.id.titleContent)
    TextView mTitleContent;
    @BindView(com.dorredor.R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(com.dorredor.R.id.txt_delete)
    CheckedTextView mTxtDelCard;
    @BindView(com.dorredor.R.id.txt_card_number)
    TextView mTxtCardNumber;
    @BindView(com.dorredor.R.id.txt_update)
    TextView mTxtUpdateCard;
    @BindView(com.dorredor.R.id.layout_has_card)
    View mViewHasCard;
    @BindView(com.dorredor.R.id.txt_add_card)
    TextView mTxtAddCard;
    @BindView(com.dorredor.R.id.layout_no_card)
    View mViewNoCard;

    /**
     * Created in onCreate and used by onResume and the delete dialog; onResume always runs after
     * onCreate, so it is set by then.
     */
    private BankCardPresenter mBankCardPresenter;
    /**
     * Card id and number from the last GetBankCardSuccess; both stay null until the first result.
     */
    private String mBankCardId;             //银行卡ID
    private String mBankCardNo;
    public static void launch(Context context) {
        // A null context makes launch do nothing.
        if(context==null)
            return;
        context.startActivity(new Intent(context, MyBankCardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_my_bank_card_layout);
        // The returned Unbinder is not kept, so this activity's bound fields are never cleared.
        ButterKnife.bind(this);
        initView();
        mBankCardPresenter = new BankCardPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(com.dorredor.R.string.bank_card_mine);
    }
    /**
     * Switches between the has-card and no-card layouts; only the has-card branch writes the
     * masked number.
     */
    private void updateUI(boolean hasBankCard) {
        if (hasBankCard) {
            //有银行卡
            mViewNoCard.setVisibility(View.GONE);
            mViewHasCard.setVisibility(View.VISIBLE);
            mTxtCardNumber.setText(StringUtils.getMaskCardNumber(mBankCardNo));

        } else {
            //未绑定银行卡
            mViewNoCard.setVisibility(View.VISIBLE);
            mViewHasCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The card is fetched again on every resume, so the screen reflects any change made in
        // AddBankCardActivity.
        mBankCardPresenter.getBankCardInfo();
    }

    @OnClick({com.dorredor.R.id.txt_delete, com.dorredor.R.id.txt_add_card, com.dorredor.R.id.txt_update})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.dorredor.R.id.txt_delete:
                showDeleteCardConfirmDialog();
                break;
            //未绑定，跳转至添加银行卡页面
            case com.dorredor.R.id.txt_add_card:
                // An empty id opens AddBankCardActivity for adding a new card.
                AddBankCardActivity.launch(getContext(), "");
                break;

            case com.dorredor.R.id.txt_update:
                // Passes the stored card id so AddBankCardActivity works on the existing card.
                AddBankCardActivity.launch(getContext(), mBankCardId);
                break;

            default:
                // Any other id goes to the base class handler.
                super.onClick(view);
        }
        // The click is recorded for every view, including those passed to the base handler.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void OnBankCardResult(int errorCode, String msg) {
        //获取或删除银行卡错误
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void GetBankCardSuccess(BankCardInfoModel bankCardInfo) {
        // The id and number are stored before the UI is chosen, even when the status says the
        // delete succeeded.
        mBankCardId = bankCardInfo.id;
        mBankCardNo = bankCardInfo.bankCardNo;
        // After a successful delete the no-card layout is shown whatever id was returned;
        // otherwise an empty id means no card.
        if (bankCardInfo.operationStatus == BankCardInfoModel.OperationStatus.DeleteSuccess) {
            updateUI(false);
        } else {
            updateUI(!StringUtils.isEmpty(mBankCardId));
        }

    }

    private void showDeleteCardConfirmDialog() {
        String title = getString(com.dorredor.R.string.bank_card_delete_dialog_title);
        // Fills the message template with the tail of the stored card number.
        String message = String.format(getString(com.dorredor.R.string.bank_card_delete_dialog_msg), StringUtils.getTailCardNumber(mBankCardNo));
        String negativeButtonText = getString(com.dorredor.R.string.bank_card_delete_dialog_cancel);
        String positiveButtonText = getString(com.dorredor.R.string.bank_card_delete_dialog_ok);
        ViewUtil.showMsgDialog(this, title, message, null,
                negativeButtonText,//取消
                positiveButtonText,//确定
                true, new ViewUtil.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        // Deletes using the id and number stored by the last GetBankCardSuccess.
                        mBankCardPresenter.deleteBankCard(mBankCardId, mBankCardNo);
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                });
    }
}
