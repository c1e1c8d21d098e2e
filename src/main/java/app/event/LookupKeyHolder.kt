package app.event

/** Names the tab that the main tab page opens (JumpNavigator sends it after switching to that page). */
class LookupKeyHolder(val key: String)
