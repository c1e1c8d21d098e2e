/*
 * Checks the task centre and its reward history: reaching `TaskActivity` from the Me grid,
 * claiming a finished task, showing a used-up task as received, and claiming an unclaimed record
 * in `TaskRecordActivity`. Task rows live in the first fragment's `RecyclerView`, so the tests
 * reach them through the fragment manager, while the record list sits directly in its activity.
 * Claims are checked against the exact body sent to receive_prize: task_id for a task and log_id
 * for a record.
 */
package com.calmedor.live.modules.task

import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.task.ui.activity.TaskActivity
import com.calmedor.live.modules.task.ui.activity.TaskRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The task jobs, each started where the user starts, against the API stand-in. */
// A tall screen, so the weighted lists under the header get room to lay out their rows.
@Config(qualifiers = "h2000dp")
@RunWith(AppRunner::class)
class TaskJobsTest : JobTest() {

    @Test
    fun taskCentreListsTheTasksAndClaimsAFinishedOne() {
        // Task t7 is finished (finish_num 1 of num 1) and has been claimed 0 of 1 allowed times,
        // so its `mReceive` button is offered.
        api.put("user_task/list_with_ageing_v2", ok("""{"tabs":[{"title":"Daily","key":"day","list":[
            {"id":"t7","name":"Watch a live","num":1,"finish_num":1,"is_finish_all":1,"receive_status":0,"max_receive_count":1,"cur_receive_count":0}]}]}"""))
        api.put("user_task/receive_prize", ok("{}"))
        val activity = fromMe(R.string.permission_task_center, TaskActivity::class.java)
        // The task list sits in the first attached fragment's view, not in the activity's own
        // layout.
        val tasks = activity.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)

        find(row(tasks, "Watch a live"), R.id.mReceive)!!.performClick()
        // `assertEquals` rather than `contains`: the claim body holds task_id and nothing else.
        assertEquals("task_id=t7", form("user_task/receive_prize"))
    }

    @Test
    fun aTaskClaimedAsOftenAsAllowedShowsReceivedInsteadOfClaim() {
        // cur_receive_count 1 equals max_receive_count 1, so no claim is left even though
        // receive_status is still 0.
        api.put("user_task/list_with_ageing_v2", ok("""{"tabs":[{"title":"Daily","key":"day","list":[
            {"id":"t8","name":"Send a gift","num":1,"finish_num":1,"is_finish_all":1,"receive_status":0,"max_receive_count":1,"cur_receive_count":1}]}]}"""))
        val activity = open(TaskActivity::class.java)
        val tasks = activity.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)

        val task = row(tasks, "Send a gift")
        assertTrue(find(task, R.id.mReceived)!!.isShown)
        assertFalse(find(task, R.id.mReceive)!!.isShown)
    }

    @Test
    fun taskRewardsClaimAnUnclaimedRecord() {
        api.put("user_task/tasks_history", ok("""[{"log_id":"L1","name":"Watch a live","receive_status":0}]"""))
        api.put("user_task/receive_prize", ok("{}"))
        val centre = fromMe(R.string.permission_task_center, TaskActivity::class.java)
        // `mRecord` on the task centre opens the reward history.
        centre.findViewById<android.view.View>(R.id.mRecord).performClick()
        val activity = opened(TaskRecordActivity::class.java)
        val records = activity.findViewById<RecyclerView>(R.id.mRecyclerView)

        find(row(records, "Watch a live"), R.id.mReceive)!!.performClick()
        // A record is claimed by its log_id, so the body is log_id=L1 alone.
        assertEquals("log_id=L1", form("user_task/receive_prize"))
        // The claimed record is bound again, now as received.
        assertTrue(idleUntil { (0 until records.childCount).any { find(records.getChildAt(it), R.id.mReceived)!!.isShown } })
    }
}
