/*
 * Confirm and cancel listener for ConfirmDialog2; onCancel does nothing by default.
 */
package com.calmedor.live.common.dialog;

public interface DialogClickListener {

    void onConfirm(ConfirmDialog2 dialog);

    default void onCancel(ConfirmDialog2 dialog) {
    }

}
