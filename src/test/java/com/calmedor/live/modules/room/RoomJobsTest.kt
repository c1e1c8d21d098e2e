package com.calmedor.live.modules.room

import android.view.View
import android.widget.TextView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.room.ui.activity.RoomFinishActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class RoomJobsTest : JobTest() {

    /** Room finished (as TrtcRoomService opens it with the roomId): shows the host, and follow sends the host's id. */
    @Test
    fun roomFinishedShowsTheHostAndFollows() {
        UserSession.token = "token-u1"
        UserSession.userId = "u1"
        api.put("room/room_master_info", ok("""{"id":"u9","nickname":"Ann","is_follow":0}"""))
        api.put("home/is_popular", ok("[]"))
        api.put("user/follow", ok("\"\""))
        val activity = open(RoomFinishActivity::class.java, "roomId" to "r7")

        assertTrue(form("room/room_master_info").contains("room_id=r7"))
        val nickname = activity.findViewById<TextView>(R.id.mNickname)
        idleUntil { nickname.text.isNotEmpty() }
        assertEquals("Ann", nickname.text.toString())

        activity.findViewById<View>(R.id.mFollow).performClick()
        assertTrue(form("user/follow").contains("followed_user_id=u9"))
    }
}
