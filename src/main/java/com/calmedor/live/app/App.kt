/*
 * Bootstraps the app, but only in the main process, which it finds by comparing the package name
 * with the name read from /proc for the current pid. attachBaseContext wraps the context for
 * locale handling and installs MultiDex. onCreate pre-connects the Google Pay manager, then sets
 * up logging, storage, the HTTP client and UI scaling in order on the main thread. It hands IM,
 * RTC, list refresh, video player, SVGA and preload setup to a two-thread pool. The memory
 * callbacks clear Glide's memory cache on the main thread, and onTerminate detaches the listeners
 * and drains the pool.
 */
package com.calmedor.live.app

import android.app.Application
import android.content.Context
import android.net.http.HttpResponseCache
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.drake.brv.PageRefreshLayout
import com.drake.statelayout.StateConfig
import com.drake.tooltip.ToastConfig
import com.drake.tooltip.interfaces.ToastGravityFactory
import com.hjq.gson.factory.GsonFactory
import com.hjq.language.MultiLanguages
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXPlayerGlobalSetting
import com.tencent.trtc.TRTCCloud
import com.calmedor.live.R
import com.calmedor.live.app.api.NetworkTimeoutConfig
import com.calmedor.live.app.api.PreloadManager
import com.calmedor.live.app.api.ApiErrorHandler
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.interceptor.CacheControlInterceptor
import com.calmedor.live.app.api.interceptor.GroupApplicationHandlerOne
import com.calmedor.live.app.api.interceptor.NetworkQualityInterceptor
import com.calmedor.live.app.api.interceptor.SmartRetryInterceptor
import com.calmedor.live.app.di.GooglePayEntryPoint
import com.calmedor.live.app.di.LoggingInterceptorEntryPoint
import com.calmedor.live.base.utils.getMB
import com.calmedor.live.common.dialog.LoadingDialog
import com.calmedor.live.modules.main.utils.EmojiUtils
import com.calmedor.live.utils.Logger
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import app.api.response.ApiResponseConverter
import constants.AppConstants
import com.drake.net.NetConfig
import com.drake.net.setConverter
import com.drake.net.setDebug
import com.drake.net.setDialogFactory
import com.drake.net.setErrorHandler
import com.drake.net.setRequestInterceptor
import storage.StorageInitializer
import superui.SuperUIConfig
import com.opensource.svgaplayer.utils.log.SVGALogger
import es.dmoral.toasty.Toasty
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Protocol
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@HiltAndroidApp
class App : AppBase() {

    /**
     * Registered with MultiLanguages in initBasicUI and cleared again in onTerminate.
     */
    private val languageListener = LocaleChangeListener()

    /**
     * Set as the TXLiveBase listener in initVod and removed in onTerminate.
     */
    private val liveBaseListener = PlayerLicenceListener()

