// Stand-in for DanmakuFlameMaster's DanmakuView (library not served). A plain View that keeps the
// danmaku added to it and draws them on the main thread: once the view is started, each danmaku
// comes in when its time is reached and a line is free (at most the context's maximum lines per
// type and visible count), scrolls right to left across the view in 3.8 s divided by the scroll
// speed factor (fixed-top ones stay centred as long), and is released when it has left.
// prepare() loads the parser's danmaku and then calls the callback's prepared() on the main
// thread.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Queues danmaku by time and brings each one in when its time has come and a line is free. It
 * moves them with frames posted every 16 ms on the main looper. Once a danmaku's duration has
 * passed, it is released through the cache stuffer's proxy. The timing and the outline differ from
 * the library; see duration() and applyPaint().
 */
public class DanmakuView extends View {

    private static final long BASE_DURATION_MS = 3800;
    private static final long FRAME_MS = 16;

    private static final class Shown {
        final BaseDanmaku danmaku;
        final long showTime;
        final float top;

        Shown(BaseDanmaku danmaku, long showTime, float top) {
            this.danmaku = danmaku;
            this.showTime = showTime;
            this.top = top;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            frameScheduled = false;
            onFrame();
        }
    };
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private final List<BaseDanmaku> waiting = new ArrayList<>();
    private final List<Shown> shown = new ArrayList<>();

