/*
 * Shows a centered, full-width confirmation dialog that displays a name and an ID card number
 * given at construction. Cancel dismisses the dialog itself, while confirm only hands the dialog
 * to the caller's listener, so the caller decides whether to close it. Every click on either
 * button is also reported to the Sensors Data click tracker.
 */
package com.dorredor.mine.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorredor.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 身份认证dialog
 */
public class IdentityAuthDialog extends Dialog implements View.OnClickListener {

    /**
     * Held until onCreate copies it into name_tv; changing it after the dialog is created does not
     * update the view.
     */
    private String name;

    private String idCard;

    private OnClickConfirmListener mOnClickConfirmListener;

    public IdentityAuthDialog(Context context,
                              String name,
                              String idCard,
                              OnClickConfirmListener onClickConfirmListener) {
        super(context, R.style.ConfirmDialog);
        this.name = name;
        this.idCard = idCard;
        this.mOnClickConfirmListener = onClickConfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_identity_auth_layout);
        TextView nameTv = findViewById(R.id.name_tv);
        TextView idCardTv = findViewById(R.id.id_card_tv);
        TextView cancleTv = findViewById(R.id.cancle_tv);
        TextView confirmTv = findViewById(cn.talrolor.justmi.R.id.confirm_tv);
        nameTv.setText(name);
        idCardTv.setText(idCard);
        cancleTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancle_tv) {
            dismiss();
        } else if (id == cn.talrolor.justmi.R.id.confirm_tv) {
            // A null listener makes confirm do nothing, and the dialog stays open.
            if (null != mOnClickConfirmListener) {
                mOnClickConfirmListener.onConfirm(this);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show(); zeroing the decor view padding lets
        // the MATCH_PARENT width reach the window edges.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public interface OnClickConfirmListener {

        void onConfirm(Dialog dialog);
    }
}
