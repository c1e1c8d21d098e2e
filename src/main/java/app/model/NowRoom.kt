/*
 * Holds the current room's details, mapped by Gson from JSON keys such as numid and mic_position.
 * Every property has a default, so Kotlin generates a no-arg constructor and any omitted key keeps
 * its default. Serializable lets an instance be written to Java object streams. The equals and
 * hashCode below cover the same seven properties, so they stay consistent with each other.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 当前房间信息
 */
data class NowRoom (

        @SerializedName("id")
        var roomId:String = "",

        @SerializedName("uid")
        var roomUserId:String = "",

        @SerializedName("numid")
        var roomCode:String = "",

        @SerializedName("room_cover")
        var roomCover:String = "",

        @SerializedName("room_name")
        var roomName:String = "",

        @SerializedName("mic_position")
        var micPosition:Int = -1,

        @SerializedName("live_payment_enabled")
        var livePaymentEnabled:Int = 2

) : Serializable {

        /**
         * Two rooms are equal only when all seven properties match. A new property must be added
         * both here and in hashCode.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NowRoom) return false
                if (roomId != other.roomId) return false
                if (roomUserId != other.roomUserId) return false
                if (roomCode != other.roomCode) return false
                if (roomCover != other.roomCover) return false
                if (roomName != other.roomName) return false
                if (micPosition != other.micPosition) return false
                if (livePaymentEnabled != other.livePaymentEnabled) return false
                return true
        }

        override fun hashCode(): Int {
                var result = roomId.hashCode()
                result = 31 * result + roomUserId.hashCode()
                result = 31 * result + roomCode.hashCode()
                result = 31 * result + roomCover.hashCode()
                result = 31 * result + roomName.hashCode()
                // An Int contributes its own value here, which gives the same result as
                // micPosition.hashCode().
                result = 31 * result + micPosition
                result = 31 * result + livePaymentEnabled.hashCode()
                return result
        }

        /**
         * The output is labelled NowRoomModel, not the class name, so log searches must use that
         * label.
         */
        override fun toString(): String {
                return "NowRoomModel(roomId=$roomId, roomUserId=$roomUserId, roomCode=$roomCode, roomCover=$roomCover, roomName=$roomName, micPosition=$micPosition, livePaymentEnabled=$livePaymentEnabled)"
        }
}
