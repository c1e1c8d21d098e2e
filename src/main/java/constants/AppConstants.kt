package constants

/**
 * Fixed values of this build.
 */
object AppConstants {
    /**
     * SDKAppID that App hands to the IM SDK at start; the server's config and login answers carry
     * the account's id (UserSession.imAppId).
     */
    const val IM_APP_ID = 0
}
