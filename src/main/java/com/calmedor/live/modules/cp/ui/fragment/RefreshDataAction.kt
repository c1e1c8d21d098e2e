/*
 * Reloads the owner's data whenever it is invoked with a relation unbind event.
 */
package com.calmedor.live.modules.cp.ui.fragment

import event.RelationUnbindEvent
import kotlinx.coroutines.CoroutineScope

/* 收到事件后重新加载数据 */
class RefreshDataAction(private val owner: CpRelationFragment) {
    fun invoke(scope: CoroutineScope, event: RelationUnbindEvent) {
        owner.loadData()
    }
}
