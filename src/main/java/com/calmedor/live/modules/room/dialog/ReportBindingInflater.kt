/*
 * Exposes DialogRoomReportBinding.inflate as a function object by delegating the three-argument
 * function type to it.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRoomReportBinding

object ReportBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogRoomReportBinding by DialogRoomReportBinding::inflate
