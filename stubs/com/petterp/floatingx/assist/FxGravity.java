// Stand-in for FloatingX (com.petterp.floatingx.assist.FxGravity): a plain view added over the host; no dragging.
package com.petterp.floatingx.assist;

import android.view.Gravity;

public enum FxGravity {
    LEFT_OR_BOTTOM(Gravity.START | Gravity.BOTTOM),
    RIGHT_OR_TOP(Gravity.END | Gravity.TOP),
    RIGHT_OR_BOTTOM(Gravity.END | Gravity.BOTTOM);

    private final int value;

    FxGravity(int value) { this.value = value; }

    public int getValue() { return value; }
}
