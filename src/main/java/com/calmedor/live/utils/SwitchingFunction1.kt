/*
 * Packs a receiver, a captured value and a case number into one Function1 object, so a single
 * class serves as the one-argument function for upload, billing, view loading, face detection,
 * database and coroutine code. Each invoke picks a target static function by caseId, passes it
 * receiver, captured and the call argument, and returns that function's result. All three fields
 * are fixed at construction, so caseId must match the types stored in receiver and captured.
 */
package com.calmedor.live.utils

import androidx.camera.core.Zrgkw
import androidx.fragment.app.Kgug
import billing.PurchaseVerification
import com.android.billingclient.api.W2Auw
import com.calmedor.live.utils.googlepay.GooglePayManager
import com.calmedor.live.widget.RoomBackgroundView
import com.calmedor.live.widget.face.FaceCaptureHelper
import database.DatabaseConnection
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt
import network.trace.HttpRequestLog
import app.orders.VerifiedOrderDaoImpl
import app.storage.KinesisApiLogDaoImpl
import java.util.concurrent.CompletableFuture

// Dispatches to one of several single-argument callbacks selected by caseId
class SwitchingFunction1(
    @JvmField val receiver: Any?,
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {
    /**
     * Each case casts receiver, captured and obj to the types that case expects. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(obj: Any?): Any? {
        // Cases 0 to 8 are explicit, and every other caseId, negatives included, goes to the
        // VerifiedOrderDaoImpl branch.
        when (caseId) {
            0 ->
                return S3UploadManager.`uploadImages$handleUploadFailure`(receiver as S3UploadManager, captured as Function1<*, *>, obj as Exception)
            1 ->
                return GooglePayManager.`startPurchase$lambda$1$lambda$0`(receiver as GooglePayManager, captured as String, obj as W2Auw)
            2 ->
                return RoomBackgroundView.`load$lambda$0`(receiver as RoomBackgroundView, captured as Function2<*, *, *>, obj as Boolean)
            3 ->
                return FaceCaptureHelper.`detectFacesV2$lambda$0`(receiver as FaceCaptureHelper, captured as Zrgkw, obj as List<*>)
            // In cases 4, 5 and the default, obj is the DatabaseConnection that the DAO work runs
            // on.
            4 ->
                return KinesisApiLogDaoImpl.insertWithConnection(receiver as KinesisApiLogDaoImpl, captured as HttpRequestLog, obj as DatabaseConnection)
            // Unlike case 4, receiver here is a String, not a DAO instance.
            5 ->
                return KinesisApiLogDaoImpl.deleteByIdsWithConnection(receiver as String, captured as List<*>, obj as DatabaseConnection)
            6 ->
                return `SequencesKt___SequencesKt$minus$1`.pOkcZY(receiver as Ref.BooleanRef, captured, obj)
            7 ->
                return HandlerContext.Eu1O(receiver as HandlerContext, captured as Kgug, obj as Throwable)
            8 ->
                return FutureKt.W(receiver as CompletableFuture<*>, captured as Deferred<*>, obj as Throwable)
            else ->
                return VerifiedOrderDaoImpl.`insertInTransaction$lambda$0`(receiver as VerifiedOrderDaoImpl, captured as PurchaseVerification, obj as DatabaseConnection)
        }
    }
}
