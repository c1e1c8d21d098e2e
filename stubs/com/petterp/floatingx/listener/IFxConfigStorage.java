// Stand-in for FloatingX (com.petterp.floatingx.listener.IFxConfigStorage): a plain view added over the host; no dragging.
package com.petterp.floatingx.listener;

public interface IFxConfigStorage {
    boolean hasConfig();

    float getX();

    float getY();

    void update(float x, float y);

    void clear();
}
