/*
 * Event carrying the music item that a pause applies to.
 */
package event4

import app.room.model.MusicListResponse.MusicItem

data class RoomMusicPauseEvent(var music: MusicItem)
