/*
 * Builds a modal dialog with an optional title, message and up to two buttons from strings given
 * at construction, hiding each view whose string StringUtils.isEmpty reports as empty, and hiding
 * the whole button row when both labels are. Views are inflated and filled only in onCreate, so
 * setContent works only after the dialog has been created. Button clicks reach a caller-registered
 * IClickInterface through onClick. The cancelAble flag decides whether the back key and outside
 * touches can cancel the dialog.
 */
package com.veldelor.grab.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.veldelor.grab.R;
import com.veldelor.grab.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * Receives button callbacks; it may stay null, in which case a click only reaches the tracking
     * call.
     */
    private IClickInterface iClickInterface;
    private TextView mTxtContent;
    private boolean mCancelAble;
    private String mStrTitle;
    private String mStrContent;
    private String mStrOk;
    private String mStrCancel;
    /**
     * Only stores the arguments; nothing is inflated until onCreate, so no views exist yet.
     */
    public ConfirmDialog(Context context, String strTitle, String content, String strOk, String strCancel, boolean cancelAble) {
        super(context);
        mStrTitle = strTitle;
        mStrContent = content;
        mStrOk = strOk;
        mStrCancel = strCancel;
        mCancelAble = cancelAble;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_dialog);
        TextView txtTitle = findViewById(R.id.txt_title);
        mTxtContent = findViewById(R.id.confirm_content);
        TextView txtOk = findViewById(R.id.confirm_ok);
        TextView txtCancel = findViewById(R.id.confirm_cancel);
        if(StringUtils.isEmpty(mStrTitle))
        {
            txtTitle.setVisibility(View.GONE);
        }
        else
        {
            txtTitle.setVisibility(View.VISIBLE);
            txtTitle.setText(mStrTitle);
        }
        if(StringUtils.isEmpty(mStrContent))
        {
            mTxtContent.setVisibility(View.GONE);
        }
        else
        {
            mTxtContent.setVisibility(View.VISIBLE);
            mTxtContent.setText(mStrContent);
        }

        if(StringUtils.isEmpty(mStrCancel))
        {
            txtCancel.setVisibility(View.GONE);
        }
        else
        {
            txtCancel.setVisibility(View.VISIBLE);
            txtCancel.setText(mStrCancel);
        }

        if(StringUtils.isEmpty(mStrOk))
        {
            txtOk.setVisibility(View.GONE);
        }
        else
        {
            txtOk.setVisibility(View.VISIBLE);
            txtOk.setText(mStrOk);
        }
        // With both labels empty, the container of both buttons is hidden too, leaving a dialog
        // with no buttons.
        if(StringUtils.isEmpty(mStrCancel) && StringUtils.isEmpty(mStrOk))
        {
            findViewById(R.id.layout_btn).setVisibility(View.GONE);
        }
        txtOk.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
        // One flag governs both back-key and outside-touch cancelling; with false, only code can
        // close the dialog, because neither button dismisses it here.
        setCancelable(mCancelAble);
        setCanceledOnTouchOutside(mCancelAble);
    }

    public void setClickListener(IClickInterface iClickInterface)
    {
        this.iClickInterface = iClickInterface;
    }

    /**
     * Call only after onCreate has run, for example after show(), since mTxtContent is null before
     * that; this also leaves a content view hidden for an empty initial message hidden.
     */
    public void setContent(String strContent)
    {
        mTxtContent.setText(strContent);
    }
    @Override
    public void onClick(View v) {
        // Ok and Cancel are matched by id separately; neither branch dismisses the dialog, so the
        // listener must call dismiss if the dialog should close.
        int id = v.getId();
        if(id == R.id.confirm_ok)
        {
            if(this.iClickInterface != null)
            {
                this.iClickInterface.doConfirm();
            }
        }
        if(id == R.id.confirm_cancel)
        {
            if(this.iClickInterface != null)
            {
                this.iClickInterface.doCancel();
            }
        }
        // Runs for every click, whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public interface IClickInterface
    {
        void doConfirm();

        void doCancel();
    }
}
