// Stand-in for DanmakuFlameMaster's IDanmakus (library not served): a list of danmaku, as a parser
// returns them.
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {

    void addItem(BaseDanmaku item);

    int size();

    /** The items in order of their time. */
    List<BaseDanmaku> toList();
}
