/*
 * Reloads the gift dialog's wallet when a DependencyRef event arrives; the event's content is
 * ignored.
 */
package com.calmedor.live.modules.gift.dialog

import app.dependency.DependencyRef

internal suspend fun LoadWalletCoroutine(giftDialog: GiftDialog, dependency: DependencyRef) {
    giftDialog.loadWallet()
}
