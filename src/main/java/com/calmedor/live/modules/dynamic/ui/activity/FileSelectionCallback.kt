/*
 * Forwards picked files to an optional callback, always as a list: a single result is wrapped in a
 * one-element list, and each FileModel is rebuilt from its path and file.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.calmedor.live.utils.EmptyFileSelectCallback
import app.compat.FileModel

class FileSelectionCallback(private val callback: ((List<FileModel>) -> Unit)?) :
    EmptyFileSelectCallback() {
    override fun onResult(files: List<FileModel>) {
        super.onResult(files)
        callback?.invoke(files.map { FileModel(it.path, it.file) })
    }

    override fun onResult(file: FileModel) {
        super.onResult(file)
        callback?.invoke(listOf(FileModel(file.path, file.file)))
    }
}
