package com.calmedor.live.modules.live.widget;

/**
 * 播放器回调接口
 */
public interface PlayerListener {
    
    /**
     * 播放按钮点击
     */
    void onPlayClick();
    
    /**
     * 暂停按钮点击
     */
    void onPauseClick();
    
    /**
     * 上一首按钮点击
     */
    void onPreviousClick();
    
    /**
     * 下一首按钮点击
     */
    void onNextClick();
    
    /**
     * 播放器完成
     */
    void onComplete();
    
    /**
     * 音量改变
     * 
     * @param volume 音量
     */
    void onVolumeChange(int volume);
    
    /**
     * 音乐列表按钮点击
     */
    void onMusicListClick();
    
    /**
     * 播放模式按钮点击
     */
    void onModeClick();
    
    /**
     * 按播放序号跳转播放
     *
     * @param playbackPosition 播放列表中的位置
     */
    void onSeekTo(int playbackPosition);
}
