/*
 * Dispatches one-argument callbacks for AnchorDataFragment2. Two are refresh and month-picked
 * handlers on the fragment itself; the other two are request builders that take the fragment
 * together with the BodyRequest to configure.
 */
package com.calmedor.live.modules.anchor.ui.fragment;

import com.drake.brv.PageRefreshLayout;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

// Shared one-argument callback for AnchorDataFragment2; index selects the target.
public final class AnchorRouteFunc1E implements Function1 {
    public final int index;
    public final AnchorDataFragment2 fragment;

    public AnchorRouteFunc1E(AnchorDataFragment2 anchorDataFragment2, int index) {
        this.index = index;
        this.fragment = anchorDataFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 2 and every index above it cast to BodyRequest, but only 2 goes to
        // AnchorDataRequest. Index 3 and higher use the paged request builder.
        switch (this.index) {
            case 0:
                return AnchorDataFragment2.lambdaRefresh(this.fragment, (PageRefreshLayout) obj);
            case 1:
                return AnchorDataFragment2.lambdaMonthPicked(this.fragment, (String) obj);
            case 2:
                return AnchorDataRequest.configureRequest(this.fragment, (BodyRequest) obj);
            default:
                return AnchorDataPageRequest.configureRequest(this.fragment, (BodyRequest) obj);
        }
    }
}
