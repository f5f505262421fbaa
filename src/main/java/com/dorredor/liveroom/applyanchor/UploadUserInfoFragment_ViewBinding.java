/*
 * Connects an UploadUserInfoFragment to its inflated layout. The constructor finds twelve views by
 * id and assigns them to the fragment's fields. Five of them (the three photo views, the next-step
 * text and the checkbox image) also get a debouncing click listener that forwards to the
 * fragment's onClick. The binding keeps those five views in its own fields so unbind can detach
 * their listeners after nulling the fragment's fields, and unbind may run once.
 */
package com.dorredor.liveroom.applyanchor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class UploadUserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is how a repeated unbind is
     * detected.
     */
    private UploadUserInfoFragment target;

    /**
     * These views are used only in unbind, to clear their click listeners after the fragment's
     * references are nulled.
     */
    private View uploadIdentityAClickView;
    private View uploadIdentityBClickView;
    private View uploadIdentityHoldClickView;
    private View nextStepClickView;
    private View checkIvClickView;

    public UploadUserInfoFragment_ViewBinding(final UploadUserInfoFragment target, View source) {
        this.target = target;
        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, naming the
        // quoted field in the message.
        target.edit_truth_name = Utils.findRequiredViewAsType(source, R.id.edit_truth_name, "field 'edit_truth_name'", EditText.class);
        target.edit_identity_num = Utils.findRequiredViewAsType(source, R.id.edit_identity_num, "field 'edit_identity_num'", EditText.class);
        target.edit_bank_num = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'edit_bank_num'", EditText.class);
        target.edit_qqwx_account = Utils.findRequiredViewAsType(source, R.id.edit_qqwx_account, "field 'edit_qqwx_account'", EditText.class);
        target.edit_contact_account = Utils.findRequiredViewAsType(source, R.id.edit_contact_account, "field 'edit_contact_account'", EditText.class);
        // A clickable view is fetched once, cast into the field and given the listener, so the
        // field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.upload_identity_a, "field 'upload_identity_a' and method 'onClick'");
        target.upload_identity_a = Utils.castView(view, R.id.upload_identity_a, "field 'upload_identity_a'", ImageView.class);
        uploadIdentityAClickView = view;
        // The debouncing listener ignores taps that arrive before the previous one is dispatched.
        // All five views call the fragment's single onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload_identity_b, "field 'upload_identity_b' and method 'onClick'");
        target.upload_identity_b = Utils.castView(view, R.id.upload_identity_b, "field 'upload_identity_b'", ImageView.class);
        uploadIdentityBClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload_identity_hold, "field 'upload_identity_hold' and method 'onClick'");
        target.upload_identity_hold = Utils.castView(view, R.id.upload_identity_hold, "field 'upload_identity_hold'", ImageView.class);
        uploadIdentityHoldClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // warm_reminder_tv and check_tv are bound without listeners.
        target.warm_reminder_tv = Utils.findRequiredViewAsType(source, R.id.warm_reminder_tv, "field 'warm_reminder_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next_step_tv, "field 'next_step_tv' and method 'onClick'");
        target.next_step_tv = Utils.castView(view, R.id.next_step_tv, "field 'next_step_tv'", TextView.class);
        nextStepClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_iv, "field 'check_iv' and method 'onClick'");
        target.check_iv = Utils.castView(view, R.id.check_iv, "field 'check_iv'", ImageView.class);
        checkIvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.check_tv = Utils.findRequiredViewAsType(source, R.id.check_tv, "field 'check_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        UploadUserInfoFragment target = this.target;
        // Clearing target first makes a repeated call throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_truth_name = null;
        target.edit_identity_num = null;
        target.edit_bank_num = null;
        target.edit_qqwx_account = null;
        target.edit_contact_account = null;
        target.upload_identity_a = null;
        target.upload_identity_b = null;
        target.upload_identity_hold = null;
        target.warm_reminder_tv = null;
        target.next_step_tv = null;
        target.check_iv = null;
        target.check_tv = null;

        // Removing each listener drops its reference to the fragment, which the anonymous
        // listeners captured from the final constructor parameter.
        uploadIdentityAClickView.setOnClickListener(null);
        uploadIdentityAClickView = null;
        uploadIdentityBClickView.setOnClickListener(null);
        uploadIdentityBClickView = null;
        uploadIdentityHoldClickView.setOnClickListener(null);
        uploadIdentityHoldClickView = null;
        nextStepClickView.setOnClickListener(null);
        nextStepClickView = null;
        checkIvClickView.setOnClickListener(null);
        checkIvClickView = null;
    }
}
