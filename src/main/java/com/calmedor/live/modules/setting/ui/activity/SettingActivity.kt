/*
 * Builds the settings screen: a RecyclerView of keyed CellModel rows whose clicks open other
 * activities or dialogs, plus a logout button. After the rows are set, setCacheSize adds up the
 * sizes of several on-disk cache folders on an IO dispatcher, formats the total and writes it into
 * the CLEAR_CACHE row's desc. Each size reader and each cleaner builds its folder path on its own,
 * so a reader and its matching cleaner must keep naming the same folder, or the shown size will
 * not drop after clearing. Errors while reading or deleting folders are swallowed, leaving the
 * amount counted so far or zero.
 */
package com.calmedor.live.modules.setting.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.getGB
import com.calmedor.live.base.utils.getKB
import com.calmedor.live.base.utils.getMB
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.CommonCellBinding
import app.ui.binding.SettingBinding
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.wallet.ui.activity.SetPayPwdActivity
import com.calmedor.live.modules.setting.ui.activity.ClearCacheDialog
import com.calmedor.live.modules.setting.ui.activity.SignOutDialog
import java.io.File
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.account.model.CellModel

class SettingActivity : PiuActivity() {

    /**
     * Assigned in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come after binding is assigned and the content view is set, because initView reads
        // views from binding.
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun initData() {

    }


    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }

        // Rows are told apart only by their key string, which drives the click dispatch, the desc
        // color and the lookup in uodateCacheSize, so the companion keys must stay distinct.
        binding.mRecyclerView.setup {
            addType<CellModel>(R.layout.item_common_cell)

            onBind {
                val model = getModel<CellModel>()
                val itemBinding = getBinding<CommonCellBinding>()
                itemBinding.mTitle.text = model.title
                itemBinding.mDesc.text = model.desc
                // Desc and arrow are mutually exclusive: a row with showArrow true shows only the
                // arrow, otherwise only the desc text.
                itemBinding.mDesc.visibility = if (model.showArrow) View.GONE else View.VISIBLE
                itemBinding.mArrow.visibility = if (model.showArrow) View.VISIBLE else View.GONE
                // Only the clear-cache row's desc uses the primary color; every other desc uses
                // the light text color.
                val color = if (CLEAR_CACHE == model.key) R.color.primary else R.color.seeme_light_primary_text
                itemBinding.mDesc.setTextColor(ColorUtils.getColor(color))
            }
            onClick(R.id.mLayout) {
                val model = getModel<CellModel>()
                val key = model.key
                // VERSION and any unknown key do nothing on click.
                when (key) {
                    ACCOUT_BIND -> {
                        ActivityUtils.startActivity(AccountBindActivity::class.java)
                    }
                    PASSWORD -> {
                        ActivityUtils.startActivity(PasswordActivity::class.java)
                    }
                    PAY_PASSWORD -> {
                        ActivityUtils.startActivity(SetPayPwdActivity::class.java)
                    }
                    LANGUAGE -> {
                        ActivityUtils.startActivity(LanguageActivity::class.java)
                    }
                    PRIVACY -> {
                        ActivityUtils.startActivity(PrivacyActivity::class.java)
                    }
                    FEEDBACK -> {
                        ActivityUtils.startActivity(FeedbackActivity::class.java)
                    }
                    CLEAR_CACHE -> {
                        openClearCacheDialog()
                    }
                    ABOUT -> {
                        ActivityUtils.startActivity(AboutActivity::class.java)
                    }
                    VERSION -> {

                    }
                    else -> {
                    }
                }
            }
        }
        // Assigning models replaces the whole list, so this must run before setCacheSize looks up
        // the clear-cache row.
        binding.mRecyclerView.models = arrayListOf<CellModel>().apply {
            add(CellModel(ACCOUT_BIND, StringUtils.getString(R.string.setting_account_bind)))
            add(CellModel(PASSWORD, StringUtils.getString(R.string.change_password)))
            // The pay password row exists only when withdrawSwitch is exactly 1, so row positions
            // shift; code that needs a row must find it by key, not by a fixed index.
            if(UserSession.withdrawSwitch == 1) {
                add(CellModel(PAY_PASSWORD, StringUtils.getString(R.string.change_pay_password_tips)))
            }
            add(CellModel(LANGUAGE, StringUtils.getString(R.string.setting_language)))
            add(CellModel(PRIVACY, StringUtils.getString(R.string.setting_privacy)))
            add(CellModel(FEEDBACK, StringUtils.getString(R.string.setting_feedback)))
            // The clear-cache and version rows get a desc and an explicit false flag so their text
            // is shown instead of an arrow; "0B" stays until the async size calculation finishes.
            add(CellModel(CLEAR_CACHE, StringUtils.getString(R.string.setting_cache), "0B",false))
            add(CellModel(VERSION, StringUtils.getString(R.string.setting_version), "${AppUtils.getAppVersionName()}-0005",false))
            add(CellModel(ABOUT, StringUtils.getString(R.string.setting_about)))
        }

        binding.mLogout.setDebouncedOnClickListener { openSignOutDialog() }
        // Starts the size scan right after the list is built; the row keeps "0B" if the scan fails
        // before updating.
        setCacheSize()
    }

    /**
     * 退出登录
     */
    private fun openSignOutDialog() {
        SignOutDialog().apply {
            // The dialog hands itself to the callback so it is dismissed only after logout's block
            // has finished.
            callback = { dialog ->
                logout {
                    dialog.dismissSafe()
                }
            }
        }.open(supportFragmentManager)
    }

