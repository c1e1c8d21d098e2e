/*
 * Shows a searchable, paged list of users and lets the viewer add one as a sub-agent after
 * confirming. Editing the search box or tapping the search button stores the keyword and calls
 * showLoading on the refresh layout, whose refresh callback runs loadData to fetch a page through
 * SingleSearchLoader. Each row highlights the keyword in the nickname and user code. A row's add
 * button is disabled once that user's id is in ids. Confirming the dialog runs AddSubAgentTask,
 * and on success the id is recorded and the row is rebound.
 */
package com.calmedor.live.modules.agent.ui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.spannable.span.HighlightSpan
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.AgentSearchUserBinding
import app.ui.binding.ItemAgentSearchUserBinding
import app.chat.model2.UserStats
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan

class AgentSearchUserActivity  : PiuActivity() {
    lateinit var binding: AgentSearchUserBinding
    /**
     * Holds user ids added on this screen instance, and only in memory. Being a set, adding the
     * same id twice leaves one entry.
     */
    private val ids = mutableSetOf<String>()
    /**
     * onBind reads this at bind time, so rows bound after a new search highlight the new text.
     */
    internal var keyword = ""

    internal fun addProxy(addId: String, success: () -> Unit) {
        // scopeDialog shows a loading dialog while the coroutine runs, and the task is invoked
        // with that coroutine scope.
        scopeDialog {
            AddSubAgentTask(success, this@AgentSearchUserActivity, addId)(this)
        }
    }

    private fun loadData() {
        binding.run {
            // page index is taken before the request starts
            val index = mPageRefreshLayout.index
            mPageRefreshLayout.scope {
                SingleSearchLoader(binding, index, this@AgentSearchUserActivity).load(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentSearchUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    private fun openConfirmDialog(userId: String, success: () -> Unit){
        ConfirmDialog2.getInstance(
            content = StringUtils.getString(R.string.add_subagent_confirm_tips)
        ).apply {
            setOnConfirmListener(AddProxyConfirmListener(this@AgentSearchUserActivity, userId, success))
        }.open(supportFragmentManager)
    }

    fun openTipsDialog(tips: String){
        ConfirmDialog().apply {
            this.tips = tips
        }.open(supportFragmentManager)
    }

    private fun openUserDetails(userId: String?) {
        // A null or blank id returns early, so no details screen opens without a user.
        if (userId.isNullOrBlank())
            return
        Intent(this, UserDetailsActivity::class.java).apply {
            putExtra("userId",userId)
        }.also {
            ActivityUtils.startActivity(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun initView() {
        binding.run {
            mBack.setDebouncedOnClickListener {
                finish()
            }
            // Both search paths set keyword before calling showLoading, which fires onRefresh and
            // so loadData with the new keyword.
            mCommonSearch.callback = {
                keyword = it
                mPageRefreshLayout.showLoading()
            }
            mSearchBtn.setDebouncedOnClickListener {
                keyword = mCommonSearch.getText()
                mPageRefreshLayout.showLoading()
            }
            mRecyclerView.setup {
                addType<UserStats>(R.layout.item_agent_search_user)

                onBind {
                    val binding = getBinding<ItemAgentSearchUserBinding>()
                    binding.mAvatar.setUserAvatar(
                        getModel<UserStats>().headimgurl,
                        getModel<UserStats>().sex
                    )
                    binding.mLevel.setIcon(getModel<UserStats>().vipImg)
                    binding.mCountry.setIcon(getModel<UserStats>().country?.icon)

                    // nickname is matched case-insensitively, the user code literally
                    binding.mNickname.text = getModel<UserStats>().nickname.replaceSpan(Regex("(?i)${Regex.escape(keyword)}")) {
                        HighlightSpan(ColorUtils.getColor(R.color.piu_highlight_text))
                    }
                    // With a plain string, a keyword such as "12" marks each literal "12" inside
                    // the user code.
                    val userCode = getModel<UserStats>().userCode.replaceSpan(keyword) {
                        HighlightSpan(ColorUtils.getColor(R.color.piu_highlight_text))
                    }
                    // Only the code part carries the highlight, because the "ID: " prefix is plain
                    // text with the span appended after it.
                    binding.mUserCode.text = String.format("%s","ID: ").addSpan(userCode)
                    // The enabled state is recomputed on every bind, so a recycled view never
                    // keeps another row's disabled button.
                    binding.mAdd.isEnabled = !ids.contains(getModel<UserStats>().userId)
                }

                onClick(R.id.mAdd) {
                    val model = getModel<UserStats>()
                    // The callback runs only after the add succeeds. notifyItemChanged reruns
                    // onBind, which then finds the id in ids and disables the button.
                    openConfirmDialog(model.userId){
                        ids.add(model.userId)
                        notifyItemChanged(modelPosition)
                    }
                }

                onClick(R.id.mAvatar) {
                    val userId = getModel<UserStats>().userId
                    openUserDetails(userId)
                }
            }
            // Runs loadData each time the layout asks for data. loadData passes along the layout's
            // current page index.
            mPageRefreshLayout.onRefresh {
                loadData()
            }
        }
    }

    fun initData() {

    }

}
