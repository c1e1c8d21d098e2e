/*
 * Hosts the task centre screen: a header image loaded from a remote asset URL, a back button that
 * closes the activity, and a TaskCenterFragment placed into mFrameLayout.
 */
package com.calmedor.live.modules.task.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.task.ui.fragment.TaskCenterFragment
import com.calmedor.live.modules.collect.ui.fragment.getInstance
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.TaskBinding

class TaskActivity : PiuActivity() {

    lateinit var binding : TaskBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned here before any view access; reading it earlier would throw because
        // it is lateinit.
        binding = TaskBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.mHeaderBg.loadImage(
            S3UrlUtils.getAssetsImageUrl("img_task_bg.png"))

        setupEdgeToEdgeForRoot()

        // The debounced listener keeps rapid taps from triggering finish repeatedly.
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }

        // 初始化Fragment，并添加到布局中
        FragmentUtils.add(supportFragmentManager, TaskCenterFragment.getInstance(), R.id.mFrameLayout)
    }
}
