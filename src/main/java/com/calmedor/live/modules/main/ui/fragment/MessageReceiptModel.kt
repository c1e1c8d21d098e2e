/*
 * Holds a nullable list of Tencent IM message receipts, which may also be empty.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.tencent.imsdk.v2.V2TIMMessageReceipt

data class MessageReceiptModel(val receiptList: List<V2TIMMessageReceipt>?)
