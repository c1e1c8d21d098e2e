/*
 * Each read of instance builds a new CoverUploadFragment with an empty arguments bundle.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.core.os.bundleOf

class  FragmentFactory2 private constructor() {

    val instance: CoverUploadFragment
        get() = CoverUploadFragment().apply { arguments = bundleOf() }
}
