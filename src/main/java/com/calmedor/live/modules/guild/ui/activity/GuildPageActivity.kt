/*
 * Shows one guild's page for the guildId passed in the intent and lets the user act on it.
 * onCreate reads the id, inflates the layout, wires the clicks and then loads the guild info
 * inside a dialog scope. The avatar, copy and join handlers read the loaded data field, so each
 * one does nothing until that data is present and holds the needed value. Joining goes through a
 * confirm dialog, then GuildApplier, and on success the join button is disabled.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.GuildPageBinding
import app.event3.ToastEvent
import guild.model.GuildApplication

class GuildPageActivity : PiuActivity() {

    lateinit var binding: GuildPageBinding
    /**
     * Defaults to 0 when the intent carries no "guildId" extra.
     */
    internal var guildId: Long = 0
    /**
     * Stays null until the guild info has loaded; every click handler checks it first.
     */
    internal var data: GuildApplication? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        guildId = intent.getLongExtra("guildId", 0)
        
        binding = GuildPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    fun initData() {
        loadGuildInfo()
    }

    fun initView() {
        // 设置背景图片
        binding.mHeaderBg.loadImage(
            S3UrlUtils.getAssetsImageUrl("ic_bg_guild_page_v2.png")
        )
        
        setupEdgeToEdgeForRoot()
        
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        
        binding.mAvatar.setDebouncedOnClickListener {
            val master = data?.master
            // A null or blank userId means no navigation happens.
            if (master?.userId?.isNotBlank() == true) {
                val intent = Intent(this@GuildPageActivity, UserDetailsActivity::class.java)
                intent.putExtra("userId", master.userId)
                ActivityUtils.startActivity(intent)
            }
        }
        
        binding.mCopy.setDebouncedOnClickListener {
            val master = data?.master
            // The copy and the success toast happen only when a non-blank user code is present.
            if (master?.userCode?.isNotBlank() == true) {
                ClipboardUtils.copyText(master.userCode)
                sendEvent(ToastEvent(StringUtils.getString(R.string.message_copy_success)))
            }
        }
        
        binding.mJoin.setDebouncedOnClickListener {
            val guild = data?.guild
            // Takes the id from the loaded guild rather than the intent field; values of 0 or
            // below are ignored.
            val guildId = guild?.guildId?.takeIf { it > 0 }
            if (guildId != null) {
                openApplyJoinDialog(guildId)
            }
        }
    }
    
    private fun loadGuildInfo() {
        scopeDialog {
            // This calls the one-argument loadGuildInfo with the dialog scope, not this
            // no-argument method, so it does not recurse.
            loadGuildInfo(this)
        }
    }
    
    private fun openApplyJoinDialog(guildId: Long) {
        val dialog = ConfirmDialog2.getInstance(
            StringUtils.getString(R.string.guild_apply_tips),
            StringUtils.getString(R.string.guild_apply_content)
        )
        
        // Joining starts only after the user confirms; setJoinBtnStyle is passed as the success
        // callback.
        dialog.setOnConfirmListener {
            join(guildId) {
                setJoinBtnStyle()
            }
        }
        
        dialog.open(supportFragmentManager)
    }
    
    /**
     * Disabling the button and showing the "applying" text blocks a second application from this
     * screen.
     */
    internal fun setJoinBtnStyle() {
        binding.mJoin.isEnabled = false
        binding.mJoin.setText(R.string.apply_joining)
    }

    internal fun join(guildId: Long, success: (() -> Unit)? = null) {
        scopeDialog {
            // GuildApplier is built with the optional callback, this activity and the id, then
            // invoked with the dialog's scope.
            GuildApplier(success, this@GuildPageActivity, guildId)(this)
        }
    }
}
