/*
 * Captures one string and routes it to one of thirty static callbacks through a single Kotlin
 * Function1, so the same class does two kinds of work. For most selectors the argument is a
 * network BodyRequest, and the callback receives the string together with that request. For the
 * others the argument is a regex MatchResult, and the callback receives the string with the match.
 * The selector alone decides which, so the caller must supply the argument type that case casts
 * to.
 */
package com.calmedor.live.modules.main.adapter;

import com.calmedor.live.modules.main.ui.activity.ApplyUsersLoader;
import com.calmedor.live.modules.main.ui.activity.ChatGroupNoticeActivity;
import com.calmedor.live.modules.main.ui.activity.ApplyDetailsFetcher;
import com.calmedor.live.modules.main.ui.activity.ClientLogUploader;
import com.calmedor.live.modules.main.ui.activity.GroupMemberLoadCoroutine;
import com.calmedor.live.modules.main.ui.activity.InviteHelpRouletteLoader;
import com.calmedor.live.modules.main.ui.fragment.FollowUserCoroutine;
import com.calmedor.live.modules.main.ui.fragment.FollowUserCoroutine2;
import com.calmedor.live.modules.main.utils.MessageListBuilder;
import com.calmedor.live.modules.medal.ui.activity.LoadMedalDataJob;
import com.calmedor.live.modules.message.ui.activity.MessageFollowUserCoroutine;
import com.calmedor.live.modules.report.ui.activity.ReportResultActivity;
import com.calmedor.live.modules.room.dialog.SaveCustomBackgroundTask;
import com.calmedor.live.modules.room.ui.activity.FollowUserSuspend;
import com.calmedor.live.modules.setting.ui.activity.RemoveBlacklistTask;
import com.calmedor.live.modules.setting.ui.activity.SubmitFeedbackCoroutine;
import com.calmedor.live.modules.task.ui.activity.ReceivePrizeLambda;
import com.calmedor.live.modules.user.dialog.DeleteCommunityCoroutine;
import com.calmedor.live.modules.user.dialog.EditNicknameCoroutine;
import com.calmedor.live.modules.user.dialog.RedeemCodeSubmitCoroutine;
import com.calmedor.live.modules.user.dialog.SaveSignatureLambda;
import com.calmedor.live.modules.user.dialog.SaveUserInfoCoroutine;
import com.calmedor.live.modules.user.dialog.SaveUserInfoCoroutine3;
import com.calmedor.live.modules.user.ui.activity.FaceAuthVerifier;
import com.calmedor.live.modules.user.ui.activity.SaveUserInfo;
import com.calmedor.live.modules.user.ui.activity.UnfollowUserAction;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class StringMatchRouter implements Function1 {
    // Index of the callback this instance forwards to.
    public final int selector;
    /**
     * The one captured value shared by every case; its meaning is set by the callback the selector
     * picks, and a null is handed to that callback unchanged.
     */
    public final String text;

    public StringMatchRouter(String str, int selector) {
        this.selector = selector;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Selectors 2, 9, 10, 11, 12, 13 and 15 cast arg to MatchResult; 0, 1, 3 to 8, 14, 16 to
        // 28 and the default cast it to BodyRequest.
        switch (this.selector) {
            case 0:
                return ApplyDetailDialogLoader.putApplyId(this.text, (BodyRequest) arg);
            case 1:
                return ApplyUsersLoader.putImUserIds(this.text, (BodyRequest) arg);
            case 2:
                return ChatGroupNoticeActivity.highlightNoticeMatch(this.text, (MatchResult) arg);
            case 3:
                return GroupMemberLoadCoroutine.buildUserIdsParams(this.text, (BodyRequest) arg);
            case 4:
                return InviteHelpRouletteLoader.putCopywriting(this.text, (BodyRequest) arg);
            case 5:
                return ApplyDetailsFetcher.applyIdParam(this.text, (BodyRequest) arg);
            case 6:
                return ClientLogUploader.setJsonBody(this.text, (BodyRequest) arg);
            case 7:
                // Several selectors, namely 7, 8, 14, 17 and the default, call similarly named
                // methods on different classes, and the selector is the only thing that tells them
                // apart.
                return FollowUserCoroutine2.addFollowedUserId(this.text, (BodyRequest) arg);
            case 8:
                return FollowUserCoroutine.putFollowedUserId(this.text, (BodyRequest) arg);
            case 9:
                // Cases 9 to 12 all call MessageListBuilder with the same arguments but reach four
                // different span methods. The numbering does not follow the method names: 10 is
                // applyPinkPrefixSpanFourth and 11 is applyPinkPrefixSpanThird.
                return MessageListBuilder.applyPinkPrefixSpan(this.text, (MatchResult) arg);
            case 10:
                return MessageListBuilder.applyPinkPrefixSpanFourth(this.text, (MatchResult) arg);
            case 11:
                return MessageListBuilder.applyPinkPrefixSpanThird(this.text, (MatchResult) arg);
            case 12:
                return MessageListBuilder.applyPinkPrefixSpanAlt(this.text, (MatchResult) arg);
            case 13:
                // Match cases and request cases are interleaved here: 13 takes a match, 14 returns
                // to BodyRequest and 15 is a match case again.
                return LoadMedalDataJob.applyHighlightSpan(this.text, (MatchResult) arg);
            case 14:
                return MessageFollowUserCoroutine.addFollowedUserParam(this.text, (BodyRequest) arg);
            case 15:
                return ReportResultActivity.highlightReportMatch(this.text, (MatchResult) arg);
            case 16:
                return SaveCustomBackgroundTask.buildImgUrlParam(this.text, (BodyRequest) arg);
            case 17:
                return FollowUserSuspend.putFollowUserId(this.text, (BodyRequest) arg);
            case 18:
                return RemoveBlacklistTask.buildBlacklistParams(this.text, (BodyRequest) arg);
            case 19:
                return SubmitFeedbackCoroutine.addContentParam(this.text, (BodyRequest) arg);
            case 20:
                return ReceivePrizeLambda.putLogId(this.text, (BodyRequest) arg);
            case 21:
                return RedeemCodeSubmitCoroutine.addCodeParam(this.text, (BodyRequest) arg);
            case 22:
                return SaveUserInfoCoroutine.buildBirthdayParams(this.text, (BodyRequest) arg);
            case 23:
                return SaveUserInfoCoroutine3.addCountryCodeParam(this.text, (BodyRequest) arg);
            case 24:
                return DeleteCommunityCoroutine.addIdParam(this.text, (BodyRequest) arg);
            case 25:
                return EditNicknameCoroutine.addNicknameParam(this.text, (BodyRequest) arg);
            case 26:
                return SaveSignatureLambda.addSignatureParam(this.text, (BodyRequest) arg);
            case 27:
                return FaceAuthVerifier.putFaceUrl(this.text, (BodyRequest) arg);
            case 28:
                return SaveUserInfo.putHeadimgurlParam(this.text, (BodyRequest) arg);
            // Any selector outside 0 to 28, including 29 and negatives, ends here and casts arg to
            // BodyRequest, so a bad selector paired with a MatchResult throws ClassCastException
            // rather than reaching a match handler.
            default:
                return UnfollowUserAction.addFollowedUserParam(this.text, (BodyRequest) arg);
        }
    }
}
