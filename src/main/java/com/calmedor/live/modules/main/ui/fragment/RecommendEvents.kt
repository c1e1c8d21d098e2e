package com.calmedor.live.modules.main.ui.fragment

/** The recommend filter changed; the same-region tab reloads. */
class RecommendFilterEvent
