// Stand-in for EasyFloat (library not served). An app float is its inflated layout in a system
// overlay window (WindowManager, TYPE_APPLICATION_OVERLAY), so it needs the "display over other
// apps" permission: without it nothing is created and createdResult(false, reason, null) is
// reported. Floats are kept by tag. A float is seen when it is not hidden, its ShowPattern allows
// the app's state (in the foreground while one of its activities is started), and the resumed
// activity is not one of its filter classes. It can be dragged (x counts from the left edge, y
// stays within the display height), and with SidePattern.RESULT_SIDE it comes to rest at the
// nearer side edge.
package com.lzf.easyfloat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnDisplayHeight;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class EasyFloat {

    private static final Map<String, AppFloat> FLOATS = new HashMap<>();
    private static Application trackedApplication;
    private static int startedActivities;
    private static String resumedActivity;

    private EasyFloat() {
    }

    public static Builder with(Activity activity) {
        track(activity);
        return new Builder(activity);
    }

    public static void showAppFloat(String tag) {
        AppFloat appFloat = FLOATS.get(tag);
        if (appFloat != null) {
            appFloat.hidden = false;
            appFloat.refresh();
        }
    }

    public static void hideAppFloat(String tag) {
        AppFloat appFloat = FLOATS.get(tag);
        if (appFloat != null) {
            appFloat.hidden = true;
            appFloat.refresh();
        }
    }

    public static void dismissAppFloat(String tag) {
        AppFloat appFloat = FLOATS.remove(tag);
        if (appFloat != null) {
            appFloat.dismiss();
        }
    }

    public static boolean appFloatIsShow(String tag) {
        AppFloat appFloat = FLOATS.get(tag);
        return appFloat != null && appFloat.showing;
    }

    public static void appFloatDragEnable(boolean dragEnable, String tag) {
        AppFloat appFloat = FLOATS.get(tag);
        if (appFloat != null) {
            appFloat.dragEnable = dragEnable;
        }
    }

    /**
     * Follows the app's activities from the first call on. The activity passed in counts as
     * started. Floats of an earlier Application instance are dropped.
     */
    private static void track(Activity activity) {
        Application application = activity.getApplication();
        if (application == null || application == trackedApplication) {
            return;
        }
        trackedApplication = application;
        FLOATS.clear();
        startedActivities = activity.isFinishing() ? 0 : 1;
        resumedActivity = activity.getClass().getName();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                refreshAll();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity.getClass().getName();
                refreshAll();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (activity.getClass().getName().equals(resumedActivity)) {
                    resumedActivity = null;
                }
                refreshAll();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities = Math.max(0, startedActivities - 1);
                refreshAll();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void refreshAll() {
        for (AppFloat appFloat : FLOATS.values()) {
            appFloat.refresh();
        }
    }

    public static final class Builder {

        private final Activity activity;
        private int layoutId;
        private OnInvokeView invokeView;
        private ShowPattern showPattern = ShowPattern.ALL_TIME;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private String tag;
        private boolean dragEnable = true;
        private boolean hasEditText;
        private final Set<String> filters = new HashSet<>();
        private int gravity = Gravity.START | Gravity.TOP;
        private int offsetX;
        private int offsetY;
        private boolean widthMatchParent;
        private boolean heightMatchParent;
        private OnDisplayHeight displayHeight;
        private OnFloatCallbacks callbacks;

        Builder(Activity activity) {
            this.activity = activity;
            this.tag = activity.getClass().getName();
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        /** True lets the float take focus, so an EditText in it can get the keyboard. */
        public Builder hasEditText(boolean hasEditText) {
            this.hasEditText = hasEditText;
            return this;
        }

        /** The float is not seen while one of these activities is resumed. */
        public Builder setFilter(Class<?>... activityClasses) {
            for (Class<?> activityClass : activityClasses) {
                filters.add(activityClass.getName());
            }
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setMatchParent(boolean widthMatchParent, boolean heightMatchParent) {
            this.widthMatchParent = widthMatchParent;
            this.heightMatchParent = heightMatchParent;
            return this;
        }

        public Builder setDisplayHeight(OnDisplayHeight displayHeight) {
            this.displayHeight = displayHeight;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public void show() {
            Context appContext = activity.getApplicationContext();
            // Without the overlay permission this stub only reports failure, while the library
            // asks the user for the permission and creates the float once it is granted.
            if (!Settings.canDrawOverlays(appContext)) {
                if (callbacks != null) {
                    callbacks.createdResult(false, "No permission to display over other apps", null);
                }
                return;
            }
            if (FLOATS.containsKey(tag)) {
                if (callbacks != null) {
                    callbacks.createdResult(false, "A float with the tag " + tag + " exists already", null);
                }
                return;
            }
            AppFloat appFloat = new AppFloat(this, appContext);
            FLOATS.put(tag, appFloat);
            if (callbacks != null) {
                callbacks.createdResult(true, null, appFloat.content);
            }
            appFloat.refresh();
        }
    }

    private static final class AppFloat {

        private final Context context;
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        private final FloatLayout root;
        private final View content;
        private final ShowPattern showPattern;
        private final SidePattern sidePattern;
        private final Set<String> filters;
        private final OnDisplayHeight displayHeight;
        private final OnFloatCallbacks callbacks;
        private boolean dragEnable;
        private boolean hidden;
        private boolean showing;

        AppFloat(Builder builder, Context appContext) {
            context = appContext;
            windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
            showPattern = builder.showPattern;
            sidePattern = builder.sidePattern;
            filters = new HashSet<>(builder.filters);
            displayHeight = builder.displayHeight;
            callbacks = builder.callbacks;
            dragEnable = builder.dragEnable;

            root = new FloatLayout(builder.activity);
            content = LayoutInflater.from(builder.activity).inflate(builder.layoutId, root, false);
            root.addView(content);
            if (builder.invokeView != null) {
                builder.invokeView.invoke(content);
            }

            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            params.format = PixelFormat.TRANSLUCENT;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | (builder.hasEditText ? 0 : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            params.gravity = (builder.gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0
                    ? builder.gravity | Gravity.TOP : builder.gravity;
            params.x = builder.offsetX;
            params.y = builder.offsetY;
            params.width = builder.widthMatchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = builder.heightMatchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            root.setVisibility(View.GONE);
            windowManager.addView(root, params);
        }

        void refresh() {
            boolean foreground = startedActivities > 0;
            // Only ShowPattern.BACKGROUND limits visibility in this stub, hiding the float while
            // the app is in the foreground, and any other pattern shows it in both states, unlike
            // the library, whose FOREGROUND pattern hides the float while the app is in the
            // background.
            boolean allowed = showPattern != ShowPattern.BACKGROUND || !foreground;
            boolean filtered = foreground && resumedActivity != null && filters.contains(resumedActivity);
            boolean visible = !hidden && allowed && !filtered;
            if (visible == showing) {
                return;
            }
            showing = visible;
            root.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (callbacks != null) {
                if (visible) {
                    callbacks.show(content);
                } else {
                    callbacks.hide(content);
                }
            }
        }

        void dismiss() {
            showing = false;
            windowManager.removeView(root);
            if (callbacks != null) {
                callbacks.dismiss();
            }
        }

        private int maxY() {
            int height = displayHeight != null ? displayHeight.getDisplayRealHeight(context)
                    : context.getResources().getDisplayMetrics().heightPixels;
            return Math.max(0, height - root.getHeight());
        }

        private final class FloatLayout extends FrameLayout {

            private final int touchSlop;
            private float downRawX;
            private float downRawY;
            private int downX;
            private int downY;
            private boolean dragging;

            FloatLayout(Context context) {
                super(context);
                touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    downX = params.x;
                    downY = params.y;
                    dragging = false;
                }
                if (callbacks != null) {
                    callbacks.touchEvent(content, event);
                }
                return super.dispatchTouchEvent(event);
            }

            private boolean beyondSlop(MotionEvent event) {
                return Math.abs(event.getRawX() - downRawX) > touchSlop
                        || Math.abs(event.getRawY() - downRawY) > touchSlop;
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return event.getActionMasked() == MotionEvent.ACTION_MOVE && dragEnable && beyondSlop(event);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE:
                        if (!dragEnable) {
                            break;
                        }
                        if (!dragging && beyondSlop(event)) {
                            dragging = true;
                        }
                        if (dragging) {
                            // x is not kept within the screen width in this stub, while the
                            // library keeps a dragged float inside the screen on both axes.
                            params.x = downX + (int) (event.getRawX() - downRawX);
                            params.y = Math.max(0, Math.min(maxY(), downY + (int) (event.getRawY() - downRawY)));
                            windowManager.updateViewLayout(this, params);
                            if (callbacks != null) {
                                callbacks.drag(content, event);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (dragging) {
                            dragging = false;
                            if (sidePattern == SidePattern.RESULT_SIDE) {
                                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                                // The float jumps straight to the nearer edge in this stub, while
                                // the library animates this move to the side.
                                params.x = params.x + getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - getWidth();
                                windowManager.updateViewLayout(this, params);
                            }
                            if (callbacks != null) {
                                callbacks.dragEnd(content);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        }
    }
}
