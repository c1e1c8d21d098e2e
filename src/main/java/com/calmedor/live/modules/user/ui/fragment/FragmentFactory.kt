/*
 * Creates UserDecorateFragment instances whose arguments Bundle holds the given type under "type"
 * and userId under "userId".
 */
package com.calmedor.live.modules.user.ui.fragment

import android.os.Bundle

object FragmentFactory {
    fun getInstance(type: Int, userId:String): UserDecorateFragment {
        var fragment = UserDecorateFragment()
        val bundle = Bundle()
        bundle.putInt("type",type)
        bundle.putString("userId",userId)
        fragment.arguments = bundle
        return fragment
    }
}
