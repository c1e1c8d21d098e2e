/*
 * Pairs a CateModel tag with an integer micNum, neither validated here.
 */
package app.live.event

import com.calmedor.live.modules.live.model.CateModel

data class PreviewTemplateEvent(val tag: CateModel, val micNum: Int)
