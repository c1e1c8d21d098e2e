/*
 * Holds a connection-setting binding rather than a dialog. When invoked, it passes that binding to
 * SeatHost.toggleAudienceApply for id 0 and to SeatHost.toggleOnlyFansApply for any other id.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

public final class TyvDispatch0 implements Function0 {
    public final int $id;
    public final Bindings.DialogRoomConnectionSettingBinding target;

    /**
     * The binding is captured at construction, so it must already exist when this is built.
     */
    public TyvDispatch0(Bindings.DialogRoomConnectionSettingBinding dialogRoomConnectionSettingBinding, int i) {
        this.$id = i;
        this.target = dialogRoomConnectionSettingBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return SeatHost.toggleAudienceApply(this.target);
            default:
                return SeatHost.toggleOnlyFansApply(this.target);
        }
    }
}
