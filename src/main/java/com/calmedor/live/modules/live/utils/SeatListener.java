package com.calmedor.live.modules.live.utils;

import com.calmedor.live.modules.live.model.MicModel;

/**
 * 麦位点击监听（上麦 / 打开菜单）
 */
public interface SeatListener {

    /** 点击空麦位上麦 */
    default void upMicrophone(int index) {
    }

    /** 打开麦位操作菜单 */
    default void openMenu(int index, MicModel seat) {
    }
}
