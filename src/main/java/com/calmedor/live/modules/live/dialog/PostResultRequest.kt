package com.calmedor.live.modules.live.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import net.BaseRequest
import net.HttpMethod
import net.converter
import netconfig.AppNetConfig
import app.room.model.RoomMicSoundModel

@OptIn(ExperimentalStdlibApi::class)
class PostResultRequest(private val path: String, private val tag: Any?,private val block: (BaseRequest.() -> Unit)?) {


    suspend fun invoke(scope: CoroutineScope): RoomMicSoundModel? {
        val param = D_2.WYmAJ(scope).apply {
            this.path = this@PostResultRequest.path
            this.method = HttpMethod.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostResultRequest.tag)
            this@PostResultRequest.block?.invoke(this)
            val wrappedRequestHandler = AppNetConfig.requestInterceptor
            if (wrappedRequestHandler != null) {
                wrappedRequestHandler.interceptor(this)
            }
        }
        val response = executeCall(
            param,
            buildNullableRequest(RoomMicSoundModel::class.java, param.okHttpRequest, param)
        )
        return try {
            response.request.converter()
                .onConvert<RoomMicSoundModel?>(typeOf<RoomMicSoundModel?>().javaType, response) as RoomMicSoundModel?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
