/*
 * Combines two unrelated GiftDialog callbacks in one Function2. Selector 0 receives an Interval
 * and a Long for the gift countdown. Any other value receives a view holder and a position for a
 * red-envelope click.
 */
package com.calmedor.live.modules.gift.dialog;

import com.drake.brv.BindingAdapter;
import com.drake.net.time.Interval;

import kotlin.jvm.functions.Function2;

public final class GiftDialogTimerCallback implements Function2 {
    public final int id;
    public final GiftDialog dialog;

    public GiftDialogTimerCallback(GiftDialog giftDialog, int i) {
        this.id = i;
        this.dialog = giftDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches unbox their second argument, so a null Long or Integer throws
        // NullPointerException.
        if (this.id != 0) {
            return GiftDialog.onRedEnvelopeClick(this.dialog, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
        return GiftDialog.onGiftCountdownFinished(this.dialog, (Interval) obj, ((Long) obj2).longValue());
    }
}
