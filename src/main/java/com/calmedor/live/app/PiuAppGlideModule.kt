/*
 * Configures Glide for the app: memory cache, bitmap pool and disk cache sizes, a default pixel
 * format picked by device memory class, small worker pools and error-only logging. It also swaps
 * Glide's network loader for an OkHttp client with its own HTTP cache and the
 * DomainReplacementInterceptor, so every GlideUrl fetch gets the host and webp rewriting.
 */
package com.calmedor.live.app

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.GlideUrl
import com.calmedor.live.base.utils.getMB
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

class PiuAppGlideModule : AppGlideModule() {
    
    /**
     * Turns off Glide's lookup of modules declared in the manifest, so only this module's settings
     * apply.
     */
    override fun isManifestParsingEnabled(): Boolean = false

    /**
     * MemorySizeCalculator sizes are in bytes and scale with the screen: the memory cache holds
     * about two screens of pixels and the bitmap pool three. The disk cache lives in glide_cache
     * under the external cache directory when one is available, otherwise the internal one.
     * Network fetches get two threads and disk cache reads one.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 优化内存缓存配置
        val memorySizeCalculator = MemorySizeCalculator.Builder(context)
            .setMemoryCacheScreens(2f)
            .setBitmapPoolScreens(3f)
            .build()

        // 设置内存缓存
        builder.setMemoryCache(LruResourceCache(memorySizeCalculator.memoryCacheSize.toLong()))

        // 设置位图池
        builder.setBitmapPool(LruBitmapPool(memorySizeCalculator.bitmapPoolSize.toLong()))

        // 配置磁盘缓存
        builder.setDiskCache(
            ExternalPreferredCacheDiskCacheFactory(
                context,
                "glide_cache",
                200.getMB()
            )
        )

        // 根据设备选择图片格式：低内存设备使用 RGB_565，其余使用 ARGB_8888
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // RGB_565 stores 2 bytes per pixel instead of 4, halving decoded bitmap memory on low RAM
        // devices at the cost of alpha and color depth.
        val isLowRam = activityManager.isLowRamDevice
        val defaultFormat = if (isLowRam) {
            DecodeFormat.PREFER_RGB_565
        } else {
            DecodeFormat.PREFER_ARGB_8888
        }

        // 设置请求选项
        builder.setDefaultRequestOptions(
            RequestOptions()
                .format(defaultFormat)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
        )

        // 设置源执行器
        builder.setSourceExecutor(
            GlideExecutor.newSourceBuilder()
                .setThreadCount(2)
                .build()
        )

        // 设置磁盘缓存执行器
        builder.setDiskCacheExecutor(
            GlideExecutor.newDiskCacheBuilder()
                .setThreadCount(1)
                .build()
        )

        // 只输出错误级别日志
        builder.setLogLevel(Log.ERROR)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // 配置 OkHttp 客户端
        val cacheDir = File(context.cacheDir, "http_cache")
        // A separate OkHttp response cache under http_cache, sized by 50.getMB(), apart from
        // Glide's own disk cache.
        val cache = Cache(cacheDir, 50.getMB())

        // The interceptor is added as an application interceptor, so it sees each call's request
        // once, before redirects and connection retries.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(8, TimeUnit.SECONDS)
            .cache(cache)
            .retryOnConnectionFailure(true)
            .addInterceptor(
                DomainReplacementInterceptor()
            ) // 添加域名替换拦截器
            .build()

        // 使用自定义的 OkHttp 客户端
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }
}
