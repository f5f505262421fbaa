/*
 * Binds the blow-up layout's ImageView and SeekBar to typed fields, with the root LinearLayout
 * returned by getRoot. inflate creates the tree from the layout resource and passes it to bind,
 * which resolves both children by id. bind throws a NullPointerException naming the first one that
 * is absent.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * 开播界面的放大弹窗
 */
public final class DialogFragmentPustBlowUpLayoutBinding implements ViewBinding {
    /**
     * Private root of the tree, given out only by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final SeekBar seekbar;

    /**
     * Called only from bind once both children were found, so neither field is null.
     */
    private DialogFragmentPustBlowUpLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeIv, @NonNull SeekBar seekbar) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.seekbar = seekbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentPustBlowUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false and attached through addView, which needs a
     * non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static DialogFragmentPustBlowUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_pust_blow_up_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentPustBlowUpLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup. If close_iv and seekbar are both absent, id still holds
        // close_iv's id at the break, so only close_iv is named.
        int id;
        missingId:
        {
            // close_iv's id comes from cn.talrolor.justmi.R, seekbar's from com.dorredor.R.
            id = cn.talrolor.justmi.R.id.close_iv;
            ImageView closeIv = rootView.findViewById(cn.talrolor.justmi.R.id.close_iv);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = rootView.findViewById(R.id.seekbar);
            if (seekbar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new DialogFragmentPustBlowUpLayoutBinding((LinearLayout) rootView, closeIv,
                    seekbar);
        }
        // Reached only after a break; getResourceName gives the package:type/entry form of the
        // stored id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
