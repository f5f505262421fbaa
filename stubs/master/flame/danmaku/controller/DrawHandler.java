// Stand-in for DanmakuFlameMaster's DrawHandler (library not served). Only its Callback is used:
// DanmakuView reports through it.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public final class DrawHandler {

    private DrawHandler() {
    }

    public interface Callback {
        /** The parser's danmaku are loaded; the view may be started. */
        void prepared();

        /** Once a frame while the view runs, with the view's current time. */
        void updateTimer(DanmakuTimer timer);

        /** A danmaku comes on screen for the first time. */
        void danmakuShown(BaseDanmaku danmaku);

        /** The last danmaku on screen has left it. */
        void drawingFinished();
    }
}
