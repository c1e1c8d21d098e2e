/*
 * Creates TaskCenterFragment instances with the title stored under "title" in the arguments
 * bundle, empty by default. The private constructor leaves the companion method as the way in.
 */
package com.calmedor.live.modules.task.ui.fragment

import android.os.Bundle

class TaskFragmentFactory private constructor() {
    companion object {
        fun getInstance(title: String = ""): TaskCenterFragment {
            val taskCeterFragment: TaskCenterFragment = TaskCenterFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            taskCeterFragment.arguments = bundle
            return taskCeterFragment
        }
    }
}
