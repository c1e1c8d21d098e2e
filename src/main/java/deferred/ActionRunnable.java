/*
 * Wraps a Kotlin Function0 and an integer kind fixed at construction. When run, it hands the
 * callback to one of five static targets chosen by that kind, so one Runnable class covers all
 * five.
 */
package deferred;

import androidx.core.view.ViewKt;

import com.drake.net.time.gXD;
import com.drake.net.utils.Kgug;
import com.drake.statelayout.StateLayout;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Function0 callback;

    public ActionRunnable(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 go to CallbackEvent.runCallback, ViewKt.pOkcZY, gXD.pOkcZY and Kgug.pOkcZY
        // in that order. Any other value, negatives included, falls to StateLayout.pOkcZY.
        switch (this.kind) {
            case 0:
                CallbackEvent.runCallback(this.callback);
                return;
            case 1:
                ViewKt.pOkcZY(this.callback);
                return;
            case 2:
                gXD.pOkcZY(this.callback);
                return;
            case 3:
                Kgug.pOkcZY(this.callback);
                return;
            default:
                StateLayout.pOkcZY(this.callback);
                return;
        }
    }
}
