/*
 * Packs two unrelated one-argument callbacks into one Function1 class, with the constructor
 * overload fixing the id and what the untyped fields hold. Id 0 stores a string, a BuyableWares
 * and a long and fills a BodyRequest through GiveWaresCoroutine; id 1 stores a long, a
 * DynamicEmojiView and a Function0 and forwards a Boolean to DynamicEmojiView.
 */
package com.calmedor.live.modules.wares.ui.activity;

import com.calmedor.live.widget.DynamicEmojiView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.drake.net.request.BodyRequest;

public final class ActivityDelegateFunction1 implements Function1 {
    public final int id;
    public final long value;
    public final Object first;
    public final Object second;

    public ActivityDelegateFunction1(String str, BannerData.BuyableWares buyableWares, long j) {
        this.id = 0;
        this.first = str;
        this.second = buyableWares;
        this.value = j;
    }

    public ActivityDelegateFunction1(long j, DynamicEmojiView dynamicEmojiView, Function0 function0) {
        this.id = 1;
        this.value = j;
        this.first = dynamicEmojiView;
        this.second = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return GiveWaresCoroutine.applyGiveParams$lambda$0((String) this.first, (BannerData.BuyableWares) this.second, this.value, (BodyRequest) obj);
            default:
                // The argument is unboxed, so a null Boolean throws NullPointerException.
                return DynamicEmojiView.invokeShowEmoji$lambda$4(this.value, (DynamicEmojiView) this.first, (Function0) this.second, ((Boolean) obj).booleanValue());
        }
    }
}
