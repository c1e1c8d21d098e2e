/*
 * Puts eleven static LiveRoomActivity handlers behind one Function1 bound to an activity, with
 * switchingField choosing the handler. One class can then serve as the callback for music
 * progress, track, pk background, background image, mute interval, apply links, rocket progress,
 * template, play mode, volume and player state.
 */
package com.calmedor.live.modules.live.ui.activity;

import com.calmedor.live.modules.live.utils.RoleType;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import app.room.model.MusicListResponse;
import player.MusicState;
import app.music.PlayerEnums.PlayMode;
import roommessage.RocketProgressMessage;

public final class LiveRoomEventFunction1 implements Function1 {
    public final LiveRoomActivity activityRef;
    public final int switchingField;

    public LiveRoomEventFunction1(LiveRoomActivity liveRoomActivity, int i) {
        this.switchingField = i;
        this.activityRef = liveRoomActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0 to 9 each map to one handler. Every other value, including a negative one, goes
        // to setLayoutState, and then the incoming object must be a MusicState.
        switch (this.switchingField) {
            case 0:
                // Cases 0 and 7 both take a raw Pair. The cast checks nothing inside it, so the
                // caller must pass the Pair contents that the chosen handler expects.
                return LiveRoomActivity.setMusicProgress(this.activityRef, (Pair) obj);
            case 1:
                return LiveRoomActivity.setMusicOnLayout(this.activityRef, (MusicListResponse.MusicItem) obj);
            case 2:
                return LiveRoomActivity.updatePkBackground(this.activityRef, (Integer) obj);
            case 3:
                return LiveRoomActivity.loadBackgroundImage(this.activityRef, (String) obj);
            case 4:
                return LiveRoomActivity.toggleMemberMuteInterval(this.activityRef, (Integer) obj);
            case 5:
                return LiveRoomActivity.loadApplyLinks(this.activityRef, (RoleType) obj);
            case 6:
                return LiveRoomActivity.onRocketEvent(this.activityRef, (RocketProgressMessage) obj);
            case 7:
                return LiveRoomActivity.loadTemplateFor(this.activityRef, (Pair) obj);
            case 8:
                return LiveRoomActivity.setLayoutMode(this.activityRef, (PlayMode) obj);
            case 9:
                return LiveRoomActivity.setLayoutVolume(this.activityRef, (Integer) obj);
            default:
                return LiveRoomActivity.setLayoutState(this.activityRef, (MusicState) obj);
        }
    }
}
