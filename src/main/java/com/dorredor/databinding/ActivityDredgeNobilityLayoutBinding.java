/*
 * Holds typed references to the five views of the activity_dredge_nobility_layout layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, which looks up each view by id
 * before it builds the instance. If any id is not found, bind stops at that id and throws a
 * NullPointerException naming it, so no instance ever has a null field. The fields are final and
 * set once in the private constructor.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityDredgeNobilityLayoutBinding implements ViewBinding {

    /**
     * getRoot returns this view. bind fills it by casting the view it receives, so its type must
     * match the layout's top element.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView miliBalanceTv;

    @NonNull
    public final CheckedTextView plankPayCtv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final ImageView userPhotoIv;

    private ActivityDredgeNobilityLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView miliBalanceTv, @NonNull CheckedTextView plankPayCtv,
            @NonNull RecyclerView recyclerView, @NonNull TextView userNameTv,
            @NonNull ImageView userPhotoIv) {
        this.rootView = rootView;
        this.miliBalanceTv = miliBalanceTv;
        this.plankPayCtv = plankPayCtv;
        this.recyclerView = recyclerView;
        this.userNameTv = userNameTv;
        this.userPhotoIv = userPhotoIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root has no parent to turn its XML layout attributes
     * into layout params until a later addView gives it one.
     */
    @NonNull
    public static ActivityDredgeNobilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDredgeNobilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent still supplies layout params, and
        // attaching happens below under the caller's flag.
        View root = inflater.inflate(R.layout.activity_dredge_nobility_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDredgeNobilityLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mili_balance_tv;
            TextView miliBalanceTv = rootView.findViewById(id);
            if (miliBalanceTv == null) {
                break missingId;
            }

            id = R.id.plank_pay_ctv;
            CheckedTextView plankPayCtv = rootView.findViewById(id);
            if (plankPayCtv == null) {
                break missingId;
            }

            // This id comes from cn.talrolor.justmi.R, not com.dorredor.R, and the layout's list must carry
            // that id.
            id = cn.talrolor.justmi.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = rootView.findViewById(id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.user_photo_iv;
            ImageView userPhotoIv = rootView.findViewById(id);
            if (userPhotoIv == null) {
                break missingId;
            }

            // This line runs only when all five lookups returned a view. The cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ActivityDredgeNobilityLayoutBinding((LinearLayout) rootView, miliBalanceTv,
                    plankPayCtv, recyclerView, userNameTv, userPhotoIv);
        }
        // Lookups run in a fixed order, so only the first absent id is reported. For example, if
        // both plank_pay_ctv and user_name_tv are absent, the message names only plank_pay_ctv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