    // 线程池 - 异步初始化任务
    private val asyncExecutor = Executors.newFixedThreadPool(2)

    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        return try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
    }
    /**
     * Secondary processes, named like package:suffix, fail this equality, so every step guarded by
     * it runs in the main process only.
     */
    private fun isMainProcess() = packageName == getProcessName(Process.myPid())

    // 是否为开发环境
    private val isDev = "PROD" == "DEV"

    /**
     * super.attachBaseContext must run first, because packageName (read inside isMainProcess) is
     * delegated to the base context and is unavailable until that context is attached.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MultiLanguages.attach(base))
        if (isMainProcess()) {
            MultiDex.install(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Non-main processes skip everything below, including the Google Pay pre-connect.
        if (isMainProcess()) {

            // The measured time covers only main-thread work; the async tasks are submitted here
            // but not awaited.
            val startTime = System.currentTimeMillis()
            //预热google pay
            EntryPointAccessors.fromApplication(this, GooglePayEntryPoint::class.java).googlePayManage().preConnect()

            // 第一组：关键任务（顺序执行，主线程）
            initCriticalSync()

            // 第二组：非关键初始化（异步并行，后台线程）
            initNonCriticalAsync()

            val endTime = System.currentTimeMillis()
            val mainThreadTime = endTime - startTime
            Logger.d("App启动耗时: ${mainThreadTime}ms")
        }
    }

    /**
     * 关键同步任务（在主线程、用户可见前完成）
     */
    private fun initCriticalSync() {
        // 1. 基本配置
        initBasicConfig()

        // 2. 存储
        initStorage()

        // 3. 网络层
        initBasicNetConfig()

        // 4. UI 框架（AutoSize、MultiLanguages）
        initBasicUI()
    }

    /**
     * 基本配置（日志、GSON 等）
     */
    private fun initBasicConfig() {
        // First step of the synchronous chain; its counterpart release() runs in onTerminate.
        ActivityLifecycleTracker.init(this)
        setGsonConfig()

        val logDir = "${PathUtils.getExternalAppFilesPath()}/seeme/log"
        FileUtils.createOrExistsDir(logDir)
        // All three switches follow isDev, which compares two fixed literals and is false as
        // written. Console and file logging therefore stay off, and the border, head, dir and
        // 7-day settings matter only once logging is on.
        LogUtils.getConfig()
            .setLogSwitch(isDev)
            .setConsoleSwitch(isDev)
            .setLog2FileSwitch(isDev)
            .setBorderSwitch(true)
            .setLogHeadSwitch(true)
            .setDir(logDir)
            .setFilePrefix("seeme")
            .setStackDeep(2)
            .setSaveDays(7)
            .setGlobalTag("${AppUtils.getAppPackageName()}.log")
    }

    private fun setGsonConfig() {
        // Registers the process-wide callback that GsonFactory reports JSON parse failures to; it
        // is set before storage and networking start.
        GsonFactory.setParseExceptionCallback(GsonParseExceptionCallback())
    }

    /**
     * 存储初始化
     */
    private fun initStorage() {
        StorageInitializer.init(this)
    }

    /**
     * 基础网络配置（OkHttp）
     */
    private fun initBasicNetConfig() {
        // Timeouts are read once while the client is built, so later changes in
        // NetworkTimeoutConfig do not reach this client.
        val timeoutConfig = NetworkTimeoutConfig.getTimeoutConfig()
        NetConfig.initialize(
            "https://api-cdn.example",
            this // 依赖Application
        ) {
            // 超时配置
            connectTimeout(timeoutConfig.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(timeoutConfig.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(timeoutConfig.writeTimeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)

            // OkHttp keeps up to 10 idle connections, each for at most 5 minutes.
            val connectionPool = ConnectionPool(10, 5, TimeUnit.MINUTES)
            this.connectionPool(connectionPool)
            protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
            // OkHttp's own retry is turned off above, so retries come only from this interceptor.
            // Application interceptors run in the order they are added, so this one wraps every
            // interceptor added after it.
            addInterceptor(SmartRetryInterceptor())  // 智能重试拦截器
            addInterceptor(GroupApplicationHandlerOne())

            // 开发环境：调试拦截器
            if (isDev) {
                addInterceptor(NetworkQualityInterceptor())
                addInterceptor(CacheControlInterceptor())
            }

            setDebug(false)
            setConverter(ApiResponseConverter())
            // 设置错误处理器
            setErrorHandler(ApiErrorHandler())
            setRequestInterceptor(ApiRequestInterceptor())
            // 加载对话框工厂
            setDialogFactory { activity: FragmentActivity ->
                LoadingDialog(activity).apply {
                    // Non-cancelable, so a back press or an outside touch does not dismiss the
                    // loading dialog while a request is running.
                    setCancelable(false)
                }
            }

            // 非开发环境添加 LoggingInterceptor
            if (!isDev) {
                // Getting the Hilt entry point can throw. The failure is only logged, and the
                // client is then built without the logging interceptor.
                try {
                    val loggingInterceptor = EntryPointAccessors.fromApplication(
                        this@App,
                        LoggingInterceptorEntryPoint::class.java
                    ).getLoggingInterceptor()
                    addInterceptor(loggingInterceptor)
                } catch (e: Exception) {
                    Logger.e("Failed to get LoggingInterceptor: ${e.message}", tag = "App")
                }
            }

            // dev 下使用 Chucker 调试
            if (isDev) {
                // redactHeaders(emptySet()) hides no headers in the Chucker UI, and stored bodies
                // are cut at 250000.
                addInterceptor(
                    ChuckerInterceptor.Builder(this@App)
                        .collector(ChuckerCollector(this@App))
                        .maxContentLength(250000L)
                        .redactHeaders(emptySet())
                        .alwaysReadResponseBody(false)
                        .build()
                )
            }
            val cacheDir = this@App.cacheDir
            // getMB(1024 / 4) is getMB(256). This OkHttp disk cache lives directly in the app
            // cache dir, apart from the cacheDir/http cache that initSvga installs.
            val cacheSize = getMB(1024 / 4)
            cache(Cache(cacheDir, cacheSize.toLong()))
        }
    }

    /**
     * UI 框架初始化（AutoSize、MultiLanguages 等）
     */
    private fun initBasicUI() {
        // Runs after attachBaseContext has already wrapped the base context with
        // MultiLanguages.attach.
        MultiLanguages.init(this)
        MultiLanguages.setOnLanguageListener(languageListener)
        AutoSize.initCompatMultiProcess(this)
        val options = AutoSizeConfig.getInstance()
        // Because width is the base, AutoSize derives density as screen width in px divided by
        // 375. For example, 1080 / 375 = 2.88, so a 375-wide design spans the full screen.
        options.getUnitsManager().setDesignWidth(375f) // 设计图纸宽
        options.getUnitsManager().setDesignHeight(812f) // 设计图纸高
        options.setUseDeviceSize(true) // 使用设备尺寸而不是屏幕尺寸
        options.setBaseOnWidth(true) // 以宽度为基准
        options.setCustomFragment(true)
        options.setLog(false)
        // Toasty settings are global and take effect only on apply(); allowQueue lets toasts be
        // shown one after another.
        Toasty.Config.getInstance()
            .tintIcon(true)
            .setTextSize(14)
            .allowQueue(true)
            .setGravity(Gravity.CENTER)
            .supportDarkTheme(true)
            .setRTL(false)
            .apply()
    }

    /**
     * 非关键初始化（异步并行）
     */
    private fun initNonCriticalAsync() {
        // 提交多个独立的异步任务到线程池
        asyncExecutor.submit(Runnable { initHighPriorityAsync() }) // 高优先级
        asyncExecutor.submit(Runnable { initMediumPriorityAsync() }) // 中优先级
        // The pool has two threads, so this task starts only after the IM task or the RTC/BRV/Vod
        // task finishes, and then it sleeps another 2000 ms. The returned Futures are dropped, so
        // an exception in a task is not reported and that task's remaining steps do not run.
        asyncExecutor.submit(Runnable {
            Thread.sleep(2000)
            initLowPriorityAsync()
        }) // 低优先级
    }

    private fun initHighPriorityAsync() {
        // IM
        initIM()
    }

    /**
     * These steps run in sequence on one pool thread, so an exception in initRTC or initBRV skips
     * the steps after it.
     */
    private fun initMediumPriorityAsync() {
        // 腾讯TRTC sdk
        initRTC()
        initBRV()
        initVod()
    }

    @Throws(IOException::class)
    private fun initSvga() {
        SVGALogger.setLogEnabled(false)
        // HttpResponseCache.install throws IOException if the cache cannot be created, which stops
        // SVGA setup at this point; the size is getMB(1024) under cacheDir/http.
        HttpResponseCache.install(File(applicationContext.cacheDir, "http"), getMB(1024))
        // SVGACache in FILE mode keeps parsed animations as files; the shared parser is
        // initialized only after both caches exist.
        SVGACache.onCreate(this, SVGACache.Type.FILE)
        SVGAParser.shareParser().init(this)
    }

    @Throws(IOException::class)
    private fun initLowPriorityAsync() {
        // initSvga runs first, so if it throws, the emoji, SuperUI, toast and preload steps below
        // are skipped.
        initSvga()
        EmojiUtils.loadFaceFiles()

        // SuperUIConfig - UI架构框架配置
        SuperUIConfig.setDebug(isDev)

        // 初始化提示组件
        ToastConfig.initialize(this, ToastGravityFactory())

        PreloadManager.startPreload()
    }

    private fun initIM() {
        val sdkConfig = V2TIMSDKConfig()
        sdkConfig.logLevel = 0
        // The SDK gets Utils.getApp() as its context and the app ID from AppConstants; logLevel is
        // set on the config before initSDK, so it applies from the start.
        V2TIMManager.getInstance().initSDK(Utils.getApp(), AppConstants.IM_APP_ID, sdkConfig)
    }

    private fun initRTC() {
        // Only static log settings are applied here; no TRTCCloud instance is created.
        TRTCCloud.setLogLevel(6)
        TRTCCloud.setConsoleEnabled(false)
        TRTCCloud.setLogCompressEnabled(true)
    }

    private fun initBRV() {
        PageRefreshLayout.preloadIndex = 10
        StateConfig.emptyLayout = R.layout.layout_empty
        StateConfig.errorLayout = R.layout.layout_error
        StateConfig.loadingLayout = R.layout.layout_loading
        // StateConfig settings are static and shared by every StateLayout; views with this id in
        // the state layouts serve as retry triggers.
        StateConfig.setRetryIds(R.id.mGlobalRetryBtn)

        // 智能刷新 创建头
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            MaterialHeader(context).setColorSchemeResources(
                R.color.piu_gradient_startColor,
                R.color.piu_gradient_endColor
            )
        }

        // 智能刷新 创建尾
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            val footer = ClassicsFooter(context)
            // These static strings are reassigned each time a footer is created, so every new
            // footer picks up the strings of the locale current at that moment.
            ClassicsFooter.REFRESH_FOOTER_PULLING = StringUtils.getString(R.string.REFRESH_FOOTER_PULLING)
            ClassicsFooter.REFRESH_FOOTER_RELEASE = StringUtils.getString(R.string.REFRESH_FOOTER_RELEASE)
            ClassicsFooter.REFRESH_FOOTER_REFRESHING = StringUtils.getString(R.string.REFRESH_FOOTER_REFRESHING)
            ClassicsFooter.REFRESH_FOOTER_LOADING = StringUtils.getString(R.string.REFRESH_FOOTER_LOADING)
            ClassicsFooter.REFRESH_FOOTER_FINISH = StringUtils.getString(R.string.REFRESH_FOOTER_FINISH)
            ClassicsFooter.REFRESH_FOOTER_FAILED = StringUtils.getString(R.string.REFRESH_FOOTER_FAILED)
            ClassicsFooter.REFRESH_FOOTER_NOTHING = StringUtils.getString(R.string.REFRESH_FOOTER_NOTHING)
            footer
        }
    }

    private fun initVod() {
        TXLiveBase.setConsoleEnabled(false)
        TXLiveBase.setListener(liveBaseListener)

        // 设置 vod 播放器缓存
        val cachePath ="${PathUtils.getExternalAppFilesPath()}/Live/txcache"
        // The result of creating the directory is only logged; the path is handed to the player
        // even when creation failed.
        val bCreate = FileUtils.createOrExistsDir(cachePath)
        Logger.i("缓存目录${cachePath} 创建结果 $bCreate", "腾讯播放器")
        try {
            TXPlayerGlobalSetting.setCacheFolderPath(cachePath)
        } catch (e: Exception) {
            Logger.e("设置缓存目录异常", e, "腾讯播放器")
        }
        // Runs even if setting the cache folder threw, because that exception is caught above.
        TXPlayerGlobalSetting.setMaxCacheSize(100)
    }

    // 内存警告时
    override fun onLowMemory() {
        // Glide.clearMemory must run on the main thread, which is why the looper is checked and
        // the call is otherwise posted to the main looper.
        super.onLowMemory()
        Logger.w("系统内存不足", "MemoryManagement")
        // 检查当前线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 在主线程，直接调用
            Glide.get(this).clearMemory()
        } else {
            // 在工作线程，post到主线程
            Handler(Looper.getMainLooper()).post { Glide.get(this).clearMemory() }
        }
    }

    // 更精确的内存管理
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Each listed TRIM_MEMORY level clears Glide's memory cache the same way onLowMemory does;
        // the level itself is only logged.
        when (level) {
            TRIM_MEMORY_RUNNING_LOW,
            TRIM_MEMORY_RUNNING_CRITICAL,
            TRIM_MEMORY_RUNNING_MODERATE,
            TRIM_MEMORY_COMPLETE,
            TRIM_MEMORY_UI_HIDDEN,
            TRIM_MEMORY_BACKGROUND,
            TRIM_MEMORY_MODERATE -> {
                Logger.i("内存修剪: level=$level", "MemoryManagement")
                // 检查当前线程
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    // 在主线程，直接调用
                    Glide.get(this).clearMemory()
                } else {
                    // 在工作线程，post到主线程
                    Handler(Looper.getMainLooper()).post { Glide.get(this).clearMemory() }
                }
            }
        }
    }

    // App关闭时
    override fun onTerminate() {
        @Suppress("DEPRECATION")
        super.onTerminate()
        
        // 清理资源
        try {
            // 移除监听器
            MultiLanguages.setOnLanguageListener(null)
            TXLiveBase.setListener(null)
        } catch (e: Exception) {
            Logger.e("清理监听器失败: ${e.message}", tag = "App")
        }
        
        // 释放生命周期追踪器资源
        ActivityLifecycleTracker.release()
        
        // 关闭线程池
        asyncExecutor.shutdown()
        // shutdown rejects new tasks, and waiting up to 5 s lets running init tasks finish. After
        // that, shutdownNow interrupts them, for example the low-priority task still in its 2000
        // ms sleep.
        try {
            if (!asyncExecutor.awaitTermination(5, TimeUnit.SECONDS)) {
                asyncExecutor.shutdownNow()
                Logger.w("强制关闭线程池", "App")
            } else {
                Logger.d("线程池正常关闭", "App")
            }
        } catch (e: InterruptedException) {
            asyncExecutor.shutdownNow()
            // Restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt()
            Logger.e("线程池关闭被中断: ${e.message}", tag = "App")
        }
    }

}
