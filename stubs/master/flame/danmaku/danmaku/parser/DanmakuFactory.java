// Stand-in for DanmakuFlameMaster (master.flame.danmaku.danmaku.parser.DanmakuFactory): plain, no drawing.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    /** Null for a type that is not a scrolling or fixed one. */
    public BaseDanmaku createDanmaku(int type) {
        if (type < BaseDanmaku.TYPE_SCROLL_RL || type > 7) return null;
        return new BaseDanmaku(type);
    }
}
