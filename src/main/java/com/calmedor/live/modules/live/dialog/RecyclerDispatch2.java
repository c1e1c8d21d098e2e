/*
 * A two-argument callback for RedPacketListDialog's list. The branch order is the reverse of the
 * create-group dispatcher: id 0 handles an item click (BindingViewHolder and Integer), and any
 * other id does list setup (BindingAdapter and RecyclerView).
 */
package com.calmedor.live.modules.live.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class RecyclerDispatch2 implements Function2 {
    public final int $id;
    public final RedPacketListDialog target;

    public RecyclerDispatch2(RedPacketListDialog redPacketListDialog, int i) {
        this.$id = i;
        this.target = redPacketListDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return RedPacketListDialog.onClickBridge(this.target, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
            default:
                return RedPacketListDialog.setupBridge(this.target, (BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
