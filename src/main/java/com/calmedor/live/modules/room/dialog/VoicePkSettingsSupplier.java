/*
 * Exposes five VoicePkSettingsDialog actions as a no-argument Kotlin function chosen by the
 * selector fixed at construction: 0 resetSetup, 1 dismissSelf, 2 nextStep, 3 showSettingsStep, and
 * any other value startPk.
 */
package com.calmedor.live.modules.room.dialog;

import kotlin.jvm.functions.Function0;

/**
 * VoicePkSettingsDialog 的回调，按 selector 分派。
 */
public final class VoicePkSettingsSupplier implements Function0 {
    public final VoicePkSettingsDialog target;
    public final int selector;

    public VoicePkSettingsSupplier(VoicePkSettingsDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // 不同分支调用不同方法，使用 switch 根据 selector 处理
        switch (selector) {
            case 0:
                return VoicePkSettingsDialog.resetSetup(this.target);
            case 1:
                return VoicePkSettingsDialog.dismissSelf(this.target);
            case 2:
                return VoicePkSettingsDialog.nextStep(this.target);
            case 3:
                return VoicePkSettingsDialog.showSettingsStep(this.target);
            // Selector 4 and every value outside 0 to 3, negatives included, run startPk.
            default:
                return VoicePkSettingsDialog.startPk(this.target);
        }
    }
}
