package viewmodel

import app.comment.DraftHolder
import base.ViewModelBase

/**
 * The release screen's state: the draft opened on it again, if any.
 */
class DynamicViewModel : ViewModelBase() {
    var draft: DraftHolder.DraftData? = null
}
