// Stand-in for MagicIndicator's CommonNavigator (library not served). A title strip: it asks its
// adapter for the count, each title view and the indicator, lays the titles out in a row (sharing
// the width equally in adjust mode, else at their own width inside a HorizontalScrollView that
// keeps the selected title in sight), puts the indicator behind them, and passes the pager's
// events on: the selected title gets onSelected and the others onDeselected, the two titles
// between which the pager scrolls get onLeave/onEnter.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private static final int SCROLL_STATE_IDLE = 0;

    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<PositionData> positions = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean attached;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private int selectedIndex;
    private int scrollState = SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            build();
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (attached) {
            build();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    private void build() {
        removeAllViews();
        titles.clear();
        positions.clear();
        scrollView = null;
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        FrameLayout indicatorContainer = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        content.addView(indicatorContainer, new LayoutParams(match, match));
        if (adjustMode) {
            content.addView(titleContainer, new LayoutParams(match, match));
            addView(content, new LayoutParams(match, match));
        } else {
            content.addView(titleContainer, new LayoutParams(wrap, match));
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(wrap, match));
            addView(scrollView, new LayoutParams(match, match));
        }

        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            if (title instanceof View) {
                LinearLayout.LayoutParams params = adjustMode
                        ? new LinearLayout.LayoutParams(0, match, 1f)
                        : new LinearLayout.LayoutParams(wrap, match);
                titleContainer.addView((View) title, params);
            }
        }
        indicator = adapter == null ? null : adapter.getIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(match, match));
        }
        if (selectedIndex >= count) {
            selectedIndex = 0;
        }
        updateTitleStates();
    }

    private void updateTitleStates() {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titles.get(i);
            if (title == null) {
                continue;
            }
            if (i == selectedIndex) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positions.clear();
        for (IPagerTitleView title : titles) {
            positions.add(positionOf(title));
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            if (scrollState == SCROLL_STATE_IDLE) {
                indicator.onPageScrolled(selectedIndex, 0f, 0);
            }
        }
        if (scrollState == SCROLL_STATE_IDLE) {
            scrollTitlesTo(selectedIndex, 0f, false);
        }
    }

    private static PositionData positionOf(IPagerTitleView title) {
        PositionData data = new PositionData();
        if (!(title instanceof View)) {
            return data;
        }
        View view = (View) title;
        data.left = view.getLeft();
        data.top = view.getTop();
        data.right = view.getRight();
        data.bottom = view.getBottom();
        // The text bounds come from measuring a TextView's text or from the view's padding in this
        // stub, unlike the library, which takes them from titles that implement
        // IMeasurablePagerTitleView and otherwise uses the title's full bounds.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            float textWidth = textView.getPaint().measureText(String.valueOf(textView.getText()));
            int center = data.horizontalCenter();
            data.contentLeft = (int) (center - textWidth / 2f);
            data.contentRight = (int) (center + textWidth / 2f);
        } else {
            data.contentLeft = data.left + view.getPaddingLeft();
            data.contentRight = data.right - view.getPaddingRight();
        }
        data.contentTop = data.top + view.getPaddingTop();
        data.contentBottom = data.bottom - view.getPaddingBottom();
        return data;
    }

    /** Scrolls the strip so the point between two titles sits in the middle, when it scrolls. */
    private void scrollTitlesTo(int position, float positionOffset, boolean immediately) {
        if (scrollView == null || positions.isEmpty()) {
            return;
        }
        int last = positions.size() - 1;
        PositionData current = positions.get(Math.min(Math.max(position, 0), last));
        PositionData next = positions.get(Math.min(Math.max(position + 1, 0), last));
        float center = current.horizontalCenter()
                + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
        int x = (int) (center - scrollView.getWidth() / 2f);
        if (immediately) {
            scrollView.scrollTo(x, 0);
        } else {
            scrollView.smoothScrollTo(x, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titles.get(i);
            if (title == null) {
                continue;
            }
            if (i == position) {
                // leftToRight is always true in this stub, unlike the library, which passes false
                // while the pager scrolls back towards the left.
                title.onLeave(i, count, positionOffset, true);
            } else if (i == position + 1) {
                title.onEnter(i, count, positionOffset, true);
            } else {
                title.onLeave(i, count, 1f, true);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (scrollState != SCROLL_STATE_IDLE) {
            scrollTitlesTo(position, positionOffset, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        updateTitleStates();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (scrollState == SCROLL_STATE_IDLE) {
            scrollTitlesTo(position, 0f, false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
