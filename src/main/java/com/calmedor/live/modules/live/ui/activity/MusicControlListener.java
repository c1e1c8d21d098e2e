/*
 * Player-widget listener that turns each control event into a call on the activity's music player,
 * then mirrors the result into the music view model. Play and pause set the state directly. Next,
 * previous and track completion read the new current song back from the player, and mode toggling
 * reads back the new play mode. Seek and volume changes reach only the player, and the list button
 * opens the music dialog.
 */
package com.calmedor.live.modules.live.ui.activity;

import app.music.PlayerEnums;

public final class MusicControlListener implements com.calmedor.live.modules.live.widget.PlayerListener {
    final LiveRoomActivity activity;

    public MusicControlListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayClick() {
        this.activity.getMusicPlayer().resume();
        // The state is set by hand after resume rather than read back from the player.
        this.activity.getMusicViewModel().setState(PlayerEnums.PlayState.Playing);
    }

    @Override
    public void onPauseClick() {
        this.activity.getMusicPlayer().pause();
        this.activity.getMusicViewModel().setState(PlayerEnums.PlayState.Paused);
    }

    @Override
    public void onNextClick() {
        // The only difference from onComplete is that this passes true where onComplete passes
        // false.
        this.activity.getMusicPlayer().next(true);
        this.activity.getMusicViewModel().setCurrentMusic(this.activity.getMusicPlayer().getCurrentSong());
    }

    @Override
    public void onPreviousClick() {
        this.activity.getMusicPlayer().previous();
        this.activity.getMusicViewModel().setCurrentMusic(this.activity.getMusicPlayer().getCurrentSong());
    }

    @Override
    public void onSeekTo(int position) {
        // Only the player is told about the seek; the view model is left as it is.
        this.activity.getMusicPlayer().seekTo(position);
    }

    @Override
    public void onModeClick() {
        this.activity.getMusicPlayer().togglePlayMode();
        // The mode is read back after toggling instead of being computed here, so the view model
        // matches whatever mode the player chose.
        this.activity.getMusicViewModel().setMode(this.activity.getMusicPlayer().getPlayMode());
    }

    @Override
    public void onMusicListClick() {
        this.activity.openMusicDialog();
    }

    @Override
    public void onComplete() {
        // Completion advances like the next button, but passes false; the current song is read
        // back afterwards.
        this.activity.getMusicPlayer().next(false);
        this.activity.getMusicViewModel().setCurrentMusic(this.activity.getMusicPlayer().getCurrentSong());
    }

    @Override
    public void onVolumeChange(int volume) {
        // The volume goes to the player without any check here, so whatever range the player
        // accepts is what applies.
        this.activity.getMusicPlayer().setVolume(volume);
    }
}