    private DrawHandler.Callback callback;
    private DanmakuContext config = DanmakuContext.create();
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean frameScheduled;
    private long currentTime;
    private long lastFrameUptime;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        waiting.clear();
        if (parser != null && parser.getDanmakus() != null) {
            for (BaseDanmaku danmaku : parser.getDanmakus().toList()) {
                addWaiting(danmaku);
            }
        }
        prepared = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (prepared && callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    /** Kept for the callers; every danmaku is drawn directly, with or without the cache. */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    /** Milliseconds played since start, not counting paused time. */
    public long getCurrentTime() {
        if (isRunning()) {
            return currentTime + SystemClock.uptimeMillis() - lastFrameUptime;
        }
        return currentTime;
    }

    public void start() {
        if (!prepared) {
            return;
        }
        started = true;
        paused = false;
        lastFrameUptime = SystemClock.uptimeMillis();
        scheduleFrame();
    }

    public void pause() {
        if (isRunning()) {
            advanceTime();
        }
        paused = true;
        handler.removeCallbacks(frame);
        frameScheduled = false;
    }

    public void resume() {
        if (started && paused) {
            paused = false;
            lastFrameUptime = SystemClock.uptimeMillis();
            scheduleFrame();
        }
    }

    public void release() {
        handler.removeCallbacks(frame);
        frameScheduled = false;
        for (Shown item : shown) {
            releaseResource(item.danmaku);
        }
        for (BaseDanmaku danmaku : waiting) {
            releaseResource(danmaku);
        }
        shown.clear();
        waiting.clear();
        prepared = false;
        started = false;
        paused = false;
        invalidate();
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        if (danmaku == null) {
            return;
        }
        if (config.isDuplicateMergingEnabled() && isDuplicate(danmaku)) {
            releaseResource(danmaku);
            return;
        }
        addWaiting(danmaku);
        scheduleFrame();
    }

    private boolean isRunning() {
        return started && !paused;
    }

    private void addWaiting(BaseDanmaku danmaku) {
        int index = waiting.size();
        while (index > 0 && waiting.get(index - 1).getTime() > danmaku.getTime()) {
            index--;
        }
        waiting.add(index, danmaku);
    }

    private boolean isDuplicate(BaseDanmaku danmaku) {
        for (BaseDanmaku other : waiting) {
            if (TextUtils.equals(other.text, danmaku.text)) {
                return true;
            }
        }
        for (Shown other : shown) {
            if (TextUtils.equals(other.danmaku.text, danmaku.text)) {
                return true;
            }
        }
        return false;
    }

    private void scheduleFrame() {
        if (isRunning() && !frameScheduled && (!waiting.isEmpty() || !shown.isEmpty())) {
            frameScheduled = true;
            handler.postDelayed(frame, FRAME_MS);
        }
    }

    private void advanceTime() {
        long now = SystemClock.uptimeMillis();
        currentTime += now - lastFrameUptime;
        lastFrameUptime = now;
    }

    private void onFrame() {
        if (!isRunning()) {
            return;
        }
        advanceTime();
        timer.currMillisecond = currentTime;
        boolean hadShown = !shown.isEmpty();
        removeGone();
        bringIn();
        invalidate();
        if (callback != null) {
            callback.updateTimer(timer);
            if (hadShown && shown.isEmpty() && waiting.isEmpty()) {
                callback.drawingFinished();
            }
        }
        scheduleFrame();
    }

    /**
     * The library multiplies its 3.8 s scroll duration by the speed factor, so a larger factor
     * scrolls slower, and fixed danmaku keep their own duration. Here 3800 is divided by the
     * factor, so a factor of 2 gives 1900 ms, and fixed-top danmaku use the same value.
     */
    private long duration() {
        float factor = config.getScrollSpeedFactor() <= 0 ? 1f : config.getScrollSpeedFactor();
        return (long) (BASE_DURATION_MS / factor);
    }

    private void removeGone() {
        long duration = duration();
        Iterator<Shown> iterator = shown.iterator();
        while (iterator.hasNext()) {
            Shown item = iterator.next();
            if (currentTime - item.showTime >= duration) {
                iterator.remove();
                releaseResource(item.danmaku);
            }
        }
    }

    private void bringIn() {
        Iterator<BaseDanmaku> iterator = waiting.iterator();
        while (iterator.hasNext()) {
            BaseDanmaku danmaku = iterator.next();
            if (danmaku.getTime() > currentTime) {
                return;
            }
            int maximum = config.getMaximumVisibleSizeInScreen();
            if (maximum > 0 && shown.size() >= maximum) {
                return;
            }
            if (!danmaku.isMeasured()) {
                BaseCacheStuffer.Proxy proxy = config.getCacheStuffer().getProxy();
                if (proxy != null) {
                    proxy.prepareDrawing(danmaku, false);
                }
                applyPaint(danmaku);
                config.getCacheStuffer().measure(danmaku, paint, false);
            }
            float top = findLineTop(danmaku);
            if (top < 0) {
                // No free line: this one and the later ones wait for the next frame.
                return;
            }
            iterator.remove();
            shown.add(new Shown(danmaku, currentTime, top));
            if (callback != null) {
                callback.danmakuShown(danmaku);
            }
        }
    }

    /** The top of the first free line for this danmaku, or -1 when none is free. */
    private float findLineTop(BaseDanmaku danmaku) {
        float lineHeight = danmaku.paintHeight + config.getDanmakuMargin();
        int lines = config.getMaximumLines(danmaku.getType());
        if (lines <= 0) {
            lines = Math.max(1, (int) (getHeight() / Math.max(lineHeight, 1f)));
        }
        boolean preventOverlapping = config.isPreventOverlapping(danmaku.getType());
        for (int line = 0; line < lines; line++) {
            float top = line * lineHeight;
            if (isLineFree(danmaku, top, lineHeight)) {
                return top;
            }
        }
        return preventOverlapping ? -1 : 0;
    }

    private boolean isLineFree(BaseDanmaku danmaku, float top, float lineHeight) {
        int width = getWidth();
        long duration = duration();
        for (Shown other : shown) {
            if (other.danmaku.getType() != danmaku.getType()
                    || other.top >= top + lineHeight || other.top + other.danmaku.paintHeight <= top) {
                continue;
            }
            if (danmaku.getType() != BaseDanmaku.TYPE_SCROLL_RL) {
                return false;
            }
            float otherRight = left(other) + other.danmaku.paintWidth;
            if (otherRight + config.getDanmakuMargin() > width) {
                return false;
            }
            // A longer danmaku moves faster: it must not reach the one before while that is
            // still on screen.
            long otherRemaining = duration - (currentTime - other.showTime);
            float timeToLeftEdge = width * duration / (width + danmaku.paintWidth);
            if (timeToLeftEdge < otherRemaining) {
                return false;
            }
        }
        return true;
    }

    private float left(Shown item) {
        BaseDanmaku danmaku = item.danmaku;
        int width = getWidth();
        if (danmaku.getType() != BaseDanmaku.TYPE_SCROLL_RL) {
            return (width - danmaku.paintWidth) / 2f;
        }
        float elapsed = currentTime - item.showTime;
        return width - elapsed * (width + danmaku.paintWidth) / duration();
    }

    private void applyPaint(BaseDanmaku danmaku) {
        paint.setTextSize(danmaku.textSize * config.getScaleTextSize());
        paint.setColor(danmaku.textColor);
        paint.setStyle(Paint.Style.FILL);
        float[] values = config.getDanmakuStyleValues();
        int style = config.getDanmakuStyle();
        if (style == 1 && values.length >= 1) {
            paint.setShadowLayer(values[0], 0, 0, danmaku.textShadowColor);
        } else if (style == 3 && values.length >= 3) {
            int alpha = Math.max(0, Math.min(255, (int) values[2]));
            int color = Color.argb(alpha * Color.alpha(danmaku.textShadowColor) / 255,
                    Color.red(danmaku.textShadowColor), Color.green(danmaku.textShadowColor),
                    Color.blue(danmaku.textShadowColor));
            paint.setShadowLayer(1f, values[0], values[1], color);
        } else {
            paint.clearShadowLayer();
        }
    }

    private void releaseResource(BaseDanmaku danmaku) {
        BaseCacheStuffer.Proxy proxy = config.getCacheStuffer().getProxy();
        if (proxy != null) {
            proxy.releaseResource(danmaku);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Shown item : shown) {
            applyPaint(item.danmaku);
            int saveCount = canvas.save();
            config.getCacheStuffer().drawDanmaku(item.danmaku, canvas, left(item), item.top, paint);
            canvas.restoreToCount(saveCount);
        }
    }
}
