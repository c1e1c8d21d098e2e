/*
 * Routes twenty-nine kinds of room updates to static LiveRoomFragment handlers through one
 * Function1 bound to a fragment, with switchingField choosing the handler. Each case casts the
 * incoming value to the type its handler takes. The updates cover owner profile fields, audience
 * counts, role and audio state, messages, rockets, red envelopes, banners and the pk template
 * dialog. Whoever creates an instance must pair each switchingField with a value of the matching
 * type.
 */
package com.calmedor.live.modules.live.ui.fragment;

import app.chat.model2.RoomJumpInfo;

import com.calmedor.live.common.dialog.ConfirmDialog2;
import com.calmedor.live.modules.live.model.DailyStarModel;
import com.calmedor.live.modules.live.model.MicModel;
import com.calmedor.live.modules.live.utils.RoleType;

import app.live.parcel.RoomGameplayModel;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import app.room.model.GameListModel;
import roommessage.RocketProgressMessage;

public final class RoomFragmentFunction1 implements Function1 {
    public final LiveRoomFragment fragmentRef;
    public final int switchingField;

    public RoomFragmentFunction1(LiveRoomFragment liveRoomFragment, int i) {
        this.switchingField = i;
        this.fragmentRef = liveRoomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 27 each map to one handler. Every other value, including a negative one, goes
        // to onHeaderVisibilityChanged, which then needs an Integer.
        switch (this.switchingField) {
            case 0:
                // Case 0 is the only one that takes a dialog rather than a data value.
                return LiveRoomFragment.onPkTemplateDialogReady(this.fragmentRef, (ConfirmDialog2) obj);
            case 1:
                // Cases 1 to 3 and 9 to 11 all take a String, so a wrong switchingField among them
                // passes the cast and silently runs the wrong handler.
                return LiveRoomFragment.onNicknameChanged(this.fragmentRef, (String) obj);
            case 2:
                return LiveRoomFragment.onHeadimgurlChanged(this.fragmentRef, (String) obj);
            case 3:
                return LiveRoomFragment.onRoomCodeChanged(this.fragmentRef, (String) obj);
            case 4:
                return LiveRoomFragment.onFollowMasterChanged(this.fragmentRef, (Integer) obj);
            case 5:
                // Cases 5, 6, 15 and 23 take a Long, while cases 4, 8, 17, 22 and the default take
                // an Integer. Passing an Integer where a Long is expected throws
                // ClassCastException.
                return LiveRoomFragment.onUserCountChanged(this.fragmentRef, (Long) obj);
            case 6:
                return LiveRoomFragment.onHotChanged(this.fragmentRef, (Long) obj);
            case 7:
                return LiveRoomFragment.onDailyStarChanged(this.fragmentRef, (DailyStarModel) obj);
            case 8:
                return LiveRoomFragment.onRedPacketCountChanged(this.fragmentRef, (Integer) obj);
            case 9:
                return LiveRoomFragment.onRoomIdChanged(this.fragmentRef, (String) obj);
            case 10:
                return LiveRoomFragment.onIntroChanged(this.fragmentRef, (String) obj);
            case 11:
                return LiveRoomFragment.onWelcomeChanged(this.fragmentRef, (String) obj);
            case 12:
                return LiveRoomFragment.onRoleChanged(this.fragmentRef, (RoleType) obj);
            case 13:
                // Cases 13 and 21 take a raw Pair and cases 16 and 20 a raw List, so the element
                // types are not checked here.
                return LiveRoomFragment.onLocalAudioStatusChanged(this.fragmentRef, (Pair) obj);
            case 14:
                return LiveRoomFragment.onMuteLocalAudioChanged(this.fragmentRef, (Boolean) obj);
            case 15:
                return LiveRoomFragment.onUnreadCountChanged(this.fragmentRef, (Long) obj);
            case 16:
                return LiveRoomFragment.onUserListChanged(this.fragmentRef, (List) obj);
            case 17:
                return LiveRoomFragment.onApplyLinkCountChanged(this.fragmentRef, (Integer) obj);
            case 18:
                return LiveRoomFragment.onRocketChanged(this.fragmentRef, (RocketProgressMessage) obj);
            case 19:
                return LiveRoomFragment.onRocketJumpChanged(this.fragmentRef, (RoomJumpInfo) obj);
            case 20:
                return LiveRoomFragment.onGameBannerChanged(this.fragmentRef, (List) obj);
            case 21:
                return LiveRoomFragment.onMessageSizeChanged(this.fragmentRef, (Pair) obj);
            case 22:
                return LiveRoomFragment.onRedEnvelopeRainStatusChanged(this.fragmentRef, (Integer) obj);
            case 23:
                return LiveRoomFragment.onRedEnvelopeTimerChanged(this.fragmentRef, (Long) obj);
            case 24:
                return LiveRoomFragment.onSoundMuteChanged(this.fragmentRef, (Boolean) obj);
            case 25:
                return LiveRoomFragment.onMicStatusChanged(this.fragmentRef, (MicModel) obj);
            case 26:
                return LiveRoomFragment.onRoomRankChanged(this.fragmentRef, (RoomGameplayModel) obj);
            case 27:
                return LiveRoomFragment.onBannerJump(this.fragmentRef, (GameListModel.GameItemModel) obj);
            default:
                return LiveRoomFragment.onHeaderVisibilityChanged(this.fragmentRef, (Integer) obj);
        }
    }
}
