/*
 * Gives the danmaku engine a parser whose parse() returns a new, empty Danmakus, so nothing is
 * preloaded.
 */
package com.calmedor.live.modules.main.widget;

import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public final class AndroidDanmakuParser extends BaseDanmakuParser {
    @Override
    public Danmakus parse() {
        return new Danmakus();
    }
}
