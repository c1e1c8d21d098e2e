/*
 * Drives UploadDialog's UI from its view model's uiState; collectLatest cancels unfinished
 * handling when a newer state arrives.
 */
package com.calmedor.live.dialog

import kotlinx.coroutines.flow.collectLatest

suspend fun UploadDialog.collectUiState() {
        viewModel.uiState.collectLatest { uiState ->
            when {
                uiState.isLoading -> showLoading()
                uiState.isSuccess -> handleSuccess(uiState)
                uiState.error != null -> showError(uiState.error)
                else -> hideLoading()
            }
        }
    }
