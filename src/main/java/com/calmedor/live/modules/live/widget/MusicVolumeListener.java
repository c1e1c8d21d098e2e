/*
 * Maps the volume bar's left value to a volume change on the player listener and a matching
 * speaker icon, and tints the bar red while touched and white after release.
 */
package com.calmedor.live.modules.live.widget;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.calmedor.live.R;
import com.calmedor.live.modules.live.ui.activity.MusicControlListener;

public final class MusicVolumeListener implements OnRangeChangedListener {

    final LiveMusicLayout liveMusicLayout;

    public MusicVolumeListener(LiveMusicLayout liveMusicLayout) {
        this.liveMusicLayout = liveMusicLayout;
    }

    @Override
    public void onRangeChanged(RangeSeekBar rangeSeekBar, float f10, float f11, boolean z10) {
        // The value is truncated toward zero before the check, so -0.5 becomes 0 and passes; the
        // icon below updates even when no listener is set.
        if (((int) f10) > -1) {
            PlayerListener liveMusicListener = this.liveMusicLayout.getListener();
            if (liveMusicListener != null) {
                ((MusicControlListener) liveMusicListener).onVolumeChange((int) f10);
            }
            // Thresholds: 0 shows sound off, 1 to 29 the 30 icon, 30 to 59 the 60 icon, 60 and
            // above sound on; e.g. 45.8 truncates to 45 and picks the 60 icon.
            this.liveMusicLayout.getBinding().mSoundIcon.setImageResource((int) f10 == 0 ? R.drawable.ic_icon_music_btn_sound_off :
                    (int) f10 < 30 ? R.drawable.ic_icon_music_btn_sound_30 : (int) f10 < 60 ? R.drawable.ic_icon_music_btn_sound_60 : R.drawable.ic_icon_music_btn_sound_on);
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean z10) {
        if (rangeSeekBar != null) {
            rangeSeekBar.setProgressDrawableId(R.drawable.shape_rang_see_bar_red);
        }
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean z10) {
        if (rangeSeekBar != null) {
            rangeSeekBar.setProgressDrawableId(R.drawable.shape_rang_see_bar_white);
        }
    }
}
