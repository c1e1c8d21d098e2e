/*
 * Builds an AdminListFragment whose arguments Bundle holds the given type under the "type" key;
 * the private constructor blocks direct instances.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.os.Bundle

class AdminListFragmentFactory private constructor(){

    companion object{

        fun getInstance(type:String):AdminListFragment{
            return AdminListFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }
}
