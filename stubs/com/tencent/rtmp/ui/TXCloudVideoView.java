// Stand-in for LiteAV's TXCloudVideoView (a plain view: nothing is rendered): no media, no server; results go to the listeners on the main looper.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) { super(context); }

    public TXCloudVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void onDestroy() {}
}
