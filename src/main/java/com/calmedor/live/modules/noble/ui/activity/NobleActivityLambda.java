/*
 * Wraps one of two NobleActivity actions as a no-argument Kotlin function, chosen by the selector
 * fixed at construction: 0 finishes the activity, and any other value opens the buy dialog.
 */
package com.calmedor.live.modules.noble.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * NobleActivity 的回调，按 selector 分派。
 */
public final class NobleActivityLambda implements Function0 {
    public final NobleActivity activity;
    public final int selector;

    public NobleActivityLambda(NobleActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Both branches yield Unit.INSTANCE, the Kotlin value a function returns when it has no
        // real result.
        switch (selector) {
            case 0:
                this.activity.finish();
                result = Unit.INSTANCE;
                break;
            default:
                this.activity.openBuyDialog();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
