/*
 * Binds the activity_environment_config layout, whose root must be a LinearLayout, to two check
 * boxes and a spinner. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the three ids in order and returns a binding only when all three are present. Otherwise
 * it throws a NullPointerException that names the first missing id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityEnvironmentConfigBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is set from the root passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbDevDevice;

    @NonNull
    public final CheckBox cbForceDebugMode;

    @NonNull
    public final Spinner spSwitchEnvi;

    private ActivityEnvironmentConfigBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbDevDevice, @NonNull CheckBox cbForceDebugMode,
            @NonNull Spinner spSwitchEnvi) {
        this.rootView = rootView;
        this.cbDevDevice = cbDevDevice;
        this.cbForceDebugMode = cbForceDebugMode;
        this.spSwitchEnvi = spSwitchEnvi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnvironmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root's XML layout params stay unapplied until
        // the root is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnvironmentConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. The parent, if given, only provides layout params.
        View root = inflater.inflate(R.layout.activity_environment_config, parent, false);
        if (attachToParent) {
            // This call fails if the caller sets attachToParent with a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnvironmentConfigBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The lookup order, cb_dev_device then cb_force_debug_mode then sp_switch_envi,
            // decides which id the error reports when several are missing.
            id = R.id.cb_dev_device;
            CheckBox cbDevDevice = rootView.findViewById(id);
            if (cbDevDevice == null) {
                break missingId;
            }

            id = R.id.cb_force_debug_mode;
            CheckBox cbForceDebugMode = rootView.findViewById(id);
            if (cbForceDebugMode == null) {
                break missingId;
            }

            id = R.id.sp_switch_envi;
            Spinner spSwitchEnvi = rootView.findViewById(id);
            if (spSwitchEnvi == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ActivityEnvironmentConfigBinding((LinearLayout) rootView, cbDevDevice,
                    cbForceDebugMode, spSwitchEnvi);
        }
        // getResourceName turns the numeric id back into a readable package:type/entry name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
