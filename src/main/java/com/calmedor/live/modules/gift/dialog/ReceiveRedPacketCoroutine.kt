/*
 * Claims a red packet by id over POST, then acts on the response code: codes 1 and 2009 close the
 * dialog and broadcast the fetched receive details, and any other code shows the server message as
 * a toast.
 */
package com.calmedor.live.modules.gift.dialog

import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.Post
import app.dependency.BusEvent
import app.dependency.DependencyRef
import app.events.UserFollowEvent
import app.gift.RedPacketReceiveInfo
import kotlinx.coroutines.CoroutineScope
import app.event3.ToastEvent

class ReceiveRedPacketCoroutine(
    private val dialog: RedEnvelopeDialog2,
    private val id: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        var res: ApiResponse<Any?>? = p1.Post<ApiResponse<Any?>>("/rooms_red_packet_ctrl/receive_red_packet") {
            param("red_packet_id", id);
        }.await();
        when (res?.code) {
            "1" -> {
                // Only code 1 sends the DependencyRef and follow events; code 2009 skips both.
                sendEvent(DependencyRef());
                dialog.data?.user?.userId?.let {
                    // A missing or blank user id sends no follow event.
                    if (it.isNotBlank()) sendEvent(UserFollowEvent(it, 1));
                };
                dialog.dismissSafe();

                // The details are requested after the dialog is dismissed, so they reach listeners
                // only through the BusEvent.
                var info: RedPacketReceiveInfo? = p1.Post<RedPacketReceiveInfo>("/rooms_red_packet_ctrl/receive_detail") {
                    param("red_packet_id", id);
                }.await();

                sendEvent(BusEvent(info));
            }
            "2009" -> {
                dialog.dismissSafe();
                var info3: RedPacketReceiveInfo? = p1.Post<RedPacketReceiveInfo>("/rooms_red_packet_ctrl/receive_detail") {
                    param("red_packet_id", id);
                }.await();

                sendEvent(BusEvent(info3));
            }
            else -> {
                // A null response still lands here and posts a toast with a null message.
                sendEvent(ToastEvent(res?.message));

            }
        }
    }
}
