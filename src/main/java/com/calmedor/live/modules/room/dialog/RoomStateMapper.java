/*
 * Binds VoicePkSettingsDialog list items through a single-argument Kotlin function: selector 0
 * passes the view holder to bindPunishItem and any other value passes it to bindTimerItem.
 */
package com.calmedor.live.modules.room.dialog;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

/**
 * VoicePkSettingsDialog 的列表项绑定回调，按 selector 分派。
 * 参数：BindingViewHolder（item 绑定）
 */
public final class RoomStateMapper implements Function1 {
    public final VoicePkSettingsDialog target;
    public final int selector;

    public RoomStateMapper(VoicePkSettingsDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // 不同分支调用不同方法，使用 switch 根据 selector 处理
        switch (selector) {
            case 0:
                // Both branches cast to the same view-holder type, so a wrong selector still binds
                // without error, just with the other binder.
                return VoicePkSettingsDialog.bindPunishItem(this.target, (BindingAdapter.BindingViewHolder) obj);
            default:
                return VoicePkSettingsDialog.bindTimerItem(this.target, (BindingAdapter.BindingViewHolder) obj);
        }
    }
}
