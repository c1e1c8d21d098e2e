/*
 * Lets the user pick a friend to receive a gift of a wares item that was handed in through the
 * launching intent. onCreate reads the item and a price index, then builds a paged friend list
 * whose pages are fetched by loadFriendPage. Tapping a row resolves the chosen price and shows a
 * confirm dialog with the price, item name and nickname highlighted. Confirming runs giveWares
 * under a dialog scope and passes it a lambda that dismisses the dialog.
 */
package com.calmedor.live.modules.wares.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import androidx.core.content.IntentCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.GiveFriendBinding
import app.ui.binding.ItemGiveFriendBinding
import app.event3.ToastEvent
import app.model.UserStatus
import app.model2.BuyableWares

class GiveFriendActivity : PiuActivity() {

    /**
     * Assigned in onCreate before initView runs, so every view access below happens after
     * inflation.
     */
    lateinit var binding: GiveFriendBinding

    private var data: BuyableWares? = null
    /**
     * Index into data.priceList for the price being given; it falls back to 0 when the intent
     * carries no "pos" extra.
     */
    private var pos: Int = 0
    /**
     * Set by the search box. The whole activity is passed to loadFriendPage, so the field stays
     * public.
     */
    var keyword: String? = null

    fun initView() {
        binding.mClose.setDebouncedOnClickListener { finish() }
        // Each search stores the new keyword and then calls showLoading to restart the list.
        binding.mCommonSearch.callback = { keyword ->
            this.keyword = keyword
            binding.mPageRefreshLayout.showLoading()
        }
        binding.mRecyclerView.setup {
            addType<UserStatus>(R.layout.item_give_friend)
            onBind {
                val model = getModel<UserStatus>()
                val binding = getBinding<ItemGiveFriendBinding>()
                binding.run {
                    mAvatar.setUserAvatar(model.headimgurl, model.sex)
                    mNickname.text = model.nickname
                    mSex.setSex(model.sex, model.age)
                    mCountry.setIcon(model.country?.icon)
                    mLevel.setIcon(model.vipImg)
                }
            }
            onClick(R.id.mLayout) {
                // Rows are only clickable once data is set. onCreate finishes the activity early
                // when it is null, so this guard rarely fires.
                val data = this@GiveFriendActivity.data ?: return@onClick
                val model = getModel<UserStatus>()
                // getOrNull makes an out-of-range pos a silent no-op. For example, pos 2 with two
                // prices gives null, and the click does nothing.
                val price = data.priceList.getOrNull(pos) ?: return@onClick
                val desc = formatAsAmountWithSeparator(price.price)
                // The string resource holds three placeholders. %1$s becomes a 16dp diamond icon
                // with 6dp side margins followed by the highlighted amount, %2$s becomes the item
                // name, and %3$s becomes the friend's nickname.
                val template = StringUtils.getString(R.string.give_to_user_tips)
                    .replaceSpan("%1\$s") {
                        SpannableString(
                            "".addSpan("image", CenterImageSpan(this@GiveFriendActivity, R.mipmap.ic_icon_diamond).setDrawableSizeDp(16).setMarginHorizontalDp(6))
                                .addSpan(SpannableString(desc.setSpan(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text)))))
                        )
                    }
                    .replaceSpan("%2\$s") {
                        SpannableString(data.name.setSpan(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text))))
                    }
                    .replaceSpan("%3\$s") {
                        SpannableString(model.nickname.setSpan(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text))))
                    }
                // The confirm callback receives the dialog itself, so giveWares gets a lambda that
                // can dismiss it.
                openConfirmDialog(template) { confirm ->
                    give(model.userId, price.id) { confirm.dismissSafe() }
                }
            }
            // Avatar taps open the profile and are handled apart from the row tap, which starts a
            // gift.
            onClick(R.id.mAvatar) {
                openUserDetails(getModel<UserStatus>().userId)
            }
        }
        binding.mPageRefreshLayout.onRefresh { loadData() }
    }

    private fun loadData() {
        // The page index is read before the coroutine starts, and scope ties the request to the
        // refresh layout.
        val pageIndex = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            loadFriendPage(this@GiveFriendActivity, pageIndex)
        }
    }

    private fun openConfirmDialog(template: CharSequence, callback: (ConfirmDialog2) -> Unit) {
        // The first argument is null and the button text is the common "give" string. The caller's
        // lambda is wrapped in DialogConfirmCallback.
        val dialog: ConfirmDialog2 = ConfirmDialog2.getInstance(null, template, StringUtils.getString(R.string.common_give)).apply {
            setOnConfirmListener(DialogConfirmCallback(callback))
        }
        dialog.open(supportFragmentManager)
    }

    private fun openUserDetails(userId: String) {
        val intent = Intent(this, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

    private fun give(userId: String, priceId: Long, callback: () -> Unit) {
        val data = data ?: return
        // scopeDialog shows a loading dialog while giveWares runs.
        scopeDialog {
            giveWares(callback, this@GiveFriendActivity, userId, data, priceId)
        }
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GiveFriendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        data = IntentCompat.getSerializableExtra(intent, "data", BuyableWares::class.java)
        pos = intent.getIntExtra("pos", 0)
        // Without a wares item the screen cannot work. It shows a toast and finishes before
        // initView, so no list or click handler is ever set up.
        if (data == null) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        initView()
        initData()
    }
}