    private fun openClearCacheDialog() {
        ClearCacheDialog().apply {
            // clearCache runs with the IO dispatcher, keeping folder deletion off the main thread
            // while the scope's dialog is shown.
            callback = { dialog ->
                scopeDialog(dispatcher = Dispatchers.IO) { clearCache(this@SettingActivity, dialog) }
            }
        }.open(supportFragmentManager)
    }


    /**
     * 退出登录
     */
    private fun logout(callback: () -> Unit) {
        // scopeDialog shows its loading dialog while the block runs. LogoutTask posts the logout,
        // then invokes the callback, which dismisses the sign-out dialog.
        scopeDialog {
            this.logout(callback)
        }
    }

    companion object {
        const val ACCOUT_BIND = "ACCOUT_BIND"
        const val PASSWORD = "PASSWORD"
        const val PAY_PASSWORD = "PAY_PASSWORD"
        const val LANGUAGE = "LANGUAGE"
        const val PRIVACY = "PRIVACY"
        const val FEEDBACK = "FEEDBACK"
        const val CLEAR_CACHE = "CLEAR_CACHE"
        const val ABOUT = "ABOUT"
        const val VERSION = "VERSION"
    }


    internal fun setCacheSize() {
        // The scan is tied to the activity's lifecycle; getTotalCacheSize switches to IO itself,
        // and the row update runs back in this scope after it returns.
        scopeLife {
            val totalCacheSize = getTotalCacheSize(context = this@SettingActivity)
            uodateCacheSize(formatSize(totalCacheSize))
        }
    }


    /**
     * 把格式化后的缓存大小写到清理缓存那一行
     */
    private fun uodateCacheSize(size: CharSequence) {
        // Does nothing if the list has no models yet.
        val models = this.binding.mRecyclerView.models ?: return

        // The index is taken among CellModel items only, so it matches the adapter position only
        // while every model in the list is a CellModel, as initView builds it.
        val index = models.filterIsInstance<CellModel>().indexOfFirst {
            it.key == CLEAR_CACHE
        }
        if (index != -1) {
            // The desc is changed in place on the existing model, then notifyItemChanged rebinds
            // just that row so onBind shows the new text.
            this.binding.mRecyclerView.mutable.filterIsInstance<CellModel>()[index].desc = size
            val adapter = this.binding.mRecyclerView.adapter
            adapter?.notifyItemChanged(index)
        }
    }


    /**
     * 计算文件夹大小
     */

