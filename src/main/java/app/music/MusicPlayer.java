/*
 * Declares a contract for playing a list of MusicListResponse.MusicItem entries. Callers supply
 * the list and a current index, then drive playback, seek by percentage, change the volume and
 * pick a PlayMode that can be set or cycled.
 */
package app.music;

import app.music.PlayerEnums.PlayMode;

import app.room.model.MusicListResponse;

import java.util.List;

public interface MusicPlayer {
    /**
     * 播放音乐
     */
    void play();

    /**
     * 停止播放
     */
    void stop();

    /**
     * 下一曲
     */
    void next(boolean resetVolume);

    /**
     * 上一曲
     */
    void previous();

    /**
     * 播放指定的歌曲
     */
    void playMusic(MusicListResponse.MusicItem musicItem);

    /**
     * 跳转到指定位置
     */
    void seekTo(int percent);

    /**
     * 设置音量
     */
    void setVolume(int volume);

    /**
     * 获取当前音量
     */
    int getVolume();

    void pause();

    void resume();

    void setCurrentSongIndex(int index);

    void setMusicList(List<MusicListResponse.MusicItem> playList);

    MusicListResponse.MusicItem getCurrentSong();

    void setPlayMode(PlayMode mode);

    PlayMode getPlayMode();

    void togglePlayMode();

    List<MusicListResponse.MusicItem> getMusicList();
}
