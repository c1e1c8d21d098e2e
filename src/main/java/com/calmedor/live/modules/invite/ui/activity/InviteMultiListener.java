/*
 * Implements four callback interfaces in one class, so a single object can be passed where a tab
 * configuration strategy, a date selection listener, a permission callback or the blankj interface
 * is expected. The constructor stores two untyped values and a selector. Only onConfigureTab reads
 * the selector: TabLayoutMediator calls it with each tab and its position, and it picks one of
 * fourteen branches, each handing a screen, its pager adapter, the tab and the position to a
 * static method. The other three methods ignore the selector and cast owner and argument to one
 * fixed pair of types each, so an instance works only for the callback it was built for.
 */
package com.calmedor.live.modules.invite.ui.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calmedor.live.modules.collect.adapter.PeriodPagerAdapter;
import com.calmedor.live.modules.live.adapter.ChatRequestPagerAdapter;
import com.calmedor.live.modules.live.adapter.FriendsFansPagerAdapter;
import com.calmedor.live.modules.live.adapter.LiveActionPagerAdapter;
import com.calmedor.live.modules.live.adapter.RoomUserPagerAdapter;
import com.calmedor.live.modules.main.adapter.GroupTabsAdapter;
import com.calmedor.live.modules.main.adapter.SearchFilterPagerAdapter;
import com.calmedor.live.modules.room.adapter.MusicLibraryAdapter;
import com.calmedor.live.modules.user.adapter.FindTabAdapter;
import com.calmedor.live.modules.user.adapter.SocialTabAdapter;
import com.calmedor.live.modules.user.adapter.UserFeedTabAdapter;

import java.io.File;
import java.util.List;

import app.wallet.tabs.TransferTabsAdapter;

/**
 * Shared listener: {@link #type} selects the tab setup, while the other callbacks
 * always forward {@link #owner} and {@link #argument}.
 */
public final class InviteMultiListener implements TabLayoutMediator.TabConfigurationStrategy, com.blankj.utilcode.util.lp, picker.DateSelectionListener, permission.PermissionCallback {
    /**
     * Read only by onConfigureTab; the other three methods behave the same for every value.
     */
    public final int type;

    /**
     * Passed first to each target. Its required type depends on which callback this instance
     * serves and, for tabs, on the selector.
     */
    public final Object owner;

    /**
     * Passed second to each target. For tab setup it holds the owning screen's pager adapter; for
     * the other callbacks it is a service, setup callback or dialog object.
     */
    public final Object argument;

    public InviteMultiListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final void callback(boolean z, List list, List list2, List list3) {
        // Here owner must be a Function0 and argument a TrtcRoomService. The flag and the three
        // lists arrive from the caller and are passed straight through.
        com.calmedor.live.modules.live.utils.TrtcRoomService.onPermissionResult((kotlin.jvm.functions.Function0) this.owner, (com.calmedor.live.modules.live.utils.TrtcRoomService) this.argument, z, list, list2, list3);
    }

