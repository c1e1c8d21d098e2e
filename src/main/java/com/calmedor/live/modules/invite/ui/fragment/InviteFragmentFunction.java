package com.calmedor.live.modules.invite.ui.fragment;

import com.drake.brv.PageRefreshLayout;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

/**
 * Lambda bridge class InviteFragmentFunction — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class InviteFragmentFunction implements Function1 {
    public final InviteFansFragment owner;
    public final int selector;

    public InviteFragmentFunction(InviteFansFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        // Selector 0 expects a PageRefreshLayout; any other value treats the argument as a
        // RequestBuilder, and an argument of the other type throws ClassCastException.
        switch (selector) {
            case 0: return InviteFansFragment.onPageRefresh(owner, (PageRefreshLayout) arg);
            default: return FansCountLoader.configureTypeParam(owner, (BodyRequest) arg);
        }
    }
}
