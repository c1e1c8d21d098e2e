/*
 * Has a private constructor and no members, so nothing can create one.
 */
package com.calmedor.live.widget

class LoadCallbacksHolder private constructor()
