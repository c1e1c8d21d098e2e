/*
 * Adapts four ManageRedeemCodeActivity callbacks to Kotlin's one-argument function type, with the
 * activity captured at construction passed first. Id 0 takes an Integer for the time filter
 * lambda, id 1 a PageRefreshLayout and id 2 a RedeemCodeSummaryModel. Any other id lets
 * RedeemCodeRequests fill a BodyRequest.
 */
package com.calmedor.live.modules.user.ui.activity;

import com.drake.brv.PageRefreshLayout;

import com.drake.net.request.BodyRequest;
import model.RedeemCodeSummaryModel;

import kotlin.jvm.functions.Function1;

public final class ManageRedeemCodeActivityFunction implements Function1 {
    public final int id;
    public final ManageRedeemCodeActivity $tmp0;

    public ManageRedeemCodeActivityFunction(ManageRedeemCodeActivity manageRedeemCodeActivity, int id) {
        this.id = id;
        this.$tmp0 = manageRedeemCodeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                // p1 is unboxed from Integer, so a null selection throws NullPointerException
                // before the lambda runs.
                return ManageRedeemCodeActivity.onTimeFilterSelected$lambda$1(this.$tmp0, ((Integer) p1).intValue());
            case 1:
                return ManageRedeemCodeActivity.onRefresh(this.$tmp0, (PageRefreshLayout) p1);
            case 2:
                return ManageRedeemCodeActivity.onSummaryLoaded(this.$tmp0, (RedeemCodeSummaryModel) p1);
            default:
                // Any id from 3 upward or below 0 reaches this branch, which requires p1 to be a
                // BodyRequest.
                return RedeemCodeRequests.putFilterParams(this.$tmp0, (BodyRequest) p1);
        }
    }
}
