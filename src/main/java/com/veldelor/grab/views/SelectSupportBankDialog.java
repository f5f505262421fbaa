/*
 * A dialog that shows a title, a close button and the given bank names as plain list rows. Tapping
 * a row passes its index to the registered listener and then dismisses the dialog. The cancelable
 * flag from the constructor controls both the back button and touches outside the dialog, and
 * every click is also reported to the analytics helper.
 */
package com.veldelor.grab.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SelectSupportBankDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String title;
    private boolean mCancelAble;
    private String[] mBanks;

    private IItemClickInterface iItemClickInterface;

    /**
     * Values are only stored here; views are built in onCreate, so the title and bank list are
     * fixed from construction onward.
     */
    public SelectSupportBankDialog(Context context, String title, String[] banks, boolean cancelAble) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.mCancelAble = cancelAble;
        this.mBanks = banks;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_support_bank_dialog);
        findViewById(R.id.close).setOnClickListener(this);

        ((TextView) findViewById(R.id.txt_title)).setText(title);
        ListView lView = ((ListView) findViewById(R.id.bankList));
        lView.setAdapter(new ArrayAdapter<String>(mContext,
                android.R.layout.simple_list_item_1, mBanks));
        lView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes only when a listener is set; without one, tapping a row leaves
                // it open.
                if (iItemClickInterface != null) {
                    iItemClickInterface.onItemClick(position);
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // The same flag governs both back-button cancel and outside-touch cancel.
        setCancelable(mCancelAble);
        setCanceledOnTouchOutside(mCancelAble);
    }

    /**
     * The field is read at click time, so the listener can be set before or after the dialog is
     * shown.
     */
    public void setItemClickListener(IItemClickInterface listener) {
        this.iItemClickInterface = listener;
    }

    public interface IItemClickInterface {
        void onItemClick(int position);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            dismiss();
        }
        // Every click is reported to analytics, whether or not it was the close button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
