// Stand-in for DanmakuFlameMaster's BaseDanmakuParser (library not served): supplies the danmaku a
// view starts with. parse() runs once, when the view is prepared.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

public abstract class BaseDanmakuParser {

    private IDanmakus danmakus;

    protected abstract IDanmakus parse();

    public IDanmakus getDanmakus() {
        if (danmakus == null) {
            danmakus = parse();
        }
        return danmakus;
    }
}
