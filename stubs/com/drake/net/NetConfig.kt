// Stand-in for com.drake.net.NetConfig (Net, not served): the settings every request reads, set up from OkHttp's builder.
package com.drake.net

import android.app.Application
import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.internal.NetInterceptor
import okhttp3.OkHttpClient

object NetConfig {
    /** Base URL that relative paths are joined to. */
    var host: String = ""
    lateinit var app: Application
    var debug = false
    var okHttpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(NetInterceptor).build()
    var requestInterceptor: RequestInterceptor? = null
    var errorHandler: NetErrorHandler = object : NetErrorHandler {}
    var converter: NetConverter = NetConverter.DEFAULT
    var dialogFactory: NetDialogFactory? = null

    /** Sets [host] and [app], then builds [okHttpClient] from [config] with Net's own interceptor in front. */
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        NetConfig.host = host
        if (context != null) app = context.applicationContext as Application
        val builder = OkHttpClient.Builder().apply(config)
        builder.interceptors().add(0, NetInterceptor)
        okHttpClient = builder.build()
    }
}

fun OkHttpClient.Builder.setDebug(debug: Boolean) = apply { NetConfig.debug = debug }

fun OkHttpClient.Builder.setConverter(converter: NetConverter) = apply { NetConfig.converter = converter }

fun OkHttpClient.Builder.setErrorHandler(handler: NetErrorHandler) = apply { NetConfig.errorHandler = handler }

fun OkHttpClient.Builder.setRequestInterceptor(interceptor: RequestInterceptor?) =
    apply { NetConfig.requestInterceptor = interceptor }

fun OkHttpClient.Builder.setDialogFactory(factory: NetDialogFactory?) = apply { NetConfig.dialogFactory = factory }
