/*
 * Builds a RecommendFragment whose arguments are set to a new, empty Bundle.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle

object FragmentFactory4 {


    fun  getInstance():RecommendFragment{
        val instance = RecommendFragment()
        val bundle = Bundle()
        instance.arguments = bundle
        return instance

    }
}
