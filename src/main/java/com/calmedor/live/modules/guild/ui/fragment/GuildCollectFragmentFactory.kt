/*
 * Builds a fresh GuildDataFragment with an empty argument Bundle on each read of instance; nothing
 * is cached.
 */
package com.calmedor.live.modules.guild.ui.fragment

import android.os.Bundle

class GuildCollectFragmentFactory private constructor() {

    companion object {
        val instance: GuildDataFragment
            get() {
                val fragment = GuildDataFragment()
                val bundle = Bundle()
                fragment.arguments = bundle
                return fragment
            }
    }


}
