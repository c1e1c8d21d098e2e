/*
 * Runs the member list callbacks of CreateGroupDialog through one Function2. The dialog and its
 * view binding are stored when the object is built, and both are handed to the chosen static
 * handler ahead of the callback's own two arguments.
 */
package com.calmedor.live.modules.user.dialog;

import app.ui.binding.CreateGroupDialogBinding;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class CreateGroupBindFunction implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final CreateGroupDialog target;
    /**
     * Captured at construction and passed unchanged to either handler.
     */
    public final CreateGroupDialogBinding arg;

    public CreateGroupBindFunction(CreateGroupDialog dialog, CreateGroupDialogBinding binding, int i) {
        this.caseIndex = i;
        this.target = dialog;
        this.arg = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any non-zero index treats obj2 as a boxed position and unboxes it, so null there throws
        // NullPointerException.
        if (this.caseIndex != 0) {
            return CreateGroupDialog.onMemberItemClick(this.target, this.arg, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
        return CreateGroupDialog.setupMemberList(this.target, this.arg, (BindingAdapter) obj, (RecyclerView) obj2);
    }
}