    private fun getFolderSize(dir: File): Long {
        // Adds up file lengths recursively; for example a folder holding files of 100 and 250
        // bytes and a subfolder with one 50 byte file gives 400.
        var totalSize: Long = 0

        if (dir.isDirectory) {
            // listFiles returns null when the folder cannot be listed, which then counts as 0
            // instead of throwing.
            val filesArray = dir.listFiles()
            if (filesArray != null) {
                for (afile in filesArray) {
                    totalSize += getFolderSize(afile)
                }
            }
        } else {
            // For a plain file this is its length; for a path that does not exist File.length
            // returns 0.
            totalSize = dir.length()
        }
        return totalSize
    }

    internal fun clearSVGACache() {
        try {
            // 获取SVGA缓存目录
            val svgaCacheDir: File = File(cacheDir, "http")

            // Uses the same cacheDir "http" folder that getSVGACacheSize measures.
            if (svgaCacheDir.exists()) {
                svgaCacheDir.deleteRecursively()
            }
        } catch (_: Exception) {
            // 忽略错误，继续清理其他缓存
        }
    }

    /**
     * 计算应用总缓存大小
     */

    private suspend fun getTotalCacheSize(context: Context): Long = withContext(Dispatchers.IO) {
        // Each helper catches its own errors and returns 0 or a partial sum, so one unreadable
        // folder never fails the whole total.
        val txpCacheSizeThis: Long = getTXPlayerCacheSize()

        val glideCacheSizeThis: Long = context.getGlideDiskCacheSize()

        val svgaCacheSizeThis: Long = context.getSVGACacheSize()

        val cacheSizeThis: Long = context.getOkHttpCacheSize()

        val cacheSizeThis2: Long = getAlphaPlayerCacheSize()

        val webCacheSize = context.getAgentWebCacheSize()

        // Six sources are summed as independent folders; a folder reached by two of them would be
        // counted twice.
        val total = glideCacheSizeThis +
                cacheSizeThis2 +
                txpCacheSizeThis +
                svgaCacheSizeThis +
                cacheSizeThis +
                webCacheSize
        total
    }

    private fun Context.getGlideDiskCacheSize(): Long {
        var totalSize = 0L

        try {
            // 外部缓存目录
            val glideCacheDir = externalCacheDir?.let { File(it, "glide_cache") }
            // externalCacheDir can be null when external storage is unavailable, and then this
            // folder is skipped.
            if (glideCacheDir?.exists() == true) {
                totalSize += getFolderSize(glideCacheDir)
            }

            // 内部缓存目录
            val internalGlideDir = File(cacheDir, "glide_cache")
            if (internalGlideDir.exists()) {
                totalSize += getFolderSize(internalGlideDir)
            }

            // Glide 图片缓存目录
            val imageCacheDir = Glide.getPhotoCacheDir(this)
            // Glide's photo cache folder is measured here, but clearGlideCacheDirectories deletes
            // only the two glide_cache folders.
            if (imageCacheDir?.exists() == true) {
                totalSize += getFolderSize(imageCacheDir)
            }

        } catch (_: Exception) {
        }

        return totalSize
    }

    /**
     * 获取 TXPlayer 缓存大小
     */
    private fun getTXPlayerCacheSize(): Long {
        var totalSize = 0L

        try {
            // Same path as clearTXPlayerCache; the two must be changed together.
            val cacheDir = File("${PathUtils.getExternalAppFilesPath()}/Live/txcache")
            if (cacheDir.exists()) {
                totalSize = getFolderSize(cacheDir)
            }
        } catch (_: Exception) {
        }

        return totalSize
    }

    /**
     * 清理 TXPlayer 缓存
     */
    internal fun clearTXPlayerCache() {
        try {
            val cacheDir = File("${PathUtils.getExternalAppFilesPath()}/Live/txcache")
            if (cacheDir.exists()) {
                cacheDir.deleteRecursively()
            }
        } catch (_: Exception) {
        }
    }


    /**
     * 获取 WebView 缓存大小
     */

