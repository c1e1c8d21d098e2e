package androidx.camera.core.impl

import androidx.camera.core.QQoQL
import java.util.concurrent.Executor

// Holds a listener together with its executor.
data class ListenerWrapper(val listener: QQoQL, val executor: Executor)
