/*
 * Declares an empty object with no members or behaviour.
 */
package com.calmedor.live.app.api.interceptor

object InterceptorCompanion {

}
