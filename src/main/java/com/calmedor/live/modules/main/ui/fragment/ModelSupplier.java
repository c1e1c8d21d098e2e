/*
 * Exposes five HomeTabFragment static actions as a Function0. The selector fixed at construction
 * picks which action invoke calls with the bound fragment, and its result is returned unchanged.
 */
package com.calmedor.live.modules.main.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class ModelSupplier implements Function0 {
    public final int $r8$classId;
    public final HomeTabFragment model$receiver;

    public ModelSupplier(HomeTabFragment homeTabFragment, int i) {
        this.$r8$classId = i;
        this.model$receiver = homeTabFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return HomeTabFragment.launchLifecycleTaskOne(this.model$receiver);
            case 1:
                return HomeTabFragment.launchLifecycleTaskTwo(this.model$receiver);
            case 2:
                return HomeTabFragment.checkTokenOnSearch(this.model$receiver);
            case 3:
                return HomeTabFragment.checkTokenOnRank(this.model$receiver);
            // Any selector other than 0 to 3 runs destroyRouletteAction.
            default:
                return HomeTabFragment.destroyRouletteAction(this.model$receiver);
        }
    }
}
