package app.model

/**
 * 用户信息容器类
 */
class UserContainer {

    /**
     * No-arg constructor; user always starts as a fresh UserProfile, never null.
     */
    constructor()

    //用户信息
    @ApiField.NameAlias("user")
    var user: UserProfile = UserProfile()
}
