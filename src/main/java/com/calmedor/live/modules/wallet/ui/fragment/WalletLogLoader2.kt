/*
 * Loads one page of wallet history for a WalletRecordFragment and hands it to the fragment's
 * paging layout. load reads the page index and picks an endpoint and parameter builder from the
 * fragment's type string. It runs the POST on the IO dispatcher through NetDeferred, awaits the
 * result and passes the list to addData. The private builders only add form parameters to the
 * request they are given, reading the date range and filter from the fragment when the request is
 * built.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model3.WalletLogModel

object WalletLogLoader2 {
    /**
     * Used by the agent transfer branch, this builder sends the fixed type value "1,4" as one
     * string along with the date range and page.
     */
    private fun buildTypeOneFourParams(
        fragment: WalletRecordFragment,
        page: Int,
        request: BodyRequest,
    ) {
        request.param("start_date", fragment.startTime)
        request.param("end_date", fragment.endTime)
        request.param("page", page)
        request.param("type", "1,4")
    }

    private fun buildDatePageParams(
        fragment: WalletRecordFragment,
        page: Int,
        request: BodyRequest,
    ) {
        request.param("start_date", fragment.startTime)
        request.param("end_date", fragment.endTime)
        request.param("page", page)
    }

    /**
     * Sends channel 1 for the WITHDRAWAL branch. The otherwise identical builder below sends
     * channel 2 for TRANSFER, and both go to the same withdraw_log path.
     */
    private fun buildChannelOneParams(
        fragment: WalletRecordFragment,
        page: Int,
        request: BodyRequest,
    ) {
        request.param("channel", 1)
        request.param("start_date", fragment.startTime)
        request.param("end_date", fragment.endTime)
        request.param("page", page)
    }

    private fun buildChannelTwoParams(
        fragment: WalletRecordFragment,
        page: Int,
        request: BodyRequest,
    ) {
        request.param("channel", 2)
        request.param("start_date", fragment.startTime)
        request.param("end_date", fragment.endTime)
        request.param("page", page)
    }

    /**
     * Used for the four balance types, it receives the numeric code mapped in load together with
     * the fragment's filter. For example, GOLD sends type 2.
     */
    private fun buildFilteredParams(
        fragment: WalletRecordFragment,
        page: Int,
        type: Int?,
        request: BodyRequest,
    ) {
        request.param("start_date", fragment.startTime)
        request.param("end_date", fragment.endTime)
        request.param("page", page)
        request.param("type", type)
        request.param("filter", fragment.filter)
    }

    /**
     * Loads the current page of records for the fragment's record type and
     * appends it to the fragment's refresh layout.
     */
    suspend fun load(
        fragment: WalletRecordFragment,
        scope: CoroutineScope,
    ) {
        // The page index is read once, before any request, so the chosen builder sends the index
        // current at call time even though the request runs later on the IO dispatcher.
        val page = fragment.binding.mPageRefreshLayout.index

        val data: List<Any?> =
            when (fragment.type) {
                "POINTS", "DIAMOND", "GOLD", "CRYSTAL" -> {
                    // Maps the type name to the numeric code sent as "type": POINTS 10, DIAMOND 1,
                    // GOLD 2, CRYSTAL 5.
                    val type =
                        when (fragment.type) {
                            "POINTS" -> 10
                            "DIAMOND" -> 1
                            "GOLD" -> 2
                            "CRYSTAL" -> 5
                            else -> null
                        }
                    // A null result from the awaited request becomes an empty list, so addData
                    // always receives a list.
                    NetDeferred(
                        scope.async(Dispatchers.IO + SupervisorJob()) {
                            postRequestListCoroutine<WalletLogModel>(
                                path = "/user/myStoreHistoryLog",
                                tag = null,
                            ) {
                                buildFilteredParams(fragment, page, type, this)
                            }
                        },
                    ).await() ?: emptyList()
                }
                "AGENT_TRANSFER" -> {
                    NetDeferred(
                        scope.async(Dispatchers.IO + SupervisorJob()) {
                            with(PostListRequestTask) { requestList(
                                path = "/agent/transfer_logs",
                                tag = null,
                            ) {
                                buildTypeOneFourParams(fragment, page, this)
                            } }
                        },
                    ).await() ?: emptyList()
                }
                "WITHDRAWAL" -> {
                    NetDeferred(
                        scope.async(Dispatchers.IO + SupervisorJob()) {
                            postForListAlt(
                                path = "/user_currency/withdraw_log",
                                tag = null,
                            ) {
                                buildChannelOneParams(fragment, page, this)
                            }
                        },
                    ).await() ?: emptyList()
                }
                "AGENT_RECHARGE" -> {
                    NetDeferred(
                        scope.async(Dispatchers.IO + SupervisorJob()) {
                            with(PostListRequestTask) { requestList(
                                path = "/agent/charge_list",
                                tag = null,
                            ) {
                                buildDatePageParams(fragment, page, this)
                            } }
                        },
                    ).await() ?: emptyList()
                }
                "TRANSFER" -> {
                    NetDeferred(
                        scope.async(Dispatchers.IO + SupervisorJob()) {
                            // The request object is invoked with the coroutine scope as its
                            // argument, and its builder takes the request as a parameter rather
                            // than as a receiver.
                            PostWithdrawalListRequest(
                                path = "/user_currency/withdraw_log",
                                tag = null,
                            ) { request ->
                                buildChannelTwoParams(fragment, page, request)
                            }(this)
                        },
                    ).await() ?: emptyList()
                }
                else -> emptyList()
            }

        // An empty page marks the layout as empty. The trailing lambda reports more pages only
        // when this page had items, so the first empty page stops further loading. Unknown type
        // strings reach this call with an empty list.
        fragment.binding.mPageRefreshLayout.addData(data, isEmpty = {
            data.isEmpty()
        }) {
            data.isNotEmpty()
        }
    }
}
