package com.calmedor.live.modules.main.ui.fragment

/** The user's own profile changed in the session; the Me header copies it. */
class SelfInfoUpdated

/** The avatar frame in the session changed; the Me header redraws it. */
class AvatarFrameUpdate

/** The user's room state changed. */
class RoomInfoUpdated(val firstRoom: Int, val onLiving: Int)

/** Asks the Me list to redraw the row at [position]. */
class RefreshUserInfoClickBanner(val position: Int?)

/** The redeem-code permission changed. */
class MineExchangeChanged(val hasExchange: Int)

/** Me page requests: rebuild the menu, reload the user. */
object MessageInterfaces {
    class MenuUpdate
    class LoadUserByLiveSearch
}
