/*
 * Screen that searches guilds by a typed keyword and lists the results, highlighting the keyword
 * in each guild's name and code. Pressing the keyboard's search action stores the trimmed keyword
 * and shows the page layout's loading state; the layout's refresh callback is what calls loadData,
 * which runs GuildSearchLoader in the layout's scope. Each row's badge depends on whether the
 * session user already has a guild and on the row's apply status. Tapping a row opens the guild
 * page, and tapping join opens a confirm dialog whose success marks the row as pending. The text
 * watcher is added in initView and removed in onDestroy.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import app.ui.binding.GuildSearchActivityBinding
import app.ui.binding.ItemGulidSearchBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.getTrimmedText
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener
import com.calmedor.live.dialog.open
import com.calmedor.live.utils.S3UrlUtils
import guild.model.Guild

class GuildSearchActivity : PiuActivity() {
    lateinit var binding: GuildSearchActivityBinding
    /**
     * Last submitted search term. It changes only when the search action fires, not on each
     * keystroke, and onBind reads it, so any row bound later is highlighted with the newest term.
     */
    var keyword:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GuildSearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        binding.mCancel.setDebouncedOnClickListener { finish() }
        binding.mClear.setDebouncedOnClickListener { binding.mKeyword.setText("") }
        binding.mKeyword.addTextChangedListener(watch)
        // Returns true only for the search action, which consumes it; any other editor action
        // returns false and gets the default handling.
        binding.mKeyword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                KeyboardUtils.hideSoftInput(this)
                //开始搜索
                keyword =binding.mKeyword.getTrimmedText()
                binding.mPageRefreshLayout.showLoading()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.mRecyclerView.setup {
            addType<Guild>(R.layout.item_gulid_search)
            onBind {
                val model = getModel<Guild>()
                val bg = getBinding<ItemGulidSearchBinding>()
                bg.mGuildImage.loadImage(model.faceUrl)
                // The name is matched case-insensitively, and the keyword is escaped so regex
                // characters match literally: keyword "a.b" highlights "a.b" or "A.B", but not
                // "axb".
                bg.mGuildName.text = model.guildName.replaceSpan(Regex("(?i)" + Regex.escape(keyword))) {
                    HighlightSpan(ColorUtils.getColor(R.color.piu_highlight_text))
                }
                // The guild code is matched with the raw keyword string instead of the
                // case-insensitive regex used for the name.
                bg.mGuildId.text = String.format("%s", "ID: ").addSpan(model.guildCode.replaceSpan(
                    keyword) {
                    HighlightSpan(ColorUtils.getColor(R.color.piu_highlight_text))
                })
                bg.mGuildMemberCount.text = formatAsAmountWithSeparator(model.count, 0)
                val levelImg = model.guildLevelImg
                // A blank level image URL hides the level icon.
                bg.mGuildLevelImage.isVisible = levelImg.isNotBlank()
                bg.mGuildLevelImage.loadImage(levelImg)
                // All four status views are reset first because rows are reused, and a recycled
                // view would otherwise keep the visibility left by an earlier guild.
                bg.mWait.isVisible =false
                bg.mMine.isVisible =false
                bg.mArrow.isVisible =false
                bg.mJoin.isVisible =false
                // url gets the join artwork only in the branch that shows mJoin, but mJoin is
                // loaded from whatever url holds for every row.
                var url =""
                // A user who already has a guild (guildId > 0) sees mMine on their own guild and
                // an arrow on the others, and applyStatus is ignored. Otherwise status 1 shows
                // waiting, 2 shows mine, and any other value shows the join button.
                if (UserSession.guildId > 0){
                    if (UserSession.guildId == model.guildId){
                        bg.mMine.isVisible = true
                    }else{
                        bg.mArrow.isVisible = true
                    }
                }else{
                    when(model.applyStatus){
                        1->{
                            bg.mWait.isVisible = true
                        }
                        2->{
                            bg.mMine.isVisible = true
                        }
                        else->{
                            url = "ic_bg_guild_rank_join.png"
                            bg.mJoin.isVisible = true
                        }
                    }
                }
                bg.mJoin.loadImage(S3UrlUtils.getAssetsImageUrl(url))
            }
            R.id.mLayout.onClick {
                val model = getModel<Guild>()
                val intent = Intent(context, GuildPageActivity::class.java)
                intent.putExtra("guildId", model.guildId)
                ActivityUtils.startActivity(intent)
            }
            // After a successful apply the model is set to status 1 and its row is rebound, so
            // onBind swaps the join button for the waiting badge.
            R.id.mJoin.onClick {
                val model = getModel<Guild>()
                //申请加入
                openApplyJoinDialog(model.guildId) {
                    model.applyStatus = 1
                    notifyItemChanged(modelPosition)
                }
            }
        }
        binding.mPageRefreshLayout.apply {
            // Only refresh loads data; there is no paging.
            setEnableLoadMore(false)
            onRefresh {
                loadData()
            }
        }

    }

    private fun loadData() {
        // A blank keyword shows a toast and calls showContent to end the loading state without
        // sending any request.
        if (keyword.isBlank()){
            sendEvent(app.event3.ToastEvent(R.string.please_input))
            binding.mPageRefreshLayout.showContent()
            return
        }
        // The request runs in a scope tied to the page layout, and GuildSearchLoader is invoked
        // with that scope.
        binding.mPageRefreshLayout.scope {
            GuildSearchLoader(this@GuildSearchActivity)(this)
        }

    }

    fun join(guildId:Long, callback: (()->Unit)? = null){
        // The callback runs inside the scopeDialog coroutine, after the apply succeeds.
        scopeDialog {
            ApplyGuildCoroutine(callback, guildId)(this)
        }
    }

    /**
     * This is initialized during construction, before onCreate, so initView can register it, and
     * the same instance is the one removed in onDestroy.
     */
    private val watch: TextWatcher = SearchTextWatcher(this)

    override fun onDestroy() {
        binding.mKeyword.removeTextChangedListener(watch)
        super.onDestroy()
    }

    /**
     * The dialog is dismissed only from inside join's callback, so it stays open unless the apply
     * succeeds.
     */
    private fun openApplyJoinDialog(guildId:Long, callback: (()->Unit)? = null){
        val confirmDialog = ConfirmDialog2.getInstance(
            StringUtils.getString(R.string.guild_apply_tips),
            StringUtils.getString(R.string.guild_apply_content)).apply {
            setOnConfirmListener(object : DialogClickListener {
                override fun onConfirm(dialog: ConfirmDialog2) {
                    join(guildId) {
                        callback?.invoke()
                        dialog.dismissSafe()
                    }
                }
            })
        }
        confirmDialog.open(supportFragmentManager)
    }


}
