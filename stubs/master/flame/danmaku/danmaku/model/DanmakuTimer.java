// Stand-in for DanmakuFlameMaster's DanmakuTimer (library not served): the view's play time.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {

    /** Milliseconds the view has played since start, not counting paused time. */
    public long currMillisecond;
}
