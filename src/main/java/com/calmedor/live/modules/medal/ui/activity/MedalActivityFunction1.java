/*
 * Wraps two MedalActivity static handlers as a one-argument Kotlin function. The caseIndex fixed
 * at construction chooses the handler, and p1 is cast to the type that handler takes.
 */
package com.calmedor.live.modules.medal.ui.activity;

import com.drake.brv.PageRefreshLayout;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class MedalActivityFunction1 implements Function1 {
    public final MedalActivity activity;
    public final int caseIndex;

    public MedalActivityFunction1(MedalActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                return MedalActivity.reloadOnRefresh(this.activity, (PageRefreshLayout) p1);
            // Every caseIndex except 0 lands here, so p1 must then be a BodyRequest or the cast
            // throws.
            default:
                return MedalRequestParams.addUserIdParam(this.activity, (BodyRequest) p1);
        }
    }
}
