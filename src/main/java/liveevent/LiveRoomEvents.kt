/*
 * Holds marker and payload classes for the room channel. Most carry nothing, so receivers tell
 * them apart by type alone; a few carry a music item, a sound path or an animation module.
 */
package liveevent

import app.room.model.MusicListResponse.MusicItem
import com.calmedor.live.net.Apis

// Events that LiveRoomActivity receives over the channel (receiveEvent) and sends (sendEvent).

class OpenAudienceApplyEvent

class OpenMusicDialogEvent

class RoomReadyEvent

class OpenFirstGiveEvent

class GiftSentEvent

class PlayMusicEvent(val music: MusicItem)

class CloseMusicEvent

class LiveIdExpiredEvent

class BackgroundTimeoutEvent

class RefreshRedEnvelopeRainEvent

class CheckUpMicEvent

class SoundEffectEvent(val path: String)

class LiveExitEvent

class MoonGiftGame(val module: Apis.EnterRoomAnimationModule)

class TreasureHuntGame(val module: Apis.EnterRoomAnimationModule)
