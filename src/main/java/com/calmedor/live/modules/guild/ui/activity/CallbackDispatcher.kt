/*
 * Adapts one target object to twelve callback interfaces from Android views, Material tabs,
 * animation, Play Billing, Play Services tasks, OkHttp and app-local listeners, and forwards every
 * callback to a static handler that receives the target cast to the type that handler expects. The
 * kind code picks the handler only in the animator, tab-configuration and predicate callbacks;
 * every other callback has one fixed handler and ignores kind. An instance works only for the
 * interfaces whose handler matches its target's type: registering it anywhere else makes the cast
 * throw ClassCastException when that callback fires.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.animation.Animator
import android.view.View
import androidx.camera.core.Zrgkw
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.pool.ValuePredicate
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.modules.live.ui.fragment.LiveRoomEditFragment
import com.calmedor.live.modules.live.widget.chat.SeePublicChatLayout
import com.calmedor.live.modules.main.ui.fragment.ChatConversationFragment
import com.calmedor.live.modules.main.ui.fragment.HomeTabFragment
import com.calmedor.live.modules.main.ui.fragment.MainTabFragment
import com.calmedor.live.modules.noble.ui.activity.NobleActivity
import com.calmedor.live.modules.rank.ui.activity.RankOtherActivity
import com.calmedor.live.modules.room.adapter.RankPagerAdapter
import com.calmedor.live.modules.room.dialog.RoomRankDialog
import com.calmedor.live.modules.user.adapter.DecorationTabAdapter
import com.calmedor.live.modules.user.ui.activity.DecorateActivity
import com.calmedor.live.modules.wallet.dialog.TimeFilterDialog
import com.calmedor.live.modules.wallet.ui.activity.BillHistoryActivity
import com.calmedor.live.modules.wallet.ui.activity.BillRecordActivity
import com.calmedor.live.modules.wares.ui.activity.BackpackActivity
import com.calmedor.live.modules.wares.ui.activity.MallActivity
import com.calmedor.live.utils.CaptureResultHandler
import com.calmedor.live.utils.DismissHelper
import com.calmedor.live.utils.GooglePayManager
import com.calmedor.live.utils.googlepay.PurchasePoller
import com.calmedor.live.widget.SeeMarqueeTextView
import com.calmedor.live.widget.face.FaceCaptureHelper
import dismiss.OnDismissListener
import filecallback.OnFileCompleteListener
import files.FileCollector
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import picker.OptionSelectionListener
import rank.tabs.RankTabAdapter
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Both values are fixed at construction, so each target and kind pair needs its own instance;
 * target is the object every handler works on, and kind is the selector read by some callbacks.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : TabLayoutMediator.TabConfigurationStrategy, YoYo.AnimatorCallback,
    OnApplyWindowInsetsListener, OptionSelectionListener, PurchasesUpdatedListener, OnDismissListener,
    PurchasesResponseListener, OnCompleteListener<Any?>, OnSuccessListener<Any?>,
    OnFileCompleteListener, EventListener.Factory, ValuePredicate {

    /**
     * Kind 2 routes to the chat layout's unread-indicator handler. Any other kind, including an
     * unknown code, falls through to the marquee text view, so a wrong kind shows up as a
     * ClassCastException rather than being ignored.
     */
    override fun call(animator: Animator) {
        when(kind){
            2 -> SeePublicChatLayout.onUnreadIndicatorHidden(target as SeePublicChatLayout, animator)
            else -> SeeMarqueeTextView.onSlideInEnd(target as SeeMarqueeTextView, animator)
        }
    }

    /**
     * Kinds 0, 1 and 4 to 13 each name one tab-owning screen or adapter, and the numbering skips
     * 2, 3 and 10. Those codes, like any other unlisted value, reach the else branch and need
     * target to be a MallActivity. Kinds 7, 8 and 9 cast target to an adapter type rather than to
     * the activity or dialog whose handler they call; for example, kind 7 needs a RankTabAdapter.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when(kind){
           0-> GuildMemberApplyActivity.configureTab(target as GuildMemberApplyActivity, tab, position)
           1-> LiveRoomEditFragment.addCustomTabAt(target as LiveRoomEditFragment, tab, position)
          4-> HomeTabFragment.populateTabAt(target as HomeTabFragment, tab, position)
          5-> MainTabFragment.configureTab(target as MainTabFragment, tab, position)
        6-> NobleActivity.bindTabText(target as NobleActivity, tab, position)
        7-> RankOtherActivity.setTabTitle(target as RankTabAdapter, tab, position)
        8-> RoomRankDialog.bindTabTitle(target as RankPagerAdapter, tab, position)
        9-> DecorateActivity.configureTab(target as DecorationTabAdapter, tab, position)
        11-> BillHistoryActivity.configureTab(target as BillHistoryActivity, tab, position)
        12-> BillRecordActivity.onConfigureTab(target as BillRecordActivity, tab, position)
        13-> BackpackActivity.configureTab(target as BackpackActivity, tab, position)
        else-> MallActivity.configureTab(target as MallActivity, tab, position)
        }
    }

    /**
     * Ignores kind, and target must be a ChatConversationFragment; the insets returned to the
     * framework are exactly what that handler returns.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return ChatConversationFragment.applyWindowInsets(target as ChatConversationFragment, view, insets)
    }

    /**
     * Kind 23 passes target uncast to checkTarget, so any object works there. Every other kind
     * needs target to be a ValuePredicate itself, and checkValue decides the result.
     */
    override fun test(it: Any?): Boolean {
        return when(kind){
            23-> ValuePredicate.checkTarget(target,it)
            else-> ValuePredicate.checkValue(target as ValuePredicate, it)
        }
    }

    /**
     * The purchase list is nullable in this billing callback's signature and is forwarded
     * unchanged, so the manager must handle null.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        GooglePayManager.onPurchasesUpdated(target as GooglePayManager, result,  purchases)
    }

    /**
     * Target must be a PurchasePoller; the return only passes on the handler's Unit result.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, list: MutableList<Purchase>) {
        return PurchasePoller.onQueryPurchasesResult(target as PurchasePoller, result, list)
    }

    /**
     * A task completion listener fires on both success and failure, so this handler runs on either
     * outcome; target must be a Zrgkw.
     */
    override fun onComplete(task: Task<Any?>) {
        FaceCaptureHelper.closeImageProxy(target as Zrgkw, task)
    }

    /**
     * Fires only when the task succeeds, and the untyped result goes to the capture handler
     * unchanged.
     */
    override fun onSuccess(it: Any?) {
        FaceCaptureHelper.onCaptureSuccess(target as CaptureResultHandler, it)
    }

    /**
     * This overload takes a File, unlike the task completion callback above. Target must be a
     * List, which is passed to FileCollector with the finished file.
     */
    override fun onComplete(file: File) {
        FileCollector.onFileComplete(target as List<*>, file)
    }

    /**
     * Target must be a Ref.ObjectRef, the box Kotlin uses for a captured var local; the dismissal
     * handler receives only that box.
     */
    override fun onDismiss() {
        DismissHelper.onDismiss(target as Ref.ObjectRef<*>)
    }

    /**
     * OkHttp asks this factory for an event listener for each call; the listener it gets is
     * whatever Util.pOkcZY returns for the target EventListener and the call.
     */
    override fun create(call: Call): EventListener {
        return Util.pOkcZY(target as EventListener, call)
    }

    /**
     * Kind is ignored; the selected position and the untyped month value go unchanged to the
     * dialog's month handler.
     */
    override fun onOptionSelected(
        position: Int,
        month: Any?
    ) {
        TimeFilterDialog.onMonthSelected(target as TimeFilterDialog, position, month)
    }
}
