/*
 * Shows a paged guild ranking in which ranks 1 to 3 get a highlighted row layout and all other
 * ranks a plain row, with a bottom area that opens the guild held in `guild`. onCreate builds the
 * binding, wires the views and the list adapter in initView, and then initData puts the refresh
 * layout into its loading state. The refresh layout's onRefresh handler loads the current user's
 * rank on the first page only, then loads the page of guilds. Both loads hand this activity to
 * helper classes. A row's join button asks for confirmation, sends the application through join
 * and passes along a callback that marks that row as waiting.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.ActivityGuildListBinding
import app.ui.binding.ItemGulidBinding
import app.ui.binding.ItemGulidOtherBinding
import guild.model.Guild

class GuildListActivity : PiuActivity() {

    lateinit var binding: ActivityGuildListBinding
    /**
     * Stays null until code outside this class assigns it; while it is null, or its guildId is not
     * positive, tapping the bottom layout does nothing.
     */
    internal var guild: Guild? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuildListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run first because it registers the onRefresh handler, and the loading
        // state started in initData depends on that handler to fetch the first page.
        initView()
        initData()
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        binding.mHeaderBg.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_guild_rank_v2.png"))
        setupEdgeToEdgeForRoot()
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }

        binding.mSearchLayout.setDebouncedOnClickListener {
            ActivityUtils.startActivity(Intent(this, GuildSearchActivity::class.java))
        }

        binding.mRecyclerView.setup {
            // Top three ranks use the highlighted layout
            addType<Guild> {
                // A sort outside 1..3, including 0 or a negative value, gets the plain row. onBind
                // branches on the same values, so the binding type it requests always matches the
                // inflated layout.
                when (sort) {
                    1, 2, 3 -> R.layout.item_gulid
                    else -> R.layout.item_gulid_other
                }
            }
            onBind {
                val model = getModel<Guild>()
                // Cleared in every case where the join button stays hidden, so the join image is
                // requested for visible buttons only.
                var joinImage = "ic_bg_guild_rank_join.png"
                when (model.sort) {
                    1, 2, 3 -> {
                        val itemBinding = getBinding<ItemGulidBinding>()
                        itemBinding.mGuildImage.loadImage(model.faceUrl)
                        itemBinding.mGuildName.text = model.guildName
                        itemBinding.mGuildId.text = String.format("%s", "ID:${model.guildCode}")
                        itemBinding.mGuildMemberCount.text = formatAsAmountWithSeparator(model.count, 0)
                        val guildLevelImg = model.guildLevelImg
                        itemBinding.mGuildLevelImage.visibility = if (guildLevelImg.isBlank()) View.GONE else View.VISIBLE
                        itemBinding.mGuildLevelImage.loadImage(guildLevelImg)
                        var gradientColors = Triple("#00000000", "#00000000", "#00000000")
                        var backImage = "ic_bg_guild_rank_item.png"
                        // Declared as a val without a value; each branch of the following when
                        // assigns it exactly once, as Kotlin's definite-assignment check requires.
                        val badgeImage: String
                        when (model.sort) {
                            1 -> {
                                gradientColors = Triple("#FFE59F", "#FFD651", "#B27E34")
                                badgeImage = "ic_bg_guild_rank_top1.png"
                            }
                            2 -> {
                                gradientColors = Triple("#E3F2FF", "#96B2D1", "#566A87")
                                badgeImage = "ic_bg_guild_rank_top2.png"
                            }
                            3 -> {
                                gradientColors = Triple("#F3CCBC", "#DFA288", "#AA6854")
                                badgeImage = "ic_bg_guild_rank_top3.png"
                            }
                            else -> {
                                badgeImage = ""
                                backImage = ""
                            }
                        }
                        itemBinding.mBackImage.loadImage(S3UrlUtils.getAssetsImageUrl(backImage))
                        itemBinding.mBadgeImage.loadImage(S3UrlUtils.getAssetsImageUrl(badgeImage))
                        // A new drawable is built on every bind: 56dp rounded corners, a
                        // 270-degree gradient angle and the three colours from gradientColors in
                        // order.
                        itemBinding.mGuildGradientBack.background = DrawableCreator.Builder().apply {
                            setCornersRadius(56.dp)
                            setGradientAngle(270)
                            setGradientColor(
                                Color.parseColor(gradientColors.first),
                                Color.parseColor(gradientColors.second),
                                Color.parseColor(gradientColors.third)
                            )
                        }.build()
                        // All four status views are hidden first because rows are recycled, and a
                        // view made visible for an earlier model would otherwise carry over.
                        itemBinding.mWait.visibility = View.GONE
                        itemBinding.mMine.visibility = View.GONE
                        itemBinding.mArrow.visibility = View.GONE
                        itemBinding.mJoin.visibility = View.GONE
                        // A positive session guildId means the user already has a guild, so no
                        // join option is offered. For example, with session id 42, a row whose
                        // guildId is 42 shows mMine and a row whose guildId is 7 shows mArrow.
                        if (UserSession.guildId > 0L) {
                            if (UserSession.guildId == model.guildId) {
                                itemBinding.mMine.visibility = View.VISIBLE
                            } else {
                                itemBinding.mArrow.visibility = View.VISIBLE
                            }
                            joinImage = ""
                        } else {
                            // Only users without a guild reach this branch: applyStatus 1 shows
                            // the waiting marker, 2 shows mMine, and any other value shows the
                            // join button.
                            when (model.applyStatus) {
                                1 -> {
                                    itemBinding.mWait.visibility = View.VISIBLE
                                    joinImage = ""
                                }
                                2 -> {
                                    itemBinding.mMine.visibility = View.VISIBLE
                                    joinImage = ""
                                }
                                else -> itemBinding.mJoin.visibility = View.VISIBLE
                            }
                        }
                        // Loaded after the visibility decision so the image follows it: it carries
                        // the join asset only when mJoin was made visible.
                        itemBinding.mJoin.loadImage(S3UrlUtils.getAssetsImageUrl(joinImage))
                    }
                    else -> {
                        // Uses the same status logic as the top-three branch but without the
                        // badge, background or gradient, and shows the rank number as text in
                        // mSort.
                        val itemBinding = getBinding<ItemGulidOtherBinding>()
                        itemBinding.mSort.text = model.sort.toString()
                        itemBinding.mGuildImage.loadImage(model.faceUrl)
                        itemBinding.mGuildName.text = model.guildName
                        itemBinding.mGuildId.text = StringUtils.format("%s", "ID: ${model.guildCode}")
                        itemBinding.mGuildMemberCount.text = formatAsAmountWithSeparator(model.count, 0)
                        val guildLevelImg = model.guildLevelImg
                        itemBinding.mGuildLevelImage.visibility = if (guildLevelImg.isBlank()) View.GONE else View.VISIBLE
                        itemBinding.mGuildLevelImage.loadImage(guildLevelImg)
                        itemBinding.mWait.visibility = View.GONE
                        itemBinding.mMine.visibility = View.GONE
                        itemBinding.mArrow.visibility = View.GONE
                        itemBinding.mJoin.visibility = View.GONE
                        if (UserSession.guildId > 0L) {
                            if (UserSession.guildId == model.guildId) {
                                itemBinding.mMine.visibility = View.VISIBLE
                            } else {
                                itemBinding.mArrow.visibility = View.VISIBLE
                            }
                            joinImage = ""
                        } else {
                            when (model.applyStatus) {
                                1 -> {
                                    itemBinding.mWait.visibility = View.VISIBLE
                                    joinImage = ""
                                }
                                2 -> {
                                    itemBinding.mMine.visibility = View.VISIBLE
                                    joinImage = ""
                                }
                                else -> itemBinding.mJoin.visibility = View.VISIBLE
                            }
                        }
                        itemBinding.mJoin.loadImage(S3UrlUtils.getAssetsImageUrl(joinImage))
                    }
                }
            }
            // Tapping anywhere on a row opens that guild's page, with its id passed under the
            // "guildId" extra.
            onClick(R.id.mLayout) {
                val model = getModel<Guild>()
                val intent = Intent(context, GuildPageActivity::class.java)
                intent.putExtra("guildId", model.guildId)
                ActivityUtils.startActivity(intent)
            }
            onClick(R.id.mJoin) {
                val model = getModel<Guild>()
                // The callback sets applyStatus to 1, and notifyItemChanged then rebinds only this
                // row, so it switches from the join button to the waiting marker without reloading
                // the list. this@setup refers to the adapter.
                openApplyJoinDialog(model.guildId) {
                    model.applyStatus = 1
                    this@setup.notifyItemChanged(modelPosition)
                }
            }
        }

        binding.mPageRefreshLayout.onRefresh {
            // Index 1 means a fresh first-page load; the user's rank is fetched only then, so
            // loading later pages does not request it again.
            if (binding.mPageRefreshLayout.index == 1) {
                loadMyRank()
            }
            loadData()
        }

        binding.mBottomLayout.setDebouncedOnClickListener {
            guild?.let {
                // A guild whose id is not positive is treated as no guild, and no page is opened.
                if (it.guildId > 0) {
                    val intent = Intent(this, GuildPageActivity::class.java)
                    intent.putExtra("guildId", it.guildId)
                    ActivityUtils.startActivity(intent)
                }
            }
        }
    }

    private fun loadData() {
        // The page index is read before the coroutine starts, so the loader gets the page that was
        // current when the refresh or load-more fired.
        val index = binding.mPageRefreshLayout.index

        binding.mPageRefreshLayout.scope {
            // Running inside the refresh layout's scope ties the request to that layout; loadPage
            // is called with the loader as receiver.
            with(GuildListPageLoader(this@GuildListActivity, index)) { loadPage() }
        }
    }

    private fun loadMyRank() {
        // This scope is bound to the activity lifecycle and is cancelled if the activity is
        // destroyed before the rank loads.
        scopeNetLife {
            GuildRankLoadCoroutine(this@GuildListActivity)
        }
    }

    internal fun join(guildId: Long, callback: (() -> Unit)? = null) {
        // scopeDialog shows a progress dialog while the block runs. The ApplyGuildCoroutine object
        // is built with the callback and id, then invoked with this coroutine scope.
        scopeDialog {
            ApplyGuildCoroutine(callback, guildId)(this)
        }
    }

    private fun openApplyJoinDialog(guildId: Long, callback: (() -> Unit)? = null) {
        // join runs only from the confirm listener; closing the dialog any other way sends no
        // application and never calls the callback.
        val dialog = ConfirmDialog2.getInstance(
            StringUtils.getString(R.string.guild_apply_tips),
            StringUtils.getString(R.string.guild_apply_content)
        )
        dialog.setOnConfirmListener {
            join(guildId, callback)
        }
        dialog.open(supportFragmentManager)
    }

}
