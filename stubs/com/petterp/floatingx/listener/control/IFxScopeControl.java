// Stand-in for FloatingX (com.petterp.floatingx.listener.control.IFxScopeControl): a plain view added over the host; no dragging.
package com.petterp.floatingx.listener.control;

public interface IFxScopeControl extends IFxControl {
}