    @Override
    public final void onComplete(File file) {
        // owner must be a DialogSetupBlock and argument a SetupCallback; the file is handed on
        // unchanged, null included.
        dialogsetup.FileCompleteHandlers.handleFileComplete((dialogsetup.DialogSetupBlock) this.owner, (dialogsetup.SetupCallback) this.argument, file);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Java matches case labels regardless of their order, so placing default before case 6
        // does not stop 6 to 14 from matching; default only catches values with no label.
        switch (this.type) {
            case 0:
                // Each branch first casts argument to the adapter type its screen expects, then
                // passes owner, adapter, tab and position. A wrong pairing throws
                // ClassCastException on the first tab configured.
                ranking.RankingPagerAdapter rankingPagerAdapter = (ranking.RankingPagerAdapter) this.argument;
                com.calmedor.live.modules.invite.ui.activity.InviterRankingActivity.configureTab((com.calmedor.live.modules.invite.ui.activity.InviterRankingActivity) this.owner, rankingPagerAdapter, tab, i);
                return;
            case 1:
                ChatRequestPagerAdapter chatRequestPagerAdapter = (ChatRequestPagerAdapter) this.argument;
                com.calmedor.live.modules.live.dialog.MicManageDialog.onTabBind((com.calmedor.live.modules.live.dialog.MicManageDialog) this.owner, chatRequestPagerAdapter, tab, i);
                return;
            case 2:
                FriendsFansPagerAdapter friendsFansPagerAdapter = (FriendsFansPagerAdapter) this.argument;
                com.calmedor.live.modules.live.dialog.LiveTabsDialog.configureTab((com.calmedor.live.modules.live.dialog.LiveTabsDialog) this.owner, friendsFansPagerAdapter, tab, i);
                return;
            case 3:
                LiveActionPagerAdapter liveActionPagerAdapter = (LiveActionPagerAdapter) this.argument;
                com.calmedor.live.modules.live.dialog.RoomTabDialog.addTabCallback((com.calmedor.live.modules.live.dialog.RoomTabDialog) this.owner, liveActionPagerAdapter, tab, i);
                return;
            case 4:
                RoomUserPagerAdapter roomUserPagerAdapter = (RoomUserPagerAdapter) this.argument;
                com.calmedor.live.modules.live.ui.fragment.RoomTabsFragment.configureTab((com.calmedor.live.modules.live.ui.fragment.RoomTabsFragment) this.owner, roomUserPagerAdapter, tab, i);
                return;
            default:
                // Reached by selectors 5 and 11 and by any value above 14 or below 0. Every such
                // value treats argument as a TransferTabsAdapter and owner as a
                // WithdrawalActivity.
                TransferTabsAdapter transferTabsAdapter = (TransferTabsAdapter) this.argument;
                com.calmedor.live.modules.wallet.ui.activity.WithdrawalActivity.configureTab((com.calmedor.live.modules.wallet.ui.activity.WithdrawalActivity) this.owner, transferTabsAdapter, tab, i);
                return;
            case 6:
                GroupTabsAdapter groupTabsAdapter = (GroupTabsAdapter) this.argument;
                com.calmedor.live.modules.main.ui.activity.ChatGroupSettingActivity.configureTab((com.calmedor.live.modules.main.ui.activity.ChatGroupSettingActivity) this.owner, groupTabsAdapter, tab, i);
                return;
            case 7:
                SearchFilterPagerAdapter searchFilterPagerAdapter = (SearchFilterPagerAdapter) this.argument;
                com.calmedor.live.modules.main.ui.activity.GlobalSearchResultActivity.configureTab((com.calmedor.live.modules.main.ui.activity.GlobalSearchResultActivity) this.owner, searchFilterPagerAdapter, tab, i);
                return;
            case 8:
                PeriodPagerAdapter periodPagerAdapter = (PeriodPagerAdapter) this.argument;
                com.calmedor.live.modules.rank.ui.activity.RankCharmActivity.configureTab((com.calmedor.live.modules.rank.ui.activity.RankCharmActivity) this.owner, periodPagerAdapter, tab, i);
                return;
            case 9:
                // Selectors 8 and 9 share the PeriodPagerAdapter type but route to two different
                // rank screens, so the selector, not the adapter type, decides the target.
                PeriodPagerAdapter periodPagerAdapter2 = (PeriodPagerAdapter) this.argument;
                com.calmedor.live.modules.rank.ui.activity.RankWealthActivity.addTabFromAdapter((com.calmedor.live.modules.rank.ui.activity.RankWealthActivity) this.owner, periodPagerAdapter2, tab, i);
                return;
            case 10:
                MusicLibraryAdapter musicLibraryAdapter = (MusicLibraryAdapter) this.argument;
                com.calmedor.live.modules.room.dialog.MediaUploadDialog.configureTab((com.calmedor.live.modules.room.dialog.MediaUploadDialog) this.owner, musicLibraryAdapter, tab, i);
                return;
            case 12:
                SocialTabAdapter socialTabAdapter = (SocialTabAdapter) this.argument;
                com.calmedor.live.modules.user.ui.activity.ContactsActivity.configureTab((com.calmedor.live.modules.user.ui.activity.ContactsActivity) this.owner, socialTabAdapter, tab, i);
                return;
            case 13:
                FindTabAdapter findTabAdapter = (FindTabAdapter) this.argument;
                com.calmedor.live.modules.user.ui.activity.ContactsFindActivity.configureTab((com.calmedor.live.modules.user.ui.activity.ContactsFindActivity) this.owner, findTabAdapter, tab, i);
                return;
            case 14:
                UserFeedTabAdapter userFeedTabAdapter = (UserFeedTabAdapter) this.argument;
                com.calmedor.live.modules.user.ui.activity.UserDetailsActivity.bindTabTitle((com.calmedor.live.modules.user.ui.activity.UserDetailsActivity) this.owner, userFeedTabAdapter, tab, i);
                return;
        }
    }

    @Override
    public final void onDateSelected(int i, int i2, int i3) {
        // Unlike the other callbacks, owner here is a view binding, UserEditBirthdayDialogBinding,
        // and the dialog comes second; the three ints are passed on in the order received.
        com.calmedor.live.modules.user.dialog.UserEditBirthdayDialog.updateFromDate((app.ui.binding.UserEditBirthdayDialogBinding) this.owner, (com.calmedor.live.modules.user.dialog.UserEditBirthdayDialog) this.argument, i, i2, i3);
    }
}
