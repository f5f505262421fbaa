/*
 * Binds a card-rooted layout that holds a close image and a list, exposing both as typed fields.
 * inflate builds the view tree from the layout resource and passes it to bind, which looks up the
 * two children by id and builds the binding only when both are found. If either is missing, the
 * first one not found is named in the exception.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class FragmentMatchLivesListLayoutBinding implements ViewBinding {
    /**
     * Set from the view given to bind after a cast to CardView, which fails if the layout's top
     * view has another type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentMatchLivesListLayoutBinding(@NonNull CardView rootView,
            @NonNull ImageView closeIv, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchLivesListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchLivesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout's own top view; a non-null parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_match_lives_list_layout, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchLivesListLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it holds the id that returned null.
        int id;
        missingId: {
            // The ids come from cn.talrolor.justmi.R while the layout comes from com.dorredor.R. A lookup
            // succeeds only if these ids are the ones used in the inflated layout; otherwise the
            // exception names the first one not found.
            id = cn.talrolor.justmi.R.id.close_iv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }
            id = cn.talrolor.justmi.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only when both lookups succeeded, so both fields are non-null.
            return new FragmentMatchLivesListLayoutBinding((CardView) rootView, closeIv, recyclerView);
        }
        // getResourceName resolves the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
