/*
 * Groups seat actions, called through the companion, that take a SeatListener and a seat index.
 */
package com.calmedor.live.modules.live.utils

import com.calmedor.live.modules.live.model.MicModel

abstract class MicrophoneMenus {
    companion object {


        fun openMenu(
            listener: SeatListener,
            index: Int,
            mic: MicModel
        ) {

        }
        fun upMicrophone(listener: SeatListener,index:Int) {

        }
    }
}
