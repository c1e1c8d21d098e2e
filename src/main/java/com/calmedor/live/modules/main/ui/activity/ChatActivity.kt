/*
 * Hosts one ChatConversationFragment built from the intent's "id" and "type" extras. The activity
 * closes itself whenever a ChatBackEvent arrives on the channel, and it removes the hosted
 * fragment before it is torn down.
 */
package com.calmedor.live.modules.main.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.drake.channel.receiveEvent
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.modules.main.ui.fragment.ChatConversationFragment
import app.ui.binding.ChatBinding
import event.ChatBackEvent

class ChatActivity : PiuActivity() {

    lateinit var binding: ChatBinding

    /**
     * ID
     */
    private var chatId = ""

    /**
     * 聊天类型
     */
    private var type: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "id" extra leaves chatId empty and a missing "type" gives 0; initView reads
        // both values, so they must be set before it runs.
        chatId = intent.getStringExtra("id") ?: ""
        type = intent.getIntExtra("type", 0)

        binding = ChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        // 接收事件
        receiveEvent<ChatBackEvent> {
            finish()
        }
    }

    fun initView() {
        binding.apply {
            //添加并显示Fragment
            FragmentUtils.add(
                supportFragmentManager,
                ChatConversationFragment.getInstance(chatId, type, false),
                R.id.mFrameLayout
            )
        }
    }

    override fun onDestroy() {
        // Looks up whatever fragment sits in mFrameLayout; nothing is removed if the container is
        // empty.
        supportFragmentManager.findFragmentById(R.id.mFrameLayout)?.run {
            FragmentUtils.remove(this)
        }
        super.onDestroy()
    }
}
