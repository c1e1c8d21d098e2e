/*
 * Immutable data holder wrapping one VodUploadFileModel as its target, with no default.
 */
package app.events2

import app.compat.VodUploadFileModel

data class CreateVideoEvent(val target: VodUploadFileModel)
