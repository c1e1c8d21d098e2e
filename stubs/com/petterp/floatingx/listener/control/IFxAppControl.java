// Stand-in for FloatingX (com.petterp.floatingx.listener.control.IFxAppControl): a plain view added over the host; no dragging.
package com.petterp.floatingx.listener.control;

public interface IFxAppControl extends IFxControl {
}
