/*
 * Value holder: key and title are fixed, desc can be reassigned.
 */
package com.calmedor.live.modules.user.ui.fragment

data class ItemModel(val key: String, val title: CharSequence, var desc: CharSequence)
