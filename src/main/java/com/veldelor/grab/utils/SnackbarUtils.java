/*
 * Shows a TSnackbar on an Activity's decor view or a given View, in one of two styles chosen by an
 * int type: task bars append close_layout, and event bars append promptly_join_layout. The public
 * showTopSnackBar overloads check the target and type, and the Activity variants resolve the decor
 * view. The View variants then build and style the bar and show it. One shared instance holds the
 * click listener for the appended view, and canShowSnackbar checks a Fragment's parent chain.
 */
package com.veldelor.grab.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.androidadvance.topsnackbar.TSnackbar;
import com.veldelor.grab.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Snackbar工具类
 */

public class SnackbarUtils {

    /**
     * ARGB colour with alpha 0x70 over black, which gives a translucent dark background; text
     * defaults to opaque white.
     */
    private static final int DEFAULT_BACKGROUNDCOLOR = 0x70000000;
    /**
     * Type codes accepted by showTopSnackBar; any other value makes it return null without showing
     * anything.
     */
    public static final int SNACKBAR_TASK_TYPE = 1;
    public static final int SNACKBAR_EVENT_TYPE = 2;
    private static final int TOP_DP = 30;
    private static final int BOTTOM_DP = 10;
    /**
     * Passed to TSnackbar.make as the duration argument.
     */
    private static final int SHOW_DELAYMILLIS = 2000;
    private static final int DEFAULT_TEXT_COLOR = 0xffffffff;
    /**
     * Read when the appended view is tapped, not when the bar is built, so setting a new listener
     * also changes what already-shown bars do. With no listener set, a tap does not dismiss the
     * bar.
     */
    private OnActionClickListener onActionClickListener;

    private static SnackbarUtils snackbarUtils;

    /**
     * Lazily creates one shared instance on first call; all callers then share the same listener
     * field.
     */
    public static SnackbarUtils newInstance() {
        if(snackbarUtils==null) {
            snackbarUtils = new SnackbarUtils();
        }
        return snackbarUtils;
    }

    public void setOnClickListener(OnActionClickListener onActionClickListener){
        this.onActionClickListener = onActionClickListener;
    }

    /**
     * Returns null for a null activity or an unknown type. Otherwise it returns the result of the
     * task or event builder, which is itself null for empty text.
     */
    public TSnackbar showTopSnackBar(Activity activity, CharSequence msgStr,int snackbarType){
        if(activity==null){
            return null;
        }
        switch (snackbarType){
            case SNACKBAR_TASK_TYPE: {
                return showTopTaskSnackBar(activity, msgStr,DEFAULT_TEXT_COLOR,DEFAULT_BACKGROUNDCOLOR);
            }
            case SNACKBAR_EVENT_TYPE:
                return showTopEventSnackBar(activity, msgStr,DEFAULT_TEXT_COLOR,DEFAULT_BACKGROUNDCOLOR);
        }
        return null;
    }

    /**
     * Same dispatch for a string resource. The resource builders have no empty-text check, so a
     * bar is built once the target and type pass.
     */
    public TSnackbar showTopSnackBar(Activity activity, @StringRes int resId,int snackbarType){
        if(activity==null){
            return null;
        }
        switch (snackbarType){
            case SNACKBAR_TASK_TYPE:
                return showTopTaskSnackBar(activity, resId,DEFAULT_TEXT_COLOR,DEFAULT_BACKGROUNDCOLOR);
            case SNACKBAR_EVENT_TYPE:
                return showTopEventSnackBar(activity, resId,DEFAULT_TEXT_COLOR,DEFAULT_BACKGROUNDCOLOR);
        }
        return null;
    }


    public TSnackbar showTopSnackBar(View view, CharSequence msgStr, int snackbarType){
        if(view==null){
            return null;
        }
        switch (snackbarType){
            case SNACKBAR_TASK_TYPE:
                return showTopTaskSnackBar(view, msgStr,DEFAULT_TEXT_COLOR,DEFAULT_BACKGROUNDCOLOR);
            case SNACKBAR_EVENT_TYPE:
                return showTopEventSnackBar(view, msgStr,DEFAULT_TEXT_COLOR,DEFAULT_BACKGROUNDCOLOR);
        }
        return null;
    }

