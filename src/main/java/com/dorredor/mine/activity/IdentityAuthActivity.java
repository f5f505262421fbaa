/*
 * Collects a real name and an ID card number and submits them after the user confirms in a dialog.
 * Text changes and the read toggle both lead to updateCommitBtnStatus, which sets the commit
 * button from the two fields plus mIsReadCheck. A commit click rechecks the fields, opens
 * IdentityAuthDialog, and its confirm callback calls authRealName, which sends the pair on the io
 * scheduler. On a success code the cached user is marked as authenticated and the screen closes;
 * otherwise the server message or the converted error is shown as a toast.
 */
package com.dorredor.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.entity.User;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.views.IdentityAuthDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class IdentityAuthActivity extends BaseActivity {
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(R.id.name_editview)
    EditText mNameEditview;
    @BindView(R.id.id_card_number_editview)
    EditText mIdCardNumberEditview;
    @BindView(R.id.commit_ctv)
    CheckedTextView mCommitCtv;
    @BindView(R.id.txt_read)
    TextView mTxtRead;
    @BindView(R.id.txt_policy)
    TextView mTxtPolicy;

    private LoadingDialog mLoadingDialog;

    /**
     * Starts false, so updateCommitBtnStatus keeps the commit button unchecked and unclickable
     * until txt_read has been tapped an odd number of times; only switchReadCheckState changes it.
     */
    private boolean mIsReadCheck = false;

    /**
     * Does nothing for a null context instead of throwing.
     */
    public static void launch(Context context) {
        if (context == null) return;
        Intent intent = new Intent();
        intent.setClass(context, IdentityAuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_auth_layout);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        SensorsClickConfig.startRealNameClick();

        setTitle(R.string.identity_auth_info_txt);

        // Both fields share one watcher, so an edit to either one re-evaluates the commit button.
        mNameEditview.addTextChangedListener(mTextWatcher);
        mIdCardNumberEditview.addTextChangedListener(mTextWatcher);
    }

    @OnClick( {R.id.txt_read, R.id.txt_policy, R.id.commit_ctv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_read:
                switchReadCheckState();
                updateCommitBtnStatus();
                break;
            case R.id.txt_policy:
                // Opens the policy page in WebActivity at ApiConfig's base URL joined with the
                // service path, titled with the policy string resource.
                WebActivity.launch(this, getResources().getString(R.string.wage_withdraw_policy),ApiConfig.API_M_URL + ApiConfig.AUTONYM_SERVICE_URL ,false);
                break;
            case R.id.commit_ctv:
                String name = mNameEditview.getText().toString();
                String idCard = mIdCardNumberEditview.getText().toString();
                // Only emptiness is tested: whitespace-only input passes, and the ID number's
                // format is not checked here. Each early return records the click itself, because
                // returning skips the tracking call at the end of the method.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(getContext(),"请输入真实姓名");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (TextUtils.isEmpty(idCard)) {
                    ToastUtils.showToast(getContext(),"请输入正确的身份证号");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The fields are read again instead of reusing name and idCard; nothing runs in
                // between, so the values are the same.
                showConfirmDialog(mNameEditview.getText().toString(), mIdCardNumberEditview.getText().toString());
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Flips the flag and swaps txt_read's left drawable to match. The caller must then call
     * updateCommitBtnStatus for the button to show the new state.
     */
    private void switchReadCheckState() {
        mIsReadCheck = !mIsReadCheck;
        if (mIsReadCheck) {
            mTxtRead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.withdraw_read_checked, 0, 0, 0);
        } else {
            mTxtRead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.withdraw_read_uncheck, 0, 0, 0);
        }
    }

    /**
     * Checked and clickable share one condition: both fields are non-empty and the read flag is
     * set. Example: name filled, ID empty and flag true give false, so the button is unchecked and
     * ignores taps.
     */
    private void updateCommitBtnStatus(){
        String name = mNameEditview.getText().toString();
        String idCard = mIdCardNumberEditview.getText().toString();

        mCommitCtv.setChecked(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCard) && mIsReadCheck);
        mCommitCtv.setClickable(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCard) && mIsReadCheck);
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are required by the interface
     * and left empty.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateCommitBtnStatus();
        }
    };

    /**
     * The confirm callback dismisses the dialog first, then submits the name and id captured when
     * the dialog was built.
     */
    private void showConfirmDialog(String name, String id) {
        IdentityAuthDialog dialog = new IdentityAuthDialog(getContext(), name, id,
                new IdentityAuthDialog.OnClickConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        authRealName(name, id);
                    }
                });
        dialog.show();
    }

    private void authRealName(String name, String idCard) {
        // The loading dialog is created once and reused on later submissions.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(),
                    getString(R.string.http_requesting), false, false);
        }
        mLoadingDialog.show();

        Map<String, Object> map = new HashMap<>();
        map.put("userRealName", name);
        map.put("idNo", idCard);

        // The request runs on the io scheduler, and results come back on the main thread, which
        // the dialog and toast calls need.
        sendObservableResEntity(getGrabMealService().authRealName(RequestUtils.createMapBody(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    mLoadingDialog.dismiss();
                    // A code of "0" means success: the cached user's realNameAuth is set to 1,
                    // written back through setUser, and the activity closes. Any other code shows
                    // the server's message.
                    if (TextUtils.equals(entity.code, "0")){
                        User user = AccountManager.getInstance().getUser();
                        user.realNameAuth = 1;
                        AccountManager.getInstance().setUser(user);
                        finish();
                    }else {
                        ToastUtils.showToast(getContext(),entity.message);
                    }
                }, throwable -> {
                    // A failure also dismisses the loading dialog, then shows a toast with a
                    // message converted from the throwable.
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(),ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }
}
