/*
 * Binds one String to any of thirty static helpers, picked by id, each taking a second value
 * supplied at invoke time. Twenty-four branches pass the string with a drake BodyRequest. Two
 * apply it to a LiveModel, one to a clicked View and three to a regex MatchResult. The switch
 * lists ids 0 to 28 and sends every other id to ApplyDetailCallbackLoader.putApplyId, so an
 * unknown id never fails at the switch but can fail at that cast.
 */
package com.calmedor.live.modules.live.dialog;

import android.view.View;

import com.calmedor.live.modules.live.model.LiveModel;
import com.calmedor.live.modules.live.ui.activity.EnterLiveRoomTask;
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity;
import com.calmedor.live.modules.live.ui.activity.UserDressInfoLoader;
import com.calmedor.live.modules.live.ui.fragment.ApplyListLoader;
import com.calmedor.live.modules.live.ui.fragment.CloseSoundRequest;
import com.calmedor.live.modules.live.ui.fragment.FollowUserParams;
import com.calmedor.live.modules.live.ui.fragment.OpenSoundRequest;
import com.calmedor.live.modules.live.ui.fragment.RedEnvelopeRainCoroutine;
import com.calmedor.live.modules.live.ui.fragment.RoomCoverEditAction;
import com.calmedor.live.modules.live.ui.fragment.RoomInfoLoader;
import com.calmedor.live.modules.live.ui.fragment.SetAdminCoroutine;
import com.calmedor.live.modules.live.ui.vm.DailyStarLoader;
import com.calmedor.live.modules.live.ui.vm.FetchApplyLinkCount;
import com.calmedor.live.modules.live.ui.vm.RedPacketConfigLoader;
import com.calmedor.live.modules.live.ui.vm.RocketLoader;
import com.calmedor.live.modules.live.widget.RoomUserBannerQueueView;
import com.calmedor.live.modules.main.adapter.ApplyDetailCallbackLoader;
import com.calmedor.live.modules.main.adapter.GroupJoinCheck;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class RouteDispatch1 implements Function1 {
    public final int $id;
    public final String s;

    /**
     * The string is stored once and reused on every invoke, so one instance can run many times,
     * each with a new request or match.
     */
    public RouteDispatch1(String str, int i) {
        this.$id = i;
        this.s = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$id) {
            // Cases 0 to 9 pass the string with a BodyRequest, except case 1, which applies it to
            // a LiveModel through SaveRoomIntroCoroutine.
            case 0:
                return MicApplyListCoroutine.buildRoomIdParams(this.s, (com.drake.net.request.BodyRequest) obj);
            case 1:
                return SaveRoomIntroCoroutine.applyIntroToLive(this.s, (LiveModel) obj);
            case 2:
                return RemoveAdminCoroutine.applyUserIdParam(this.s, (com.drake.net.request.BodyRequest) obj);
            case 3:
                return RoomStatsLoader.applyRoomIdParam(this.s, (com.drake.net.request.BodyRequest) obj);
            case 4:
                return SuperAdminOperateLambda.applySuperAdminParams(this.s, (com.drake.net.request.BodyRequest) obj);
            case 5:
                return UnfollowCoroutine.applyFollowedUserIdParam(this.s, (com.drake.net.request.BodyRequest) obj);
            case 6:
                return RedPacketDetailLoader.applyRedPacketIdParam(this.s, (com.drake.net.request.BodyRequest) obj);
            case 7:
                return ReceiveRedPacketCoroutine.addRedPacketId(this.s, (com.drake.net.request.BodyRequest) obj);
            case 8:
                return DismissRtcRequest.putLiveId(this.s, (com.drake.net.request.BodyRequest) obj);
            case 9:
                return FollowUserRequest.addFollowedUserParam(this.s, (com.drake.net.request.BodyRequest) obj);
            // Cases 10 and 11 both go to LiveRoomActivity: 10 takes a clicked View and 11 takes a
            // regex MatchResult, so these ids must never receive a request.
            case 10:
                return LiveRoomActivity.onMentionClick(this.s, (View) obj);
            case 11:
                return LiveRoomActivity.buildMentionSpan(this.s, (MatchResult) obj);
            // Ids 12 and 13 call two different methods of EnterLiveRoomTask with the same string,
            // so swapping the ids changes which helper runs.
            case 12:
                return EnterLiveRoomTask.applyLiveIdParam(this.s, (com.drake.net.request.BodyRequest) obj);
            case 13:
                return EnterLiveRoomTask.applyRoomIdParam(this.s, (com.drake.net.request.BodyRequest) obj);
            case 14:
                return UserDressInfoLoader.applyUserIdsParam(this.s, (com.drake.net.request.BodyRequest) obj);
            case 15:
                return CloseSoundRequest.addUidParam(this.s, (com.drake.net.request.BodyRequest) obj);
            case 16:
                return FollowUserParams.putFollowedUserId(this.s, (com.drake.net.request.BodyRequest) obj);
            // Case 17, like 11 and 27, expects a MatchResult. Passing a BodyRequest to any of
            // these ids throws ClassCastException.
            case 17:
                return RedEnvelopeRainCoroutine.highlightSpan(this.s, (MatchResult) obj);
            case 18:
                return OpenSoundRequest.fillUidParam(this.s, (com.drake.net.request.BodyRequest) obj);
            case 19:
                return ApplyListLoader.addRoomId(this.s, (com.drake.net.request.BodyRequest) obj);
            case 20:
                return SetAdminCoroutine.putUserId(this.s, (com.drake.net.request.BodyRequest) obj);
            // Case 21 is the second LiveModel branch, alongside case 1. It hands the string to
            // RoomCoverEditAction.applyRoomCover.
            case 21:
                return RoomCoverEditAction.applyRoomCover(this.s, (LiveModel) obj);
            case 22:
                return RoomInfoLoader.putRoomId(this.s, (com.drake.net.request.BodyRequest) obj);
            case 23:
                return FetchApplyLinkCount.addRoomIdParam(this.s, (com.drake.net.request.BodyRequest) obj);
            case 24:
                return DailyStarLoader.addRoomId(this.s, (com.drake.net.request.BodyRequest) obj);
            case 25:
                return RedPacketConfigLoader.addRoomId(this.s, (com.drake.net.request.BodyRequest) obj);
            case 26:
                return RocketLoader.applyRoomId(this.s, (com.drake.net.request.BodyRequest) obj);
            case 27:
                return RoomUserBannerQueueView.buildColoredSpan(this.s, (MatchResult) obj);
            case 28:
                return GroupJoinCheck.setImGroupIdParam(this.s, (com.drake.net.request.BodyRequest) obj);
            // With 29 explicit ids, id 29 and every other unlisted value, negatives included, end
            // here and must be given a BodyRequest.
            default:
                return ApplyDetailCallbackLoader.putApplyId(this.s, (com.drake.net.request.BodyRequest) obj);
        }
    }
}
