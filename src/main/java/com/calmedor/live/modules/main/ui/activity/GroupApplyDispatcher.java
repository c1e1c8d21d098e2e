/*
 * Binds one group join application to a one-argument callback. Ids 0 to 3 hand it, together with a
 * BodyRequest, to four separate helpers. Any other id hands it, together with a regex MatchResult,
 * to GroupApplicationListener.
 */
package com.calmedor.live.modules.main.ui.activity;

import com.tencent.imsdk.v2.V2TIMGroupApplication;
import com.calmedor.live.modules.main.ui.fragment.GroupApplicationListener;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class GroupApplyDispatcher implements Function1 {
    public final int $r8$classId;
    public final V2TIMGroupApplication f$0;

    public GroupApplyDispatcher(V2TIMGroupApplication v2TIMGroupApplication, int i) {
        this.$r8$classId = i;
        this.f$0 = v2TIMGroupApplication;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0, 2 and 3 call helpers with the same method name on three different classes, so the
        // id, not the method name, decides which class runs.
        switch (this.$r8$classId) {
            case 0:
                return HandleJoinApplicationCoroutine.handleJoinApplication$lambda0(this.f$0, (BodyRequest) obj);
            case 1:
                return GroupJoinApprovalCoroutine.approveGroupJoin$lambda1(this.f$0, (BodyRequest) obj);
            case 2:
                return HandleGroupApplyCoroutine.handleJoinApplication$lambda0(this.f$0, (BodyRequest) obj);
            case 3:
                return HandleGroupApplyJoin.handleJoinApplication$lambda0(this.f$0, (BodyRequest) obj);
            // Unlike the other branches, this one casts the argument to kotlin.text.MatchResult.
            // The caller for this id must pass a match, not a request.
            default:
                return GroupApplicationListener.onGroupApplicationAccepted$lambda6(this.f$0, (MatchResult) obj);
        }
    }
}
