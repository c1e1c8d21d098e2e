/*
 * Shows an about screen as a list of tappable cells, where a tap opens a web page or this app's
 * store listing in another app. onCreate inflates the binding and then runs initView, which wires
 * the back button, registers the cell layout and its click dispatch, and supplies the cells. Each
 * cell's key decides what a tap does, through the constants in the companion object.
 */
package com.calmedor.live.modules.setting.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import app.account.model.CellModel
import app.ui.binding.AboutBinding
import app.ui.binding.CommonCellBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.utils.Logger

//关于页面
class AboutActivity : PiuActivity() {
    lateinit var binding: AboutBinding

    /**
     * A blank package name does nothing; otherwise the intent is pinned to the Play Store app, and
     * any exception while starting it is logged instead of crashing the screen.
     */
    private fun openGooglePlay(packageName: String) {
        var clone = packageName
        if (clone.isBlank()) {
            return
        }
        try {
            var uri = android.net.Uri.parse("market://details?id=$clone")
            var mIntent = Intent(Intent.ACTION_VIEW, uri)
            mIntent.setPackage("com.android.vending")
            // NEW_TASK lets the store open in its own task and not on top of this activity's back
            // stack.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityUtils.startActivity(mIntent)
        } catch (e: java.lang.Exception) {
            Logger.e(e = e)
        }
    }

    /**
     * A blank link is ignored; otherwise the system picks whichever app handles viewing the parsed
     * URI, with no exception handling here.
     */
    private fun openWeb(link: String) {
        var temp = link
        if (temp.isBlank()) {
            return
        }
        var it = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(temp))
        ActivityUtils.startActivity(it)
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mRecyclerView.setup {
            addType<CellModel>(R.layout.item_common_cell)
            onBind {
                var model = getModel<CellModel>()
                getBinding<CommonCellBinding>()?.apply {
                    mTitle.text = model.title
                    mDesc.text = model.desc
                    // The description and the arrow never show together: a cell with showArrow
                    // true hides its description text.
                    mDesc.isVisible = !model.showArrow
                    mArrow.isVisible = model.showArrow
                }
            }
            // Taps on a cell are routed by its key; a key that matches none of the cases does
            // nothing.
            onClick(R.id.mLayout) {
                var model = getModel<CellModel>()
                when (model.key) {
                    FACEBOOK -> {//FB
                        openWeb("https://www.facebook.com/examplelive")
                    }
                    OFFICIAL_WEBSITE -> {//官网
                        openWeb("https://www.app.example")
                    }
                    GOOGLE_PLAY -> {//google play
                        openGooglePlay(AppUtils.getAppPackageName())
                    }
                }
            }
        }.setModels(
            listOf(
                CellModel(OFFICIAL_WEBSITE, StringUtils.getString(R.string.about_official_website)),
                CellModel(GOOGLE_PLAY, StringUtils.getString(R.string.about_praise)),
            )
        )
    }

    fun initData() {
    }

    /**
     * These strings are the keys given to each CellModel and compared in the click handler.
     */
    companion object {
        const val OFFICIAL_WEBSITE = "OFFICIAL_WEBSITE"//官网
        const val GOOGLE_PLAY = "GOOGLE_PLAY"//谷歌市场
        const val FACEBOOK = "FACEBOOK"//Facebook
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView, because reading the lateinit property
        // earlier throws.
        binding = AboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }
}
