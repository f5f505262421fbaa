/*
 * Collects a bank card's holder name, ID number, card number, phone and SMS code, then submits
 * them. Whether it adds a card or updates one depends on the cardId extra. The BankCardPresenter
 * gets this activity as its view. Its results come back through GetBankCardSuccess, which closes
 * the screen only on AuthSuccess, and OnBankCardResult, which shows the message. The send-code
 * button asks the server for an SMS and shows the server's reply or the converted error.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.model.BankCardInfoModel;
import com.dorredor.mine.presenter.BankCardContract;
import com.dorredor.mine.presenter.BankCardPresenter;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Binds a bank card, or with a card id replaces the bound one. The SMS code goes to the account's
 * bound phone.
 */
public class AddBankCardActivity extends BaseActivity implements BankCardContract.View {
    /**
     * Intent extra holding the card id.
     */
    private static final String CARD_ID_KEY = "cardId";

    private EditText mEditName;
    private EditText mEditIdno;
    private EditText mEditCardno;
    private EditText mEditPhone;
    private EditText mEditVerification;

    private BankCardPresenter mBankCardPresenter;
    /**
     * Null or empty means add, and any other value is the card to update; read once in initView.
     */
    private String mCardId;

    /**
     * cardId "" adds a card, otherwise the card with this id is updated.
     */
    public static void launch(Context context, String cardId) {
        // A null context starts nothing; a null cardId adds a card, the same as "".
        if (context == null)
            return;
        Intent intent = new Intent(context, AddBankCardActivity.class);
        intent.putExtra(CARD_ID_KEY, cardId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card_layout);
        // The presenter is created before initView and gets this activity as its view, so its
        // results come back to the two callbacks below.
        mBankCardPresenter = new BankCardPresenter(this, this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.bank_card_mine);
        // Null when the extra is missing, which submit treats as adding a card.
        mCardId = getIntent().getStringExtra(CARD_ID_KEY);
        mEditName = findViewById(R.id.edit_name);
        mEditIdno = findViewById(R.id.edit_idno);
        mEditCardno = findViewById(R.id.edit_cardno);
        mEditPhone = findViewById(R.id.edit_phone);
        mEditVerification = findViewById(R.id.edit_verification);
        User user = AccountManager.getInstance().getUser();
        // Only for display; the number sent with the card comes from mEditPhone.
        if (user != null && user.phone != null) {
            ((TextView) findViewById(R.id.phone_number_tv)).setText(user.phone);
        }
        registerClick(R.id.txt_send_code);
        registerClick(R.id.txt_add);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs after each case here, handled ids included.
        switch (v.getId()) {
            case R.id.txt_send_code:
                sendCode();
                break;
            case R.id.txt_add:
                submit();
                break;
        }
        super.onClick(v);
    }

    private void sendCode() {
        // The "BANK_CARD" type goes with the request; on success the server's message is shown,
        // and on failure the error is converted to text.
        sendObservableResEntity(getGrabMealService().getBankSmsCode("BANK_CARD"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> ToastUtils.showToast(getContext(), entity.message),
                        throwable -> ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable)));
    }

    private void submit() {
        String name = mEditName.getText().toString().trim();
        String idNo = mEditIdno.getText().toString().trim();
        String cardNo = mEditCardno.getText().toString().trim();
        String phone = mEditPhone.getText().toString().trim();
        String code = mEditVerification.getText().toString().trim();
        // All five fields are trimmed before the check, so a field holding only spaces counts as
        // empty and nothing is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNo) || TextUtils.isEmpty(cardNo)
                || TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            ToastUtils.showToast(getContext(), "请填写完整信息");
            return;
        }
        // TextUtils.isEmpty covers both null and "", so either one means add.
        if (TextUtils.isEmpty(mCardId)) {
            mBankCardPresenter.addBankCard(name, idNo, cardNo, phone, code);
        } else {
            mBankCardPresenter.updateBankCard(mCardId, name, idNo, cardNo, phone, code);
        }
    }

    @Override
    public void GetBankCardSuccess(BankCardInfoModel model) {
        // Only AuthSuccess closes the screen; any other status leaves the form filled and shows
        // the model's desc.
        if (model.operationStatus == BankCardInfoModel.OperationStatus.AuthSuccess) {
            finish();
        } else {
            ToastUtils.showToast(getContext(), model.desc);
        }
    }

    @Override
    public void OnBankCardResult(int code, String msg) {
        // The code is not used; only the message is shown.
        ToastUtils.showToast(getContext(), msg);
    }
}
