/*
 * Adapts a CountdownGoDialog into a no-argument Kotlin function so one class can serve as two
 * callbacks. The int given at construction fixes which static helper every invoke call runs.
 */
package com.calmedor.live.modules.main.dialog;

import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    // Selects which callback of the target this instance forwards to.
    public final int classId;
    public final CountdownGoDialog target;

    public ActionRunner(CountdownGoDialog countdownGoDialog, int i2) {
        this.classId = i2;
        this.target = countdownGoDialog;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special: 1, 2, -1 or any other value falls to onGoClicked.
        switch (this.classId) {
            case 0:
                return CountdownGoDialog.setupTouchBehavior(this.target);
            default:
                return CountdownGoDialog.onGoClicked(this.target);
        }
    }
}
