/*
 * Inflater object that forwards every call to the generated RedeemCodeRewardBinding inflate
 * function.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RedeemCodeRewardBinding

object RedeemCodeRewardInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> RedeemCodeRewardBinding by RedeemCodeRewardBinding::inflate
