/*
 * Wraps a TZ0 and a mode into a Runnable that closes it, drops one use, or passes it to a static
 * helper.
 */
package androidx.camera.core.processing;

public final class Tn implements Runnable {
    public final int pOkcZY;
    public final TZ0 W;

    public Tn(TZ0 resource, int i) {
        this.pOkcZY = i;
        this.W = resource;
    }

    @Override
    public final void run() {
        // The mode chosen at construction decides which release step runs.
        switch(this.pOkcZY) {
            case 0:
                this.W.close();
                return;
            case 1:
                this.W.decrementUseCount();
                return;
            // Every mode above 1, and any negative one, ends here.
            default:
                TZ0.yIYzIpA(this.W);
                return;
        }
    }
}
