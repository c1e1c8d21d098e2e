// Stand-in for DanmakuFlameMaster (master.flame.danmaku.ui.widget.DanmakuView): plain, no drawing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.Iterator;

/** Holds the danmakus it is given and the play state; nothing is drawn. */
public class DanmakuView extends View {
    private DrawHandler.Callback callback;
    private Danmakus danmakus = new Danmakus();
    private boolean prepared;
    private boolean started;
    private boolean paused;
    /**
     * Only stored: nothing here advances it, and callback.updateTimer and callback.drawingFinished
     * are never called, whereas the library's view moves its timer and reports it while drawing.
     */
    private long position;

    public DanmakuView(Context context) { super(context); }

    public DanmakuView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setCallback(DrawHandler.Callback callback) { this.callback = callback; }

    /** Parses the parser's source, then reports prepared to the callback set by then. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        parser.setConfig(config);
        danmakus = parser.getDanmakus();
        prepared = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (prepared && callback != null) callback.prepared();
        });
    }

    public boolean isPrepared() { return prepared; }

    public void start() {
        if (!prepared) return;
        started = true;
        paused = false;
        position = 0;
    }

    public void addDanmaku(BaseDanmaku item) { danmakus.addItem(item); }

    public void removeAllDanmakus() { danmakus.getItems().clear(); }

    public void removeAllLiveDanmakus() {
        for (Iterator<BaseDanmaku> it = danmakus.getItems().iterator(); it.hasNext(); ) {
            if (it.next().isLive) it.remove();
        }
    }

    public void show() { setVisibility(VISIBLE); }

    public void hide() { setVisibility(GONE); }

    public void pause() { if (started) paused = true; }

    public void resume() { paused = false; }

    public boolean isPaused() { return paused; }

    public void seekTo(Long ms) { position = ms; }

    public void release() {
        prepared = false;
        started = false;
        paused = false;
        danmakus = new Danmakus();
    }

    /**
     * Does nothing here; the library's view shows a frame-rate counter when this is on.
     */
    public void showFPS(boolean show) {}

    public void enableDanmakuDrawingCache(boolean enable) {}
}
