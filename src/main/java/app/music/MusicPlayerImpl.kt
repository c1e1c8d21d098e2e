/*
 * Plays a list of music items through the TRTC audio effect manager under a single fixed music id,
 * and keeps the track position and play mode in this object. Two lists are held. One keeps the
 * order given to setMusicList, and the other is the list the index points into, which is shuffled
 * in SHUFFLE mode and restored otherwise. next, previous and play move or read the index and then
 * call playMusic, which starts the item's URL and publishes it. Play mode and volume are persisted
 * in PlaybackSettings, with mode stored as 0, 1 or 2. play does nothing until a list is set and
 * the index is no longer -1.
 */
package app.music

import app.music.PlayerEnums.PlayMode
import app.room.model.MusicListResponse
import com.blankj.utilcode.util.Utils
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.trtc.TRTCCloud
import com.calmedor.live.base.constants.PlaybackSettings
import com.calmedor.live.utils.Logger

class MusicPlayerImpl : MusicPlayer {

    companion object {
        private const val TAG = "MusicPlayerImpl"
        /**
         * Every TRTC call here passes this id, so start, pause, resume, seek, volume and stop all
         * act on one track slot, and starting a new song reuses that slot.
         */
        const val MUSIC_ID = 112233
    }

    /**
     * Keeps the order from setMusicList so that leaving SHUFFLE can restore it.
     */
    private val originalMusicList = mutableListOf<MusicListResponse.MusicItem>()
    /**
     * getMusicList returns this same list, so callers see its current, possibly shuffled, order.
     */
    private val currentPlaylist = mutableListOf<MusicListResponse.MusicItem>()
    private var currentSongIndex = -1
    private var playMode = PlayMode.LOOP_ALL

    override fun getCurrentSong(): MusicListResponse.MusicItem? {
        // Checks bounds because setCurrentSongIndex stores any value as given.
        if (currentPlaylist.isNotEmpty() && currentSongIndex >= 0 && currentSongIndex < currentPlaylist.size) {
            return currentPlaylist[currentSongIndex]
        }
        return null
    }

    override fun getMusicList(): List<MusicListResponse.MusicItem> = currentPlaylist

    override fun getPlayMode(): PlayMode {
        // Refreshes the field from the persisted mode on each call: 1 gives SHUFFLE, 2 gives
        // SINGLE_LOOP and any other value gives LOOP_ALL. The playlist order is not changed here.
        playMode = when(PlaybackSettings.mode){
            1->{
                PlayMode.SHUFFLE
            }
            2->{
                PlayMode.SINGLE_LOOP
            }
            else->{
                PlayMode.LOOP_ALL
            }
        }
        return playMode
    }

    override fun getVolume(): Int = PlaybackSettings.sound

    override fun next(autoTrigger: Boolean) {
        if (currentPlaylist.isEmpty()) return

        // An automatic advance always moves on, even in SINGLE_LOOP. With 3 songs, index 2 wraps
        // to (2+1)%3 = 0, and index -1 becomes 0.
        if (autoTrigger) {
            currentSongIndex = (currentSongIndex + 1) % currentPlaylist.size
        } else {
            when (playMode) {
                PlayMode.LOOP_ALL, PlayMode.SHUFFLE -> {
                    currentSongIndex = (currentSongIndex + 1) % currentPlaylist.size
                }

                // On a manual skip the index stays the same, and play below restarts the same
                // track.
                PlayMode.SINGLE_LOOP -> {
                    // Single loop keeps the current track.
                }
            }
        }
        Logger.d("Next song. playMode: $playMode Current index: $currentSongIndex", TAG)
        play()
    }

    override fun pause() {
        Logger.d("Music paused.", TAG)
        val trtcCloud = TRTCCloud.sharedInstance(Utils.getApp())
        val txAudioEffectManager = trtcCloud.audioEffectManager
        txAudioEffectManager.pausePlayMusic(MUSIC_ID)
    }

    override fun play() {
        if (currentPlaylist.isEmpty() || currentSongIndex == -1) {
            Logger.d("No song to play.", TAG)
            return
        }
        playMusic(currentPlaylist[currentSongIndex])
    }

    override fun playMusic(currentSong: MusicListResponse.MusicItem) {
        Logger.d("Playing song: \nname: ${currentSong.name} \nurl: ${currentSong.url}", TAG)
        val trtcCloud = TRTCCloud.sharedInstance(Utils.getApp())
        val txAudioEffectManager = trtcCloud.audioEffectManager
        val musicParam = TXAudioEffectManager.AudioMusicParam(MUSIC_ID, currentSong.url)
        // Sends the music into the published stream as well as to local playout.
        musicParam.publish = true
        txAudioEffectManager.startPlayMusic(musicParam)
    }

    override fun previous() {
        if (currentPlaylist.isEmpty()) return

        when (playMode) {
            PlayMode.LOOP_ALL, PlayMode.SHUFFLE -> {
                // Adding the size keeps the result non-negative. With 3 songs, index 0 gives
                // (0-1+3)%3 = 2.
                currentSongIndex = (currentSongIndex - 1 + currentPlaylist.size) % currentPlaylist.size
            }

            PlayMode.SINGLE_LOOP -> {
                // Single loop keeps the current track.
            }
        }
        Logger.d("Previous song. playMode: $playMode Current index: $currentSongIndex", TAG)
        play()
    }

