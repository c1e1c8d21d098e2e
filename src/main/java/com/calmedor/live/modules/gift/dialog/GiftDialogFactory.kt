/*
 * Creates a GiftDialog and stores its three ids and two display flags in its arguments Bundle
 * under fixed string keys.
 */
package com.calmedor.live.modules.gift.dialog

import android.os.Bundle

object GiftDialogFactory{

    /**
     * Null ids are stored as null strings; showMicList defaults to false and isRoomOpen to true
     * when the caller omits them.
     */
    fun getInstance(imGroupId:String?,liveId:String?,receiveUserId:String?,showMicList:Boolean = false,isRoomOpen:Boolean = true):GiftDialog{
       return GiftDialog().apply {
            arguments= Bundle().apply {
                putString("imGroupId", imGroupId)
                putString("liveId", liveId)
                putString("receiveUserId", receiveUserId)
                putBoolean("showMicList",showMicList)
                putBoolean("isRoomOpen", isRoomOpen)
            }
        }
    }
}
