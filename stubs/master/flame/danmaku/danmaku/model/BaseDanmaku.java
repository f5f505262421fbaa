// Stand-in for DanmakuFlameMaster's BaseDanmaku (library not served): one danmaku item, its text,
// style and the time it appears. paintWidth/paintHeight are set by the cache stuffer's measure.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {

    /** Scrolls across the view from right to left. */
    public static final int TYPE_SCROLL_RL = 1;
    /** Stays centred at the top. */
    public static final int TYPE_FIX_TOP = 5;

    private final int type;
    private long time;

    public CharSequence text;
    public int padding;
    /** Kept as set: no danmaku here is drawn over another; each waits for a free line. */
    public int priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int borderColor;
    public float paintWidth = -1;
    public float paintHeight = -1;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isMeasured() {
        return paintWidth >= 0 && paintHeight >= 0;
    }
}
