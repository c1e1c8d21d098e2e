/*
 * Applies the preview event's template tag and mic count to the room's view model.
 */
package com.calmedor.live.modules.live.ui.activity

import app.live.event.PreviewTemplateEvent

/** 预览房间事件：按事件中的模版与麦位数更新房间模版。 */
internal fun LiveRoomActivity.previewTemplate(event: PreviewTemplateEvent) {
    vm.setTemplate(Pair(event.tag, event.micNum))
}
