// Stand-in for LiteAV's TXDeviceManager (no camera): no media, no server; results go to the listeners on the main looper.
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean frontCamera = true;

    public boolean isFrontCamera() { return frontCamera; }

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }
}
