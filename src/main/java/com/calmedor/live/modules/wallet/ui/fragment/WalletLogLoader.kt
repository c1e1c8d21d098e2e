/*
 * Loads one page of bill records for a BillRecordFragment and adds it to the fragment's page
 * refresh layout. The fragment's type picks the endpoint, the request params and the model class.
 * The request runs on Dispatchers.IO and is awaited before any data is added. Every request reads
 * the page index, start time and end time from the fragment, and the currency types also read its
 * filter. An unknown type, or a null response, becomes an empty page.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model3.WalletLogModel
import app.model3.TransferLogModel
import app.agent.model.OrderDetailsModel
import app.agent.model.TransactionRecord

class WalletLogLoader(private val fragment: BillRecordFragment) {

    /**
     * A member extension, so it can only be called where a WalletLogLoader is the receiver, for
     * example inside with(loader) { scope.load() }.
     */
    suspend fun CoroutineScope.load() {
        // Read once before the request, so the same page number is sent whatever the layout does
        // meanwhile.
        val index = fragment.binding.mPageRefreshLayout.index

        val tmpList: List<Any?>? = when (fragment.type) {
            // ✅ 积分/钻石/金币/水晶：共用 /user/myStoreLog，通过 type 区分（10/1/2/5）
            "POINTS", "DIAMOND", "GOLD", "CRYSTAL" -> {
                // Maps the type to the store-log code. For example, "GOLD" sends type=2. The null
                // branch cannot be reached, because the outer branch only admits the four names.
                val typeValue = when (fragment.type) {
                    "POINTS" -> 10
                    "DIAMOND" -> 1
                    "GOLD" -> 2
                    "CRYSTAL" -> 5
                    else -> null
                }
                // A fresh SupervisorJob in the context becomes the parent of the async, so the
                // request is not a child of the calling scope. A failure surfaces only at await.
                NetDeferred(
                    async(Dispatchers.IO + SupervisorJob()) {
                        postListRequest<WalletLogModel>("/user/myStoreLog", null) { this.applyFilteredParams(fragment, index, typeValue) }
                    }
                ).await()
            }
            // ✅ 代理商转账记录：/agent/transfer_logs
            "AGENT_TRANSFER" -> {
                NetDeferred(
                    async(Dispatchers.IO + SupervisorJob()) {
                        postListRequest<TransactionRecord>("/agent/transfer_logs", null) {
                            this.applyDateAndPageParams(fragment, index)
                            // Sent as one comma-separated string after the date and page params.
                            param("type", "1,4")
                        }
                    }
                ).await()
            }
            "WITHDRAWAL" -> NetDeferred(
                async(Dispatchers.IO + SupervisorJob()) {
                    // Shares its endpoint with TRANSFER. Channel 1 selects withdrawals, which are
                    // parsed as OrderDetailsModel.
                    postListRequest<OrderDetailsModel>("/user_currency/withdraw_log", null) { this.applyChannelParams(fragment, index, 1) }
                }
            ).await()
            "AGENT_RECHARGE" -> {
                // ✅ 代理商充值记录：/agent/charge_list
                NetDeferred(
                    async(Dispatchers.IO + SupervisorJob()) {
                        postListRequest<TransactionRecord>("/agent/charge_list", null) { this.applyDateAndPageParams(fragment, index) }
                    }
                ).await()
            }
            "TRANSFER" -> NetDeferred(
                async(Dispatchers.IO + SupervisorJob()) {
                    // Channel 2 on the same endpoint, parsed as TransferLogModel instead.
                    postListRequest<TransferLogModel>("/user_currency/withdraw_log", null) { this.applyChannelParams(fragment, index, 2) }
                }
            ).await()
            else -> null
        }

        val dataList: List<Any?> = tmpList ?: emptyList()

        // A page with any rows reports more data, so loading more stays enabled until a page comes
        // back empty.
        fragment.binding.mPageRefreshLayout.addData(
            dataList,
            isEmpty = { isListEmpty(dataList) },
            hasMore = { isListNotEmpty(dataList, this) })
    }
}

private fun isListEmpty(list: List<Any?>): Boolean {
    return list.isEmpty()
}

private fun isListNotEmpty(list: List<Any?>, adapter: BindingAdapter): Boolean {
    return list.isNotEmpty()
}

/**
 * simple extension to reduce duplicate param setting for wallet history requests
 */
private fun BodyRequest.applyDateAndPageParams(fragment: BillRecordFragment, page: Int) {
    param("start_date", fragment.startTime)
    param("end_date", fragment.endTime)
    param("page", page)
}

/**
 * Used by the four currency types. The type code goes out as "type" and the fragment's filter as
 * "filter".
 */
private fun BodyRequest.applyFilteredParams(fragment: BillRecordFragment, page: Int, filterInt: Int?) {
    param("start_date", fragment.startTime)
    param("end_date", fragment.endTime)
    param("page", page)
    param("type", filterInt)
    param("filter", fragment.filter)
}

/**
 * 按 channel 区分记录类型的请求参数。
 */
private fun BodyRequest.applyChannelParams(fragment: BillRecordFragment, page: Int, channel: Int) {
    // The channel value is the only param that tells the WITHDRAWAL and TRANSFER requests apart.
    param("channel", channel)
    param("start_date", fragment.startTime)
    param("end_date", fragment.endTime)
    param("page", page)
}
