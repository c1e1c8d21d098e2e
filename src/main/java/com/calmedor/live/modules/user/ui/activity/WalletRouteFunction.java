/*
 * Hands one captured uid string and a request builder to one of eight helpers in user, wallet,
 * Google Pay, widget and service code. The string passed at construction is held as $toUid and
 * forwarded with p1 to the helper chosen by id. Ids 0 to 5 expect a BodyRequest, id 6 an http
 * ParamsBuilder, and any other id an ApiRequestBuilder. The caller must pass the builder type that
 * matches the id.
 */
package com.calmedor.live.modules.user.ui.activity;

import api.ApiRequestBuilder;
import http.ParamsBuilder;
import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class WalletRouteFunction implements Function1 {
    public final int id;
    /**
     * Stored as given, with no null or blank check here. Every helper receives exactly this value.
     */
    public final String $toUid;

    public WalletRouteFunction(String str, int id) {
        this.id = id;
        this.$toUid = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                // Ids 0 to 5 send the same BodyRequest type to different helpers, so a wrong id
                // among them still passes the cast.
                return UserActivityHelper.putFromUidParam$lambda$0(this.$toUid, (BodyRequest) p1);
            case 1:
                return com.calmedor.live.modules.user.ui.fragment.UserFragmentRequests.putUidParam(this.$toUid, (BodyRequest) p1);
            case 2:
                return com.calmedor.live.modules.wallet.dialog.TransferDialogRequests.putUidParam(this.$toUid, (BodyRequest) p1);
            case 3:
                return com.calmedor.live.modules.wallet.dialog.WithdrawDialogRequests.putUidParam(this.$toUid, (BodyRequest) p1);
            case 4:
                return com.calmedor.live.modules.wallet.ui.fragment.WalletFragmentRequests.putUidParam(this.$toUid, (BodyRequest) p1);
            case 5:
                return com.calmedor.live.utils.googlepay.GooglePayRequests.putUidParam(this.$toUid, (BodyRequest) p1);
            case 6:
                // This is the only ParamsBuilder case, so passing a BodyRequest with id 6 throws
                // ClassCastException.
                return com.calmedor.live.widget.WidgetRequests.putUidParam(this.$toUid, (ParamsBuilder) p1);
            default:
                // Reached for id 7 and any id outside 0 to 6, always casting p1 to
                // ApiRequestBuilder.
                return service.ServiceRequests.putUidParam(this.$toUid, (ApiRequestBuilder) p1);
        }
    }
}
