/*
 * Reacts to drags on the music progress bar: the bar turns red while touched and back to white on
 * release, and only the release sends a seek to the layout's player listener, using the left
 * thumb's position.
 */
package com.calmedor.live.modules.live.widget;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.SeekBar;
import com.calmedor.live.R;
import com.calmedor.live.modules.live.ui.activity.MusicControlListener;

public final class MusicSeekListener implements OnRangeChangedListener {

    final LiveMusicLayout liveMusicLayout;

    public MusicSeekListener(LiveMusicLayout liveMusicLayout) {
        this.liveMusicLayout = liveMusicLayout;
    }

    /**
     * Left empty, so moving the thumb seeks nothing until the touch ends.
     */
    @Override
    public void onRangeChanged(RangeSeekBar rangeSeekBar, float f10, float f11, boolean z10) {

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
        SeekBar leftSeekBar;
        float leftProgress;
        // A null bar or a null left thumb yields 0, so the seek then goes to position 0.
        if (rangeSeekBar != null && (leftSeekBar = rangeSeekBar.getLeftSeekBar()) != null) {
            leftProgress = leftSeekBar.getProgress();
        } else {
            leftProgress = 0;
        }
        // The cast below truncates, e.g. 12.7 becomes 12; the listener must be a
        // MusicControlListener or the cast throws.
        if (leftProgress > -1) {
            PlayerListener liveMusicListener = this.liveMusicLayout.getListener();
            if (liveMusicListener != null) {
                ((MusicControlListener) liveMusicListener).onSeekTo((int) leftProgress);
            }
        }
    }
}
