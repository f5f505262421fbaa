// Stand-in for NewbieGuide's Controller (library not served). show() puts the first page over the
// activity's decor view, unless the label was shown before and alwaysShow is off (shown labels are
// counted in the "NewbieGuide" SharedPreferences). A click on a page goes to the next page; after
// the last, the guide is removed (after its exit animation) and onRemoved is called.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.app.hubert.guide.model.GuidePage;

public class Controller {

    private static final String PREFERENCES = "NewbieGuide";

    private final Builder builder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GuideLayout currentLayout;
    private int pageIndex;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        if (currentLayout != null || builder.guidePages.isEmpty()) {
            return;
        }
        SharedPreferences preferences = builder.activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        int shownCount = preferences.getInt(builder.label, 0);
        if (!builder.alwaysShow && shownCount > 0) {
            return;
        }
        preferences.edit().putInt(builder.label, shownCount + 1).apply();
        showPage(0);
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
    }

    private void showPage(int index) {
        pageIndex = index;
        GuidePage page = builder.guidePages.get(index);
        currentLayout = new GuideLayout(builder.activity, page, this);
        ViewGroup decorView = (ViewGroup) builder.activity.getWindow().getDecorView();
        decorView.addView(currentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getEnterAnimation() != null) {
            currentLayout.startAnimation(page.getEnterAnimation());
        }
    }

    void onPageClicked() {
        if (currentLayout == null) {
            return;
        }
        if (pageIndex + 1 < builder.guidePages.size()) {
            detach(currentLayout);
            showPage(pageIndex + 1);
        } else {
            remove();
        }
    }

    public void remove() {
        if (currentLayout == null) {
            return;
        }
        final GuideLayout layout = currentLayout;
        currentLayout = null;
        Runnable removal = new Runnable() {
            @Override
            public void run() {
                detach(layout);
                if (builder.onGuideChangedListener != null) {
                    builder.onGuideChangedListener.onRemoved(Controller.this);
                }
            }
        };
        Animation exitAnimation = builder.guidePages.get(pageIndex).getExitAnimation();
        if (exitAnimation != null) {
            layout.startAnimation(exitAnimation);
            handler.postDelayed(removal, exitAnimation.getDuration());
        } else {
            removal.run();
        }
    }

    private static void detach(GuideLayout layout) {
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
    }
}
