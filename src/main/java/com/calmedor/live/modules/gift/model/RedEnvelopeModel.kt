package com.calmedor.live.modules.gift.model

/**
 * The red-envelope entry in the gift panel's classic tab; it carries no data.
 */
class RedEnvelopeModel
