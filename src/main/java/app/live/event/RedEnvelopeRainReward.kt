package app.live.event

import app.room.model.MicWinRecord

/**
 * Defaults to an empty list, so a no-argument reward carries no records.
 */
data class RedEnvelopeRainReward(val data: List<MicWinRecord> = emptyList())
