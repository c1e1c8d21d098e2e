/*
 * Packs a target object and two int values into a Runnable that, when run, hands them to one of
 * three static helpers picked by a mode number.
 */
package androidx.camera.core.processing;

import androidx.appcompat.widget.AppCompatTextView;

import com.calmedor.live.modules.user.widget.PiuNiceNumberLayout;

public final class R1kzSoYx implements Runnable {
    public final int pOkcZY;
    public final Object yIYzIpA;

    /**
     * The last argument is the mode, not a value: with i = 10, i2 = 20, i3 = 1, running passes 10
     * and 20 to the camera view helper.
     */
    public R1kzSoYx(Object obj, int i, int i2, int i3) {
        this.pOkcZY = i3;
        this.yIYzIpA = obj;
        this.W = i;
        this.Eu1O = i2;
    }

    public final int W;
    public final int Eu1O;

    @Override
    public final void run() {
        // The mode chosen at construction decides which target receives the two values.
        switch(this.pOkcZY) {
            case 0:
                bN8dbB.Eu1O((bN8dbB) this.yIYzIpA, this.W, this.Eu1O);
                return;
            case 1:
                androidx.camera.view.iAXGuER.Eu1O((androidx.camera.view.iAXGuER) this.yIYzIpA, this.W, this.Eu1O);
                return;
            default:
                // Any mode other than 0 or 1 lands here, so the object must be an
                // AppCompatTextView or the cast throws.
                PiuNiceNumberLayout.applyGradientTextColor((AppCompatTextView) this.yIYzIpA, this.W, this.Eu1O);
                return;
        }
    }
}
