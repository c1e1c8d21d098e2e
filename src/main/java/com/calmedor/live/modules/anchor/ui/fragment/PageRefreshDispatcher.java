/*
 * Collects thirty single-argument callbacks behind one Function1 class, each tied to a captured
 * target object. Most ids configure a PageRefreshLayout for a list screen, while others build a
 * BodyRequest, fill in a row, or react to a confirm dialog. The id fixed at construction picks the
 * static method, and invoke casts both the target and the argument to that method's types before
 * returning its result. The target and argument types must therefore match the id.
 */
package com.calmedor.live.modules.anchor.ui.fragment;

import guild.model.AgentDashboard;
import app.comment.UploadFileModel;
import app.gift.GiftShopConfig;
import guildinfo.GuildInfoModel;
import com.drake.net.request.BodyRequest;

import com.drake.brv.PageRefreshLayout;
import com.drake.brv.BindingAdapter;
import com.calmedor.live.common.dialog.ConfirmDialog2;
import com.calmedor.live.modules.collect.dialog.CollectRankRewardDialog;
import com.calmedor.live.modules.collect.ui.fragment.CharmRankFragment;
import com.calmedor.live.modules.collect.ui.fragment.CollectChampionRankFragment;
import com.calmedor.live.modules.collect.ui.fragment.CollectWealthFragment;
import com.calmedor.live.modules.collect.ui.fragment.WeldeLinFragment;
import com.calmedor.live.modules.cp.dialog.CpFriendDialog;
import com.calmedor.live.modules.cp.dialog.CpFriendSearchDialog;
import com.calmedor.live.modules.cp.dialog.CpTaskDialog;
import com.calmedor.live.modules.cp.dialog.RelationshipBindDialog2;
import com.calmedor.live.modules.cp.dialog.UnbindCoroutine;
import com.calmedor.live.modules.dynamic.dialog.ContactSelectDialog;
import com.calmedor.live.modules.dynamic.dialog.DynamicCommentDialog;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicDraftActivity;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicMediaUploader;
import com.calmedor.live.modules.dynamic.ui.fragment.DynamicFeedFragment;
import com.calmedor.live.modules.gift.dialog.BoxAwardRecordDialog;
import com.calmedor.live.modules.gift.dialog.BuyGoodsAction;
import com.calmedor.live.modules.gift.dialog.GiftIntroDialog;
import com.calmedor.live.modules.gift.dialog.LuckRankLoadCoroutine;
import com.calmedor.live.modules.gift.dialog.RedEnvelopeListDialog;
import com.calmedor.live.modules.guild.dialog.GuildInfoDialog;
import com.calmedor.live.modules.guild.dialog.GuildInfoUpdateCoroutine;
import com.calmedor.live.modules.guild.dialog.InviteMemberDialog;
import com.calmedor.live.modules.guild.popup.AgentFilterPopup;
import com.calmedor.live.modules.guild.ui.activity.GuildInfoLoader2;
import com.calmedor.live.modules.guild.ui.activity.GuildInfoParamsCoroutine;
import com.calmedor.live.modules.guild.ui.activity.GuildListActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildMasterLoader;
import com.calmedor.live.modules.guild.ui.activity.GuildMemberActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildMemberDataActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildMemberManageActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildOurAgentActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildPageActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** Routes invoke() to the callback selected by {@code id}, passing the captured target. */
public final class PageRefreshDispatcher implements Function1 {
    /**
     * Fixed at construction; decides both the method and the type the invoke argument must have.
     */
    public final int id;
    /**
     * The cast type depends on id, and the cast happens only inside invoke, so a mismatched target
     * fails at call time with ClassCastException.
     */
    public final Object target;

