package com.calmedor.live.modules.live.widget.chat

/**
 * The constructor is private and there are no members, so this class cannot be created from
 * outside.
 */
class UninstantiableChatHelper private constructor()
