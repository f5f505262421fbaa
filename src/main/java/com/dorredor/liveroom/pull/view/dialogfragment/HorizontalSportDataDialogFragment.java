/*
 * Hosts a Flutter match-data screen inside a dialog that slides up from the bottom in portrait, or
 * in from the right in landscape. newInstance stores the match id and the orientation flag.
 * initView reads both, starts a FlutterEngine on a route chosen by orientation and attaches a
 * FlutterView to the root frame; when the view is re-created, it reuses the engine and the
 * FlutterView. onResume, onPause and onStop forward the fragment lifecycle to the engine's
 * lifecycle channel. onDestroyView only empties the root frame, while onDestroy detaches the view
 * and destroys the engine.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.flutter.plugins.EventChannelPlugin;
import com.dorredor.flutter.plugins.MethodChannelPlugin;
import com.veldelor.grab.utils.ScreenSizeUtil;

import io.flutter.embedding.android.FlutterSurfaceView;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class HorizontalSportDataDialogFragment extends BaseDialogFragment {
    private static final String KEY_MATCH_ID = "matchId";
    private static final String ISVERTICAL_KEY = "isVertical";

    @BindView(R.id.root_view)
    FrameLayout mRootView;
    Unbinder unbinder;


    /**
     * Owned by this fragment from initView until onDestroy; it outlives view re-creation.
     */
    private FlutterEngine mFlutterEngine;
    private FlutterView mFlutterView;

    private String matchId;
    /**
     * Starts true and is replaced in initView from the arguments. getBoolean returns false if the
     * key is absent.
     */
    private boolean isVertical = true;

    public static HorizontalSportDataDialogFragment newInstance(String matchId, boolean isVertical) {

        Bundle args = new Bundle();
        args.putString(KEY_MATCH_ID, matchId);
        args.putBoolean(ISVERTICAL_KEY, isVertical);


        HorizontalSportDataDialogFragment fragment = new HorizontalSportDataDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(null != dialog){
            // The replacement listener empties the root frame, then forwards to the fragment's own
            // onDismiss, so the usual DialogFragment dismissal handling still runs.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if(null != mRootView){
                        mRootView.removeAllViews();
                    }
                    HorizontalSportDataDialogFragment.this.onDismiss(dialog);
                }
            });
            Window window = dialog.getWindow();
            if(null != window){
                // Reads isVertical as last set by initView. Portrait slides up from the bottom;
                // landscape slides in from the right edge.
                window.setWindowAnimations(isVertical ? com.dorredor.R.style.AppThemeSlideAnimation : com.dorredor.R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = 0.0f;
                window.setAttributes(lp);
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // Example: portrait is full width by 400 dp tall; landscape is 350 dp wide by full
                // height, pinned to the right.
                if(isVertical){
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenSizeUtil.dp2Px(getContext(), 400.0f));
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 350.0f),  ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(com.dorredor.R.layout.dialog_fragment_horizontal_sport_data_layout, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void initView() {
        if(null != getArguments()){
            matchId = getArguments().getString(KEY_MATCH_ID);
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // The engine is created once per fragment instance until onDestroy releases it. When the
        // view is recreated, the existing FlutterView is put into the new root.
        if(null == mFlutterEngine){
            // Instantiate a FlutterEngine.
            mFlutterEngine = new FlutterEngine(getContext());

            // Start executing Dart code to pre-warm the FlutterEngine.
            NavigationChannel navigationChannel = mFlutterEngine.getNavigationChannel();
            // Example: matchId "42" gives "/matchDetailTable?42" in portrait and
            // "/matchHorizontalDetailTable?42" in landscape. The route must be set before
            // executeDartEntrypoint, because Flutter reads the initial route when Dart starts.
            navigationChannel.setInitialRoute(isVertical ? "/matchDetailTable?" + matchId : "/matchHorizontalDetailTable?" + matchId);
            mFlutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

            // Create and setup the FlutterView
            mFlutterView = new FlutterView(getContext(), new FlutterSurfaceView(getContext(), true));
            // The view is placed in the layout before it is attached to the engine.
            mRootView.addView(mFlutterView, params);
            mFlutterView.attachToFlutterEngine(mFlutterEngine);
            // The host activity must be a BaseActivity, or this cast throws ClassCastException.
            MethodChannelPlugin.registerWith((BaseActivity) getActivity(), mFlutterEngine);
            EventChannelPlugin.registerWith(getActivity(), mFlutterEngine);
        } else {
            // This clears the freshly bound root. The FlutterView itself was already removed from
            // its previous root in onDestroyView or on dismiss, and addView requires that because
            // a view can have only one parent.
            if (mRootView.getChildCount() >= 1) {
                mRootView.removeAllViews();
            }
            mRootView.addView(mFlutterView, params);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume, onPause and onStop map to resumed, inactive and paused. All three assume
        // initView has already created the engine.
        mFlutterEngine.getLifecycleChannel().appIsResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        mFlutterEngine.getLifecycleChannel().appIsInactive();
    }

    @Override
    public void onStop() {
        super.onStop();
        mFlutterEngine.getLifecycleChannel().appIsPaused();
    }

    @Override
    public void onDestroyView() {
        // Only the root's children are cleared here. The engine and FlutterView outlive the view
        // and are released in onDestroy.
        if(null != mRootView){
            // Detaches the FlutterView from this root so it can be added to the next root in
            // initView.
            mRootView.removeAllViews();
        }
        if(null != unbinder){
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if(null != mFlutterView){
            // The view is detached before the engine is destroyed, so it stops using an engine
            // that is being torn down.
            mFlutterView.detachFromFlutterEngine();
            mFlutterView = null;
        }
        if(null != mFlutterEngine){
            mFlutterEngine.destroy();
            mFlutterEngine = null;
        }
        super.onDestroy();
    }
}
