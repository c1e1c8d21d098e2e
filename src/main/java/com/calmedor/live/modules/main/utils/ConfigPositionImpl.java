/*
 * Stores the floating button's position through RoomConfigPrefs.INSTANCE for the floating-view
 * library; clear() writes zeros, which hasConfig() then reads as no saved position.
 */
package com.calmedor.live.modules.main.utils;

import com.calmedor.live.base.constants.RoomConfigPrefs;

/**
 * 设置当前的浮标坐标
 */
public final class ConfigPositionImpl implements com.petterp.floatingx.listener.IFxConfigStorage {

    @Override
    public boolean hasConfig() {
        // A position counts as saved only if a coordinate is above zero: (0, 120) counts, but (0,
        // 0) or (-5, -5) does not.
        return RoomConfigPrefs.INSTANCE.getConfigX() > 0 || RoomConfigPrefs.INSTANCE.getConfigY() > 0;
    }

    @Override

    public float getX() {
        return RoomConfigPrefs.INSTANCE.getConfigX();
    }

    @Override
    public float getY() {
        return RoomConfigPrefs.INSTANCE.getConfigY();
    }

    @Override
    public void update(float x, float y) {
        RoomConfigPrefs.INSTANCE.setConfigX(x);
        RoomConfigPrefs.INSTANCE.setConfigY(y);
    }

    @Override
    public void clear() {
        RoomConfigPrefs.INSTANCE.setConfigX(0);
        RoomConfigPrefs.INSTANCE.setConfigY(0);
    }
}
