package app.live.parcel

import app.annotations.JsonAnnotations

/**
 * The game flags sit under the menu_visible key, not a key named game.
 */
data class RoomGameplayModel(
    @JsonAnnotations.NameAlias("menu_visible")
    val game: GameModel = GameModel()
) {
    /**
     * Each flag is an Int defaulting to 0.
     */
    data class GameModel(
        @JsonAnnotations.NameAlias("week_game_rank")
        val weekGameRank: Int = 0,

        @JsonAnnotations.NameAlias("week_lucky_gifts_rank")
        val weekLuckyGiftsRank: Int = 0,

        @JsonAnnotations.NameAlias("daily_host_star")
        val dailyStar: Int = 0,

        @JsonAnnotations.NameAlias("active_rocket")
        val rocket: Int = 0,

        @JsonAnnotations.NameAlias("active_lucky_rain")
        val luckyRain: Int = 0
    )
}
