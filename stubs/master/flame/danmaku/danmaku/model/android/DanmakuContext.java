// Stand-in for DanmakuFlameMaster (master.flame.danmaku.danmaku.model.android.DanmakuContext): plain, no drawing.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.parser.DanmakuFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Only stores the settings it is given, and nothing here reads them; the library's DanmakuContext
 * applies them to how danmakus are laid out and drawn.
 */
public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    int style;
    float[] styleValues;
    boolean bold;
    boolean duplicateMerging;
    float scrollSpeedFactor = 1f;
    float scaleTextSize = 1f;
    final Map<Integer, Integer> maximumLines = new HashMap<>();
    final Map<Integer, Boolean> preventOverlapping = new HashMap<>();

    public static DanmakuContext create() { return new DanmakuContext(); }

    public DanmakuContext setDanmakuStyle(int style, float... values) {
        this.style = style;
        this.styleValues = values;
        return this;
    }

    public DanmakuContext setDanmakuBold(boolean bold) { this.bold = bold; return this; }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) { duplicateMerging = enabled; return this; }

    public DanmakuContext setScrollSpeedFactor(float factor) { scrollSpeedFactor = factor; return this; }

    public DanmakuContext setScaleTextSize(float scale) { scaleTextSize = scale; return this; }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> pairs) {
        maximumLines.clear();
        if (pairs != null) maximumLines.putAll(pairs);
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> pairs) {
        preventOverlapping.clear();
        if (pairs != null) preventOverlapping.putAll(pairs);
        return this;
    }
}
