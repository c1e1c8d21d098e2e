/*
 * Wraps a WheelModel as a callback that takes an Integer. Id 0 forwards the unboxed int to
 * MainActivity's helper, and any other id forwards it to HomeTabFragment's.
 */
package com.calmedor.live.modules.main.ui.activity;

import com.calmedor.live.modules.main.ui.fragment.HomeTabFragment;

import kotlin.jvm.functions.Function1;

import app.chat.model2.WheelModel;

public final class IntCallbackDispatcher implements Function1 {
    public final int $r8$classId;
    public final WheelModel f$0;

    public IntCallbackDispatcher(WheelModel wheelModel, int i) {
        this.$r8$classId = i;
        this.f$0 = wheelModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // A null argument fails the unboxing with NullPointerException before either
                // helper runs.
                return MainActivity.initLogoutHandler$lambda0(this.f$0, ((Integer) obj).intValue());
            default:
                return HomeTabFragment.startAndMusicRoulette$lambda0(this.f$0, ((Integer) obj).intValue());
        }
    }
}
