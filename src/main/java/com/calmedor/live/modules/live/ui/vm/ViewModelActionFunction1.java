/*
 * Routes a single-argument callback to one of thirty static handlers spread across the live room
 * view model, chat layout, rank adapter, recommendation dialogs, chat-group activities, global
 * search, login and SMS country loaders. The selector passed to the constructor fixes which
 * handler an instance serves. invoke casts the untyped argument to that handler's parameter type
 * before calling it and returns its result. The types are LiveModel, BodyRequest, MatchResult,
 * view holder, View, option item, group apply model or window image model. Because all cases share
 * one class, callers must pair each selector with an argument of the matching type, or the cast
 * throws ClassCastException.
 */
package com.calmedor.live.modules.live.ui.vm;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.live.model.LiveModel;
import com.calmedor.live.modules.live.widget.chat.SeePublicChatLayout;
import com.calmedor.live.modules.main.adapter.RankAdapter;
import com.calmedor.live.modules.main.dialog.DialogRequestParams;
import com.calmedor.live.modules.main.dialog.FetchRecommendOptionsCoroutine;
import com.calmedor.live.modules.main.dialog.RecommendFilterDialog;
import com.calmedor.live.modules.main.dialog.RecommendLoader;
import com.calmedor.live.modules.main.dialog.RoomMenuDialog;
import com.calmedor.live.modules.main.ui.activity.ChatGroupAdminListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupApplyListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupManageActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupMemberListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupMuteListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupNoticeActivity;
import com.calmedor.live.modules.main.ui.activity.GlobalSearchActivity;
import com.calmedor.live.modules.main.ui.activity.LoginActivity;
import com.calmedor.live.modules.main.ui.activity.LoadSmsCountryCodes;
import com.calmedor.live.modules.main.ui.activity.SmsCountryLoader;
import com.calmedor.live.modules.main.ui.activity.WindowActiveLambda;

import com.drake.net.request.BodyRequest;

import app.chat.model2.GroupApplyModel;
import app.chat.model2.SelectQuestion;
import app.chat.model2.WindowImageModel;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ViewModelActionFunction1 implements Function1 {
    /**
     * Nothing checks the range. Any value not matched by cases 0 to 28 runs the window image
     * handler.
     */
    public ViewModelActionFunction1(int i) {
        this.selector = i;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1) {
        Object result;
        switch (this.selector) {
            case 0:
                // Selectors 0 and 1 continue LiveRoomViewModel's numbering from
                // LiveModelActionFunction1 and reach actions 30 and 31.
                result = LiveRoomViewModel.liveModelAction30((LiveModel) p1);
                break;
            case 1:
                result = LiveRoomViewModel.liveModelAction31((LiveModel) p1);
                break;
            case 2:
                // Cases 2, 7, 9, 10, 27 and 28 all take a BodyRequest. One class therefore serves
                // several unrelated requests, and only the selector tells them apart.
                result = FetchRoomGameList.applyParams((BodyRequest) p1);
                break;
            case 3:
                // Cases 3, 21, 24, 25 and 26 take a regex MatchResult. A match from any pattern
                // passes the cast, so the selector alone must agree with the pattern the caller
                // ran.
                result = SeePublicChatLayout.highlightMatch((MatchResult) p1);
                break;
            case 4:
                // View-holder cases cast to BindingAdapter.BindingViewHolder. A holder of any
                // other class throws ClassCastException here.
                result = RankAdapter.onBindItem((BindingAdapter.BindingViewHolder) p1);
                break;
            case 5:
                result = RankAdapter.onBindTopItem((BindingAdapter.BindingViewHolder) p1);
                break;
            case 6:
                result = RoomMenuDialog.onBindItem((BindingAdapter.BindingViewHolder) p1);
                break;
            case 7:
                result = DialogRequestParams.applyParams((BodyRequest) p1);
                break;
            case 8:
                result = RecommendFilterDialog.onOptionClick((SelectQuestion.OptionItem) p1);
                break;
            case 9:
                result = RecommendLoader.applyParams((BodyRequest) p1);
                break;
            case 10:
                result = FetchRecommendOptionsCoroutine.applyParams((BodyRequest) p1);
                break;
            case 11:
                result = ChatGroupAdminListActivity.onBindItem((BindingAdapter.BindingViewHolder) p1);
                break;
            case 12:
                // Cases 12 and 18 share the GroupApplyModel argument type but go to handlers on
                // different activities.
                result = ChatGroupApplyListActivity.onApplyItem((GroupApplyModel) p1);
                break;
            case 13:
                result = ChatGroupApplyListActivity.onBindItem((BindingAdapter.BindingViewHolder) p1);
                break;
            case 14:
                result = ChatGroupManageActivity.onBindItem((BindingAdapter.BindingViewHolder) p1);
                break;
            case 15:
                result = ChatGroupMemberListActivity.onBindItem((BindingAdapter.BindingViewHolder) p1);
                break;
            case 16:
                result = ChatGroupMuteListActivity.onBindItem((BindingAdapter.BindingViewHolder) p1);
                break;
            case 17:
                result = ChatGroupNoticeActivity.onBindItem((BindingAdapter.BindingViewHolder) p1);
                break;
            case 18:
                result = ChatGroupNoticeActivity.onApplyItem((GroupApplyModel) p1);
                break;
            case 19:
                result = GlobalSearchActivity.onBindResultItem((BindingAdapter.BindingViewHolder) p1);
                break;
            case 20:
                result = GlobalSearchActivity.onBindHistoryItem((BindingAdapter.BindingViewHolder) p1);
                break;
            case 21:
                result = LoginActivity.agreementLinkSpan((MatchResult) p1);
                break;
            case 22:
                // Cases 22 and 23 take the View itself rather than a model or holder.
                result = LoginActivity.onAgreementClick((View) p1);
                break;
            case 23:
                result = LoginActivity.onPrivacyClick((View) p1);
                break;
            case 24:
                result = LoginActivity.privacyLinkSpan((MatchResult) p1);
                break;
            case 25:
                result = LoginActivity.dialogAgreementSpan((MatchResult) p1);
                break;
            case 26:
                result = LoginActivity.dialogPrivacySpan((MatchResult) p1);
                break;
            case 27:
                result = LoadSmsCountryCodes.applyParams((BodyRequest) p1);
                break;
            case 28:
                result = SmsCountryLoader.applyParams((BodyRequest) p1);
                break;
            default:
                // This runs for selector 29 and for any out-of-range value, such as 30 or -1.
                result = WindowActiveLambda.onWindowImage((WindowImageModel) p1);
                break;
        }
        return result;
    }

    /**
     * It is final and set only in the constructor, so an instance's target never changes.
     */
    public final int selector;
}
