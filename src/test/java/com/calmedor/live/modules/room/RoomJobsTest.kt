package com.calmedor.live.modules.room

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.live.awaitRequest
import com.calmedor.live.modules.live.form
import com.calmedor.live.modules.live.idleUntil
import com.calmedor.live.modules.live.ok
import com.calmedor.live.modules.live.withApi
import com.calmedor.live.modules.room.ui.activity.RoomFinishActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppRunner::class)
class RoomJobsTest {

    /** Room finished (as TrtcRoomService opens it with the roomId): shows the host, and follow sends the host's id. */
    @Test
    fun roomFinishedShowsTheHostAndFollows() = withApi { api ->
        api.put("room/room_master_info", ok("""{"id":"u9","nickname":"Ann","is_follow":0}"""))
        api.put("home/is_popular", ok("[]"))
        api.put("user/follow", ok("\"\""))
        val intent = Intent(RuntimeEnvironment.getApplication(), RoomFinishActivity::class.java).putExtra("roomId", "r7")
        val activity = Robolectric.buildActivity(RoomFinishActivity::class.java, intent).setup().get()

        assertTrue(api.awaitRequest("room/room_master_info").form.contains("room_id=r7"))
        val nickname = activity.findViewById<TextView>(R.id.mNickname)
        idleUntil { nickname.text.isNotEmpty() }
        assertEquals("Ann", nickname.text.toString())

        activity.findViewById<View>(R.id.mFollow).performClick()
        assertTrue(api.awaitRequest("user/follow").form.contains("followed_user_id=u9"))
    }
}
