// Stand-in for DanmakuFlameMaster (master.flame.danmaku.controller.DrawHandler): plain, no drawing.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {
    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void drawingFinished();
    }
}
