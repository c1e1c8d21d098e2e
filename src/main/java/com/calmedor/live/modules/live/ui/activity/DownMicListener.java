/*
 * Called when the user leaves the mic: it switches the activity's room service to the audience
 * role and passes a label built from the stored seat position.
 */
package com.calmedor.live.modules.live.ui.activity;

import com.calmedor.live.modules.live.dialog.LiveDownMicListener;
import com.calmedor.live.modules.live.utils.RoleType;
import com.calmedor.live.modules.live.utils.TrtcRoomService;

public final class DownMicListener implements LiveDownMicListener {
    final LiveRoomActivity activity;
    final int pos;

    public DownMicListener(LiveRoomActivity activity, int pos) {
        this.activity = activity;
        this.pos = pos;
    }

    @Override
    public void onDownMic() {
        TrtcRoomService trtc = activity.getTrtc();
        // The label is the literal prefix, then pos, then a closing parenthesis, so pos 3 ends the
        // label with "3)".
        StringBuilder append = new StringBuilder().append("downMic(主动下麦：");
        int i = this.pos;
        trtc.switchRole(RoleType.AUDIENCE, append.append(i).append(")").toString());
    }
}