    /**
     * This overload returns null through a default branch instead of after the switch; the outcome
     * for unknown types is the same.
     */
    public TSnackbar showTopSnackBar(View view, int resId,int snackbarType){
        if(view==null){
            return null;
        }
        switch (snackbarType){
            case SNACKBAR_TASK_TYPE:
                return showTopTaskSnackBar(view, resId,DEFAULT_TEXT_COLOR,DEFAULT_BACKGROUNDCOLOR);

            case SNACKBAR_EVENT_TYPE: {
                return showTopEventSnackBar(view, resId,DEFAULT_TEXT_COLOR,DEFAULT_BACKGROUNDCOLOR);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Resolves the window's decor view so that an Activity can serve as the snackbar's anchor.
     */
    private TSnackbar showTopTaskSnackBar(Activity activity, CharSequence msgStr,@ColorInt int color,@ColorInt int backgroundColor){
        View view = activity.getWindow().getDecorView();
        if(view==null){
            return null;
        }
        return showTopTaskSnackBar(view,msgStr,color,backgroundColor);
    }

    private TSnackbar showTopTaskSnackBar(Activity activity,@StringRes int resId,@ColorInt int color,@ColorInt int backgroundColor){
        View view = activity.getWindow().getDecorView();
        if(view==null){
            return null;
        }
        return showTopTaskSnackBar(view,resId,color,backgroundColor);
    }

    /**
     * Empty or null text returns null before any snackbar is created. The bar's own view is then
     * restyled: dp padding, background, text colour and centring. The built-in action button is
     * hidden, leaving the inflated close view as the only tappable extra.
     */
    private TSnackbar showTopTaskSnackBar(View view, CharSequence msgStr,@ColorInt int color,@ColorInt int backgroundColor){
        if(TextUtils.isEmpty(msgStr)){
            return null;
        }
        final TSnackbar snackbar = TSnackbar.make(view, msgStr, SHOW_DELAYMILLIS);
        View snackbarView = snackbar.getView();
        if(view!=null && view.getContext()!=null  ) {
            snackbarView.setPadding(0, ScreenSizeUtil.dp2Px(view.getContext(), TOP_DP), 0,
                    ScreenSizeUtil.dp2Px(view.getContext(), BOTTOM_DP));
        }
        snackbarView.setBackgroundColor(backgroundColor);
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        Button button = snackbarView.findViewById(R.id.snackbar_action);
        textView.setTextColor(color);
        button.setVisibility(View.GONE);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        textView.setGravity(Gravity.CENTER);
        // Inserts close_layout at child index 1 of the snackbar layout.
        snackbarAddView(snackbar,R.layout.close_layout,1);
        // show() comes last so the bar appears only after the styling and the extra view are in
        // place.
        snackbar.show();
        return snackbar;
    }

    /**
     * Resource variant of the task bar: TSnackbar.make resolves the text from resId, and the
     * styling and close view are the same.
     */
    private TSnackbar showTopTaskSnackBar(View view, @StringRes int resId, @ColorInt int color, @ColorInt int backgroundColor){
        TSnackbar snackbar = null;
        snackbar = TSnackbar.make(view, resId, SHOW_DELAYMILLIS );
        View snackbarView = snackbar.getView();
        if(view!=null && view.getContext()!=null  ) {
            snackbarView.setPadding(0, ScreenSizeUtil.dp2Px(view.getContext(), TOP_DP), 0,
                    ScreenSizeUtil.dp2Px(view.getContext(), BOTTOM_DP));
        }
        snackbarView.setBackgroundColor(backgroundColor);
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        Button button = snackbarView.findViewById(R.id.snackbar_action);
        textView.setTextColor(color);
        button.setVisibility(View.GONE);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        textView.setGravity(Gravity.CENTER);
        snackbarAddView(snackbar,R.layout.close_layout,1);
        snackbar.show();
        return snackbar;
    }

    private TSnackbar showTopEventSnackBar(Activity activity, CharSequence msgStr,@ColorInt int color,@ColorInt int backgroundColor){
        View view = activity.getWindow().getDecorView();
        if(view==null){
            return null;
        }
        return showTopEventSnackBar(view,msgStr,color,backgroundColor);
    }

    private TSnackbar showTopEventSnackBar(Activity activity,@StringRes int resId,@ColorInt int color,@ColorInt int backgroundColor){
        View view = activity.getWindow().getDecorView();
        if(view==null){
            return null;
        }
        return showTopEventSnackBar(view,resId,color,backgroundColor);
    }

    /**
     * The event style mirrors the task style, except that promptly_join_layout is inserted instead
     * of close_layout.
     */
    private TSnackbar showTopEventSnackBar(View view, CharSequence msgStr,@ColorInt int color,@ColorInt int backgroundColor){

        if(TextUtils.isEmpty(msgStr)){
            return null;
        }

        final TSnackbar snackbar = TSnackbar.make(view, msgStr, SHOW_DELAYMILLIS);

        View snackbarView = snackbar.getView();

        if(view!=null && view.getContext()!=null  ) {
            snackbarView.setPadding(0, ScreenSizeUtil.dp2Px(view.getContext(), TOP_DP), 0,
                    ScreenSizeUtil.dp2Px(view.getContext(), BOTTOM_DP));
        }
        snackbarView.setBackgroundColor(backgroundColor);

        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        Button button = snackbarView.findViewById(R.id.snackbar_action);
        textView.setTextColor(color);
        button.setVisibility(View.GONE);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        textView.setGravity(Gravity.CENTER);
        snackbarAddView(snackbar,R.layout.promptly_join_layout,1);
        snackbar.show();
        return snackbar;
    }

    /**
     * Resource variant of the event bar, with no empty-text check.
     */
    private TSnackbar showTopEventSnackBar(View view, @StringRes int resId,@ColorInt int color,@ColorInt int backgroundColor){
        TSnackbar snackbar = null;

        snackbar = TSnackbar.make(view, resId, SHOW_DELAYMILLIS );
        View snackbarView = snackbar.getView();

        if(view!=null && view.getContext()!=null  ) {
            snackbarView.setPadding(0, ScreenSizeUtil.dp2Px(view.getContext(), TOP_DP), 0,
                    ScreenSizeUtil.dp2Px(view.getContext(), BOTTOM_DP));
        }
        snackbarView.setBackgroundColor(backgroundColor);

        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        Button button = snackbarView.findViewById(R.id.snackbar_action);
        textView.setTextColor(color);
        button.setVisibility(View.GONE);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        textView.setGravity(Gravity.CENTER);
        snackbarAddView(snackbar,R.layout.promptly_join_layout,1);
        snackbar.show();
        return snackbar;
    }

    /**
     * Inflates res without a parent, so the layout's root layout params are replaced by the
     * WRAP_CONTENT params below. The view is then added to the snackbar layout at position index.
     */
    private void snackbarAddView(final TSnackbar snackbar,int res,int index){
        View snackbarView = snackbar.getView();
        TSnackbar.SnackbarLayout layout = (TSnackbar.SnackbarLayout) snackbarView;
        LayoutInflater layoutInflater = LayoutInflater.from(snackbarView.getContext());
        View promptlyJoinView = layoutInflater.inflate(res, null);
        promptlyJoinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a listener set, the bar is dismissed first and then passed to the listener.
                // Without one, the tap changes nothing on screen.
                if(onActionClickListener!=null){
                    snackbar.dismiss();
                    onActionClickListener.onClick(snackbar);
                }
                // The click is reported to SensorsDataAutoTrackHelper whether or not a listener is
                // set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        LinearLayout.LayoutParams promptlyJoinParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        promptlyJoinParams.gravity= Gravity.CENTER_VERTICAL;
        // Adds a 15dp right margin, with the view vertically centred inside the snackbar layout.
        promptlyJoinParams.rightMargin= ScreenSizeUtil.dp2Px(snackbarView.getContext(),15);
        layout.addView(promptlyJoinView,index,promptlyJoinParams);
    }


    public interface OnActionClickListener {
        void onClick(TSnackbar snackbar);
    }


    /**
     * Walks up the parent chain. It returns false for null or for any DialogFragment on the way,
     * and true when it reaches a top-level fragment attached to an activity. Example: a child of a
     * DialogFragment recurses to that parent and returns false. A top-level fragment with no
     * activity recurses with null and also returns false.
     */
    public boolean canShowSnackbar(Fragment fragment) {
        if(fragment == null || fragment instanceof DialogFragment) {
            return false;
        }
        if(fragment.getParentFragment() == null && fragment.getActivity() != null) {
            return true;
        } else {
            return canShowSnackbar(fragment.getParentFragment());
        }
    }
}
