package com.calmedor.live.modules.main.ui.fragment

/** Asks the recommend list to refresh itself while its recommend tab is selected. */
class AutoRefreshSecondTabEvent

/** The recommend filter changed; the same-region tab reloads. */
class RecommendFilterEvent
