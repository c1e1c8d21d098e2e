package com.calmedor.live.modules.user.dialog

/**
 * With only a private constructor and no members, nothing outside this class can create an
 * instance.
 */
class NoInstanceHolder private constructor() {
}
