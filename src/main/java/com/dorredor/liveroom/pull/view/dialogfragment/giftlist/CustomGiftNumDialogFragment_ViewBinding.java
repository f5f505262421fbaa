/*
 * Binds the custom count dialog's views: it fills the fragment's three view fields from the
 * inflated layout and sends clicks on the close icon to the fragment's onClick, and unbind undoes
 * all of it.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.views.CustomGiftNumKeyboardView;

public class CustomGiftNumDialogFragment_ViewBinding implements Unbinder {
    private CustomGiftNumDialogFragment target;

    private View closeIvView;

    public CustomGiftNumDialogFragment_ViewBinding(final CustomGiftNumDialogFragment target, View source) {
        this.target = target;

        target.mCountEditView = Utils.findRequiredViewAsType(source, R.id.count_edit_view, "field 'mCountEditView'", EditText.class);
        // The close view is looked up once and used both for the field and for the click listener.
        View view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
        target.mCloseIv = Utils.castView(view, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv'", ImageView.class);
        closeIvView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mCustomGiftNumKeyboardView = Utils.findRequiredViewAsType(source, R.id.customGiftNumKeyboardView, "field 'mCustomGiftNumKeyboardView'", CustomGiftNumKeyboardView.class);
    }

    @Override
    public void unbind() {
        CustomGiftNumDialogFragment target = this.target;
        if (target == null) {
            // Unbind is allowed once; a second call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCountEditView = null;
        target.mCloseIv = null;
        target.mCustomGiftNumKeyboardView = null;

        // Removing the listener stops the view from holding the fragment after unbind.
        closeIvView.setOnClickListener(null);
        closeIvView = null;
    }
}
