/*
 * Event carrying the music item to play in a room.
 */
package event4

import app.room.model.MusicListResponse.MusicItem

data class RoomMusicPlayEvent(var music: MusicItem)
