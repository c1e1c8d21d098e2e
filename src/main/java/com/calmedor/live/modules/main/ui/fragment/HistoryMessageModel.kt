/*
 * Wraps a nullable list of V2TIMMessage objects in a data class with value equality.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.tencent.imsdk.v2.V2TIMMessage

data class HistoryMessageModel(val v2TIMMessages:List<V2TIMMessage>?)
