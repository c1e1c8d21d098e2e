package androidx.camera.core.processing;

import androidx.camera.core.impl.pZjm5Y7;

public final class RZM1k implements Runnable {
    public final int pOkcZY;
    public final pZjm5Y7 W;

    /**
     * The mode is fixed here, so each run of one instance repeats the same release step.
     */
    public RZM1k(pZjm5Y7 resource, int i) {
        this.pOkcZY = i;
        this.W = resource;
    }

    @Override
    public final void run() {
        // Mode 0 closes the resource, any other mode releases one use of it.
        switch(this.pOkcZY) {
            case 0:
                this.W.close();
                return;
            // Any nonzero mode lands here, so no mode value makes run fail.
            default:
                this.W.decrementUseCount();
                return;
        }
    }
}
