/*
 * Holds per-room gameplay values parsed by Gson; the "menu_visible" object maps to GameModel,
 * whose integer fields default to 0.
 */
package app.live.parcel

import com.google.gson.annotations.SerializedName

data class RoomGameplayModel(
    @SerializedName("menu_visible")
    val game: GameModel = GameModel()
) {
    /**
     * Some property names differ from their JSON keys; for example, dailyStar reads
     * "daily_host_star".
     */
    data class GameModel(
        @SerializedName("week_game_rank")
        val weekGameRank: Int = 0,

        @SerializedName("week_lucky_gifts_rank")
        val weekLuckyGiftsRank: Int = 0,

        @SerializedName("daily_host_star")
        val dailyStar: Int = 0,

        @SerializedName("active_rocket")
        val rocket: Int = 0,

        @SerializedName("active_lucky_rain")
        val luckyRain: Int = 0
    )
}
