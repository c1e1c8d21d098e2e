/*
 * Declares an empty class that only this module can construct.
 */
package com.calmedor.live.common.dialog

class DialogUtils internal constructor()
