/*
 * Shows one guild's details for editing and decides, on leaving, whether to close or offer to
 * save. The GuildApplication passed in the intent goes to GuildViewModel, and its guild LiveData
 * fills the views. Name edits come back from GuildNameEditDialog into the name field, while the
 * introduction and notification stay in their EditTexts. checkChange compares these pending values
 * with the view model's guild and either finishes or opens GuildInfoDialog.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.os.Bundle
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import app.event3.ToastEvent
import app.guild.GuildViewModel
import app.ui.binding.GuildDetailsBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.getTrimmedText
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.guild.dialog.GuildInfoDialog
import com.calmedor.live.modules.guild.dialog.GuildNameEditDialog
import guild.model.GuildApplication
import com.drake.spannable.addSpan

class GuildDetailsActivity : PiuActivity() {
    lateinit var binding: GuildDetailsBinding
    private val vm: GuildViewModel by viewModels()

    /**
     * Pending guild name: it starts as the intent guild's name (empty if that is null), is
     * replaced by each GuildNameEditDialog result, and is what checkChange compares and passes to
     * the save dialog.
     */
    private var name = ""
    /**
     * Watchers are held as fields so onDestroy can remove the same instances that initView added.
     */
    private val introductionWatch: TextWatcher = IntroCountWatcher(this)
    private val notificationWatch: TextWatcher = NotificationTextWatcher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // IntentCompat reads the typed Serializable extra across API levels; a missing or
        // wrong-typed extra gives null.
        val item = IntentCompat.getSerializableExtra(intent, "data", GuildApplication::class.java)
        // Binding is inflated before the null check so it is initialized even when the activity
        // finishes early, because onDestroy always touches it.
        binding = GuildDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (item == null) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        this.onBackPressedDispatcher.addCallback(this, GuildDetailsBackCallback(this))

        name = item.guild?.name ?: ""

        initView()
        initData()

        // Runs after initView, so the guild observer is already registered and the view model's
        // guild fills the views.
        vm.setGuild(item)

    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            checkChange()
        }

        binding.mEditIcon.setDebouncedOnClickListener {
            openEditGuildNameDiaog()
        }
        binding.mName.setDebouncedOnClickListener {
            openEditGuildNameDiaog()
        }
        binding.mRank.setDebouncedOnClickListener {
            ActivityUtils.startActivity(GuildListActivity::class.java)
        }
        binding.mIntroduction.addTextChangedListener(introductionWatch)
        binding.mNotification.addTextChangedListener(notificationWatch)

        vm.guild.observe(this) { item ->
            val guild = item.guild
            binding.mImage.loadImage(guild?.faceUrl)
            binding.mName.text = guild?.name ?: ""
            binding.mCountry.setIcon(guild?.country?.icon)
            binding.mCode.text = StringUtils.getString(R.string.guild_id, guild?.code ?: "")
            // A missing member count shows as 0.
            val count = guild?.count ?: 0
            binding.mCount.text = String.format("%s", count.toString())
            // A missing rank falls back to 999, and any rank of 999 or more shows as "999+": 1200
            // gives "999+", 42 gives "42".
            val rank = guild?.rank ?: 999
            binding.mGuildRank.text = if (rank >= 999) {
                "999+"
            } else {
                rank.toString()
            }
            binding.mIntroduction.setText(guild?.introduction ?: "")
            binding.mNotification.setText(guild?.notification ?: "")
        }
    }

    fun initData() {

    }

    // Closes directly when nothing was edited, otherwise asks whether to save
    fun checkChange() {
        // Without a loaded guild there is nothing to compare against, so the screen simply closes.
        val guild = vm.guild.value?.guild
        if (guild == null) {
            finish()
            return
        }
        val introduction = binding.mIntroduction.getTrimmedText()
        val notification = binding.mNotification.getTrimmedText()
        // Both texts are trimmed before comparing, so whitespace added only at the ends does not
        // count as an edit.
        if (name == guild.name && introduction == guild.introduction && notification == guild.notification) {
            finish()
        } else {
            openSaveTipsDialog(name, introduction, notification)
        }
    }

    /**
     * Opens the name editor prefilled with the pending name. Its result becomes the new pending
     * name and is shown followed by a 16dp edit icon span with 2dp horizontal margins.
     */
    private fun openEditGuildNameDiaog() {
        val dialog = GuildNameEditDialog()
        dialog.name = this.name
        dialog.callback = { name1 ->
            name = name1
            binding.mName.setText(
                name.addSpan(
                    "image",
                    CenterImageSpan(
                        this@GuildDetailsActivity,
                        R.drawable.ic_icon_edit
                    ).setDrawableSizeDp(16).setMarginHorizontalDp(2)
                )
            )
        }
        dialog.showBottom(supportFragmentManager)
    }

    /**
     * Passes the pending values to GuildInfoDialog. This code finishes the activity only when the
     * dialog invokes its callback, so otherwise the user stays on the screen.
     */
    private fun openSaveTipsDialog(name: String, introduction: String, notification: String) {
        val dialog = GuildInfoDialog()
        dialog.name = name
        dialog.introduction = introduction
        dialog.notification = notification
        dialog.callback = {
            finish()
        }
        dialog.open(supportFragmentManager)
    }

    override fun onDestroy() {
        binding.mIntroduction.removeTextChangedListener(introductionWatch)
        binding.mNotification.removeTextChangedListener(notificationWatch)
        super.onDestroy()
    }
}
