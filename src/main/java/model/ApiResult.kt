package model

/**
 * The data of a reply that its caller does not read (for example /community/dynamics_hand): any
 * JSON value is accepted.
 */
typealias ApiResult = Any
