package com.calmedor.live.modules.main.ui.fragment

/** The user's room state changed. */
class RoomInfoUpdated(val firstRoom: Int, val onLiving: Int)

/** Asks the Me list to redraw the row at [position]. */
class RefreshUserInfoClickBanner(val position: Int?)

/** The redeem-code permission changed. */
class MineExchangeChanged(val hasExchange: Int)

/** Me page requests: reload the user. */
object MessageInterfaces {
    class LoadUserByLiveSearch
}
