package com.calmedor.live.modules.invite.ui.fragment;

import kotlin.jvm.functions.Function0;

/**
 * Lambda bridge class InviteFragmentSupplier — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class InviteFragmentSupplier implements Function0 {
    public final InviteFansFragment owner;
    public final int selector;

    public InviteFragmentSupplier(InviteFansFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // 0 runs the total tab handler and 1 the activated one; every other value, negatives
        // included, falls through to the unactivated tab handler.
        switch (selector) {
            case 0: return InviteFansFragment.onTotalTabClick(owner);
            case 1: return InviteFansFragment.onActivatedTabClick(owner);
            default: return InviteFansFragment.onUnActivatedTabClick(owner);
        }
    }
}
