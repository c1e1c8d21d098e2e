/*
 * Declares an empty class whose private constructor prevents creating it from outside.
 */
package com.calmedor.live.modules.live.widget

class FriendListRequestCoroutine private constructor()