    private fun Context.getAgentWebCacheSize(): Long {
        var totalSize = 0L

        try {
            // 1. WebView 数据目录
            val X5Cache = File(
                applicationInfo.dataDir, "app_webview"
            )
            // Both WebView folders are optional; a missing one simply adds nothing.
            if (X5Cache.exists()) {
                totalSize += getFolderSize(X5Cache)
            }

            // 2. WebView 缓存目录
            val systemWebViewCache =
                File(
                    cacheDir, "webview"
                )
            if (systemWebViewCache.exists()) {
                totalSize += getFolderSize(systemWebViewCache)
            }
        } catch (_: Exception) {
        }

        return totalSize
    }

    /**
     * 清理OkHttp缓存
     */

    internal fun clearOkHttpCache() {
        try {
            val okHttpCacheDir = File(cacheDir, "okhttp_cache")
            if (okHttpCacheDir.exists()) {
                okHttpCacheDir.deleteRecursively()
            }
        } catch (_: Exception) {
        }
    }


    /**
     * 清理Alpha播放器缓存
     */

    internal fun clearAlphaPlayerCache() {
        try {
            // Same Gift folder that getAlphaPlayerCacheSize measures.
            val Gift = File("${PathUtils.getExternalAppFilesPath()}/Gift")
            if (Gift.exists()) {
                Gift.deleteRecursively()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 清理Glide缓存
     */


    internal fun clearGlideCacheDirectories() {
        try {
            // 1. 清理外部缓存目录
            externalCacheDir?.let { dir ->
                val glideCacheDir = File(dir, "glide_cache")
                if (glideCacheDir.exists()) {
                    glideCacheDir.deleteRecursively()
                }
            }

            // 2. 清理内部缓存目录
            val internalGlideDir = File(cacheDir, "glide_cache")
            if (internalGlideDir.exists()) {
                internalGlideDir.deleteRecursively()
            }
        } catch (e: Exception) {
        }
    }


    private fun Context.getSVGACacheSize(): Long {
        return try {
            // Same path as clearSVGACache, so clearing it brings this size to 0.
            val svgaCacheDir = File(cacheDir, "http")
            if (svgaCacheDir.exists()) {
                getFolderSize(svgaCacheDir)
            } else 0L
        } catch (_: Exception) {
            0L
        }
    }

    private fun Context.getOkHttpCacheSize(): Long {
        return try {
            // Same okhttp_cache folder that clearOkHttpCache deletes.
            val okHttpCacheDir = File(cacheDir, "okhttp_cache")
            if (okHttpCacheDir.exists()) {
                getFolderSize(okHttpCacheDir)
            } else 0L
        } catch (_: Exception) {
            0L
        }
    }

    private fun getAlphaPlayerCacheSize(): Long {
        return try {
            val Gift = File("${PathUtils.getExternalAppFilesPath()}/Gift")
            if (Gift.exists()) {
                getFolderSize(Gift)
            } else 0L
        } catch (e: Exception) {
            0L
        }
    }


    /**
     * 格式化大小显示
     */

    private fun formatSize(sizeInBytes: Long): String {
        // "#.##" rounds to at most two decimals and drops trailing zeros, so 1.5 prints as "1.5"
        // and 1.256 as "1.26".
        val df = DecimalFormat(
            "#.##"
        )
        val size: String = when {
            // The checks are strict and go from largest unit down, so a size equal to a threshold
            // falls to the next smaller unit; for example 1536 bytes, if past the KB threshold, is
            // divided by 1024 to give "1.5KB", and 0 prints as "0B".
            sizeInBytes > getGB(1) -> {
                "${df.format(ConvertUtils.byte2MemorySize(sizeInBytes, 1 shl 30))}GB"
            }

            sizeInBytes > getMB(1) -> {
                "${df.format(ConvertUtils.byte2MemorySize(sizeInBytes, 1 shl 20))}MB"
            }

            sizeInBytes > getKB(1) -> {
                "${df.format(ConvertUtils.byte2MemorySize(sizeInBytes, 1 shl 10))}KB"
            }

            else -> {
                "${df.format(sizeInBytes)}B"
            }
        }
        return size
    }


}
