// Stand-in for FloatingX (com.petterp.floatingx.listener.control.IFxControl): a plain view added over the host; no dragging.
package com.petterp.floatingx.listener.control;

import android.view.View;

public interface IFxControl {
    void show();

    void cancel();

    boolean isShow();

    View getView();
}
