/*
 * Implements Kotlin's one-argument Function1 in a single class that forwards its argument to one
 * of thirty static methods in the cp, dynamic and gift modules. The int given at construction
 * picks the target. An instance can stand wherever a Function1 callback is expected, such as a
 * BindingAdapter item binder, a BodyRequest setup block, a list mapper or a span handler. The
 * selector is its only state, so an instance always routes to the same target. invoke casts the
 * argument to the type that target expects, so a mismatched argument throws ClassCastException.
 */
package com.calmedor.live.modules.cp.dialog;

import com.drake.brv.BindingAdapter.BindingViewHolder;

import com.calmedor.live.modules.cp.popup.CpMenuPopup;
import com.calmedor.live.modules.cp.ui.activity.CpHomeActivity;
import com.calmedor.live.modules.cp.ui.activity.FriendHomeActivity;
import com.calmedor.live.modules.cp.ui.fragment.CpRelationFragment;
import com.calmedor.live.modules.dynamic.dialog.ContactSelectDialog;
import com.calmedor.live.modules.dynamic.dialog.DynamicCommentDialog;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicDraftActivity;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicReleaseActivity;
import com.calmedor.live.modules.dynamic.ui.fragment.DynamicFeedFragment;
import com.calmedor.live.modules.dynamic.ui.fragment.DynamicListFragment;
import com.calmedor.live.modules.gift.dialog.BoxAwardRecordDialog;
import com.calmedor.live.modules.gift.dialog.GiftDialog;
import com.calmedor.live.modules.gift.dialog.GiftListCacheReader;
import com.calmedor.live.modules.gift.dialog.GiftListCacheWriter;
import com.calmedor.live.modules.gift.dialog.GoodsListLoader;
import com.calmedor.live.modules.gift.dialog.GoodsListLoader2;
import com.calmedor.live.modules.gift.dialog.GoodsListLoader3;
import com.calmedor.live.modules.gift.dialog.PaymentChannelsFetch;
import com.calmedor.live.modules.gift.dialog.RedEnvelopeDialog;
import com.calmedor.live.modules.gift.dialog.RedEnvelopeListDialog;
import com.calmedor.live.modules.gift.popup.GiftCountPopup;
import com.calmedor.live.widget.xspan.model.AtSpan;

import app.comment.DynamicModel;

import signaling.UserModel;

import com.drake.net.request.BodyRequest;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ActionRouterFunction1 implements Function1 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    /**
     * The value is stored without any check. Any number outside 0 to 28, such as 29 or -1, falls
     * to the default branch and reaches GiftCountPopup.bindCountItem.
     */
    public ActionRouterFunction1(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case returns its target's result unchanged, as a plain Object.
        switch (this.selector) {
            case 0:
                return CpRewardDialog.bindPrizeItem((BindingViewHolder) obj);
            case 1:
                return CpTaskDialog.bindItem((BindingViewHolder) obj);
            case 2:
                // Cases 2 and 21 to 26 receive a BodyRequest rather than a view holder. The
                // argument type depends on the selector alone, so pairing the wrong number with a
                // call site fails only when invoke runs, with ClassCastException.
                return LoadFriendListCoroutine.configureRequest((BodyRequest) obj);
            case 3:
                return CpFriendDialog.bindFriendItem((BindingViewHolder) obj);
            case 4:
                return CpMenuPopup.bindMenuItem((BindingViewHolder) obj);
            case 5:
                return CpHomeActivity.bindPrivilegeItem((BindingViewHolder) obj);
            case 6:
                // Case 6 takes a List, case 12 a DynamicModel, case 15 an AtSpan and case 20 a
                // UserModel. All other cases take a BindingViewHolder or a BodyRequest.
                return FriendHomeActivity.ignoreList((List) obj);
            case 7:
                return FriendHomeActivity.bindPrizeItem((BindingViewHolder) obj);
            case 8:
                return CpRelationFragment.onBindItem((BindingViewHolder) obj);
            case 9:
                return ContactSelectDialog.bindItem((BindingViewHolder) obj);
            case 10:
                return DynamicCommentDialog.onBindComment((BindingViewHolder) obj);
            case 11:
                return DynamicDraftActivity.bindItem((BindingViewHolder) obj);
            case 12:
                return DynamicImageActivity.mapDynamicModel((DynamicModel) obj);
            case 13:
                return DynamicImageActivity.bindImageItem((BindingViewHolder) obj);
            case 14:
                return DynamicReleaseActivity.bindImageItem((BindingViewHolder) obj);
            case 15:
                return DynamicReleaseActivity.handleAtSpan((AtSpan) obj);
            case 16:
                return DynamicFeedFragment.bindItem((BindingViewHolder) obj);
            case 17:
                return DynamicListFragment.bindItem((BindingViewHolder) obj);
            case 18:
                return BoxAwardRecordDialog.bindAwardItem((BindingViewHolder) obj);
            case 19:
                return GiftDialog.bindAwardItem((BindingViewHolder) obj);
            case 20:
                return GiftDialog.userIdOf((UserModel) obj);
            case 21:
                return GiftListCacheWriter.configureWriteCache((BodyRequest) obj);
            case 22:
                return GiftListCacheReader.configureReadCache((BodyRequest) obj);
            case 23:
                return GoodsListLoader.enableCacheWrite((BodyRequest) obj);
            case 24:
                return GoodsListLoader2.configureGoodsRequest((BodyRequest) obj);
            case 25:
                return GoodsListLoader3.setReadCacheMode((BodyRequest) obj);
            case 26:
                return PaymentChannelsFetch.configureCacheWrite((BodyRequest) obj);
            case 27:
                return RedEnvelopeDialog.bindRedEnvelopeItem((BindingViewHolder) obj);
            case 28:
                return RedEnvelopeListDialog.bindItem((BindingViewHolder) obj);
            // Serves selector 29 and every value not listed above.
            default:
                return GiftCountPopup.bindCountItem((BindingViewHolder) obj);
        }
    }
}
