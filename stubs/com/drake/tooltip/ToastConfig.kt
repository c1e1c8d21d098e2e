// Stand-in for drake Tooltip's ToastConfig (com.github.liangjingkanji:Tooltip, not served): the application and the factory toasts are made with.
package com.drake.tooltip

import android.app.Application
import com.drake.tooltip.interfaces.ToastFactory
import com.drake.tooltip.interfaces.ToastGravityFactory

object ToastConfig {
    lateinit var application: Application
        private set

    var toastFactory: ToastFactory = ToastGravityFactory()
        private set

    @JvmStatic
    fun initialize(application: Application, factory: ToastFactory = ToastGravityFactory()) {
        this.application = application
        toastFactory = factory
    }
}