    /**
     * The target comes before the id, as in ActivitySupplier.
     */
    public PageRefreshDispatcher(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 28 have explicit cases; 29 and any other value, negatives included, go to the
        // default branch.
        switch (this.id) {
            case 0:
                return AnchorAdminFragment.onItemsChanged((AnchorAdminFragment) this.target, (PageRefreshLayout) obj);
            case 1:
                // Id 1 takes a List of models rather than a refresh layout.
                return CollectRankRewardDialog.setRecyclerModels((CollectRankRewardDialog) this.target, (List) obj);
            case 2:
                return WeldeLinFragment.onPageRefresh((WeldeLinFragment) this.target, (PageRefreshLayout) obj);
            case 3:
                return CollectChampionRankFragment.onPageRefresh((CollectChampionRankFragment) this.target, (PageRefreshLayout) obj);
            case 4:
                return CharmRankFragment.reloadOnRefresh((CharmRankFragment) this.target, (PageRefreshLayout) obj);
            case 5:
                return CollectWealthFragment.setupRefresh((CollectWealthFragment) this.target, (PageRefreshLayout) obj);
            case 6:
                return CpFriendSearchDialog.setupPageDefaults((CpFriendSearchDialog) this.target, (PageRefreshLayout) obj);
            case 7:
                return CpTaskDialog.onPageRefresh((CpTaskDialog) this.target, (PageRefreshLayout) obj);
            case 8:
                // Request-building case: the target is the dialog whose data fills the BodyRequest
                // argument.
                return UnbindCoroutine.buildUnbindRequest((RelationshipBindDialog2) this.target, (BodyRequest) obj);
            case 9:
                return CpFriendDialog.setupPage((CpFriendDialog) this.target, (PageRefreshLayout) obj);
            case 10:
                return ContactSelectDialog.onPageRefresh((ContactSelectDialog) this.target, (PageRefreshLayout) obj);
            case 11:
                return DynamicCommentDialog.onPageRefresh((DynamicCommentDialog) this.target, (PageRefreshLayout) obj);
            case 12:
                return DynamicDraftActivity.onPageRefresh((DynamicDraftActivity) this.target, (PageRefreshLayout) obj);
            case 13:
                // Here the target is an UploadFileModel rather than a screen, so the request is
                // built from the file's data.
                return DynamicMediaUploader.buildRequest((UploadFileModel) this.target, (BodyRequest) obj);
            case 14:
                return DynamicFeedFragment.onPageRefresh((DynamicFeedFragment) this.target, (PageRefreshLayout) obj);
            case 15:
                return LuckRankLoadCoroutine.buildRequest((BoxAwardRecordDialog) this.target, (BodyRequest) obj);
            case 16:
                // Id 16 takes a String argument.
                return GiftIntroDialog.showIntro((GiftIntroDialog) this.target, (String) obj);
            case 17:
                // The target is a GiftShopConfig.PropItem, and the argument is the BodyRequest to
                // fill.
                return BuyGoodsAction.applyBuyParams((GiftShopConfig.PropItem) this.target, (BodyRequest) obj);
            case 18:
                return RedEnvelopeListDialog.setChild((RedEnvelopeListDialog) this.target, (PageRefreshLayout) obj);
            case 19:
                return InviteMemberDialog.onPageRefresh((InviteMemberDialog) this.target, (PageRefreshLayout) obj);
            case 20:
                return GuildInfoUpdateCoroutine.buildRequest((GuildInfoDialog) this.target, (BodyRequest) obj);
            case 21:
                // Id 21 receives a BindingViewHolder for each row the popup adds.
                return AgentFilterPopup.addItemView((AgentFilterPopup) this.target, (BindingAdapter.BindingViewHolder) obj);
            case 22:
                return GuildListActivity.onPageRefresh((GuildListActivity) this.target, (PageRefreshLayout) obj);
            case 23:
                // Both target and argument differ from the other cases: an AgentDashboard target
                // with a MatchResult argument.
                return GuildMasterLoader.addItemView((AgentDashboard) this.target, (MatchResult) obj);
            case 24:
                // Id 24 reverses the usual roles: the captured target is a GuildInfoModel, and the
                // invoke argument is an AgentDashboard.
                return GuildInfoParamsCoroutine.addGuildInfoParams((GuildInfoModel) this.target, (AgentDashboard) obj);
            case 25:
                // Id 25 fires with the confirm dialog that triggered the removal.
                return GuildMemberActivity.onRemoveMemberConfirmed((GuildMemberActivity) this.target, (ConfirmDialog2) obj);
            case 26:
                return GuildMemberDataActivity.onPageRefresh((GuildMemberDataActivity) this.target, (PageRefreshLayout) obj);
            case 27:
                return GuildMemberManageActivity.onPageRefresh((GuildMemberManageActivity) this.target, (PageRefreshLayout) obj);
            case 28:
                return GuildOurAgentActivity.onPageRefresh((GuildOurAgentActivity) this.target, (PageRefreshLayout) obj);
            default:
                // Expects a GuildPageActivity target and a BodyRequest argument; any unmatched id
                // lands here too.
                return GuildInfoLoader2.addGuildIdParam((GuildPageActivity) this.target, (BodyRequest) obj);
        }
    }
}