    override fun resume() {
        Logger.d("Music resumed.", TAG)
        val trtcCloud = TRTCCloud.sharedInstance(Utils.getApp())
        val txAudioEffectManager = trtcCloud.audioEffectManager
        txAudioEffectManager.resumePlayMusic(MUSIC_ID)
    }

    override fun seekTo(position: Int) {
        // Negative positions become 0. The upper end is left to TRTC.
        val newPosition = position.coerceAtLeast(0)
        Logger.d("Seeking to position: $newPosition ms", TAG)
        val trtcCloud = TRTCCloud.sharedInstance(Utils.getApp())
        val txAudioEffectManager = trtcCloud.audioEffectManager
        txAudioEffectManager.seekMusicToPosInMS(MUSIC_ID, newPosition)
    }

    override fun setCurrentSongIndex(currentSongIndex: Int) {
        this.currentSongIndex = currentSongIndex
    }

    override fun setMusicList(musicList: List<MusicListResponse.MusicItem>) {
        // The id is read before the lists are cleared, so the same track stays selected if the new
        // list still contains it.
        val currentSongId = getCurrentSong()?.musicId
        this.originalMusicList.clear()
        this.originalMusicList.addAll(musicList)
        this.currentPlaylist.clear()
        this.currentPlaylist.addAll(originalMusicList)

        // If the current track sits at position 4 of the new list, the index becomes 4. If it is
        // missing, the index becomes 0, and an empty list gives -1. The new list is kept in given
        // order even in SHUFFLE mode.
        var newIndex = currentPlaylist.indexOfFirst { it.musicId == currentSongId }
        if (newIndex == -1 && currentPlaylist.isNotEmpty()) {
            newIndex = 0 // Fallback to the first song
        }
        currentSongIndex = newIndex
        Logger.d("Music list set. Total songs: ${currentPlaylist.size}", TAG)
    }

    override fun setPlayMode(mode: PlayMode) {
        // Compares against the field, which getPlayMode refreshes from PlaybackSettings. This
        // avoids reshuffling when the mode is unchanged.
        if (this.playMode == mode) return
        PlaybackSettings.mode= when(mode) {
            PlayMode.SHUFFLE -> 1
            PlayMode.SINGLE_LOOP -> 2
            else->0
        }
        this.playMode = mode

        when (mode) {
            PlayMode.SHUFFLE -> {
                val currentSong = getCurrentSong()
                // Shuffles in place, then finds the track again by musicId so the playing song
                // keeps its selection.
                currentPlaylist.shuffle()
                if (currentSong != null) {
                    currentSongIndex = currentPlaylist.indexOfFirst { it.musicId == currentSong.musicId }
                }
                Logger.d("Play mode set to SHUFFLE.", TAG)
            }
            else -> { // Covers SINGLE_LOOP and LOOP_ALL
                val currentSong = getCurrentSong()
                // For SINGLE_LOOP and LOOP_ALL, restore the original list order.
                currentPlaylist.clear()
                currentPlaylist.addAll(originalMusicList)
                if (currentSong != null) {
                    currentSongIndex = currentPlaylist.indexOfFirst { it.musicId == currentSong.musicId }
                }
                Logger.d("Play mode set to $mode.", TAG)
            }
        }
    }

    override fun setVolume(volume: Int) {
        // The clamped value is what reaches TRTC.
        val targetVolume = volume.coerceIn(0, 100)
        Logger.d("Setting volume to: $targetVolume", TAG)
        PlaybackSettings.sound =volume
        val trtcCloud = TRTCCloud.sharedInstance(Utils.getApp())
        val txAudioEffectManager = trtcCloud.audioEffectManager
        // Local playout and published volume get the same level.
        txAudioEffectManager.setMusicPlayoutVolume(MUSIC_ID,targetVolume)
        txAudioEffectManager.setMusicPublishVolume(MUSIC_ID,targetVolume)
    }

    override fun stop() {
        Logger.d("Music stopped. Resetting player state.", TAG)
        val trtcCloud = TRTCCloud.sharedInstance(Utils.getApp())
        val txAudioEffectManager = trtcCloud.audioEffectManager
        txAudioEffectManager.stopPlayMusic(MUSIC_ID)
        // Resets the selection to the first track, so a later play starts from the top.
        currentSongIndex = if (currentPlaylist.isNotEmpty()) 0 else -1
    }

    override fun togglePlayMode() {
        // Cycles LOOP_ALL to SINGLE_LOOP to SHUFFLE and back to LOOP_ALL.
        val newMode = when (playMode) {
            PlayMode.LOOP_ALL -> PlayMode.SINGLE_LOOP
            PlayMode.SHUFFLE -> PlayMode.LOOP_ALL
            PlayMode.SINGLE_LOOP -> PlayMode.SHUFFLE
        }
        setPlayMode(newMode)
    }

}
