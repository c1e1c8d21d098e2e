// Stand-in for DanmakuFlameMaster (master.flame.danmaku.danmaku.model.BaseDanmaku): plain, no drawing.
package master.flame.danmaku.danmaku.model;

/**
 * Concrete here and given its type when built, unlike the library, where BaseDanmaku is abstract
 * and each subclass reports its own type.
 */
public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;

    private final int type;
    private long time;
    public CharSequence text;
    public int padding;
    public byte priority;
    public boolean isLive;
    public float textSize = -1;
    public int textColor;
    public int textShadowColor;
    public int borderColor;

    public BaseDanmaku(int type) { this.type = type; }

    public int getType() { return type; }

    public long getTime() { return time; }

    public void setTime(long time) { this.time = time; }
}
