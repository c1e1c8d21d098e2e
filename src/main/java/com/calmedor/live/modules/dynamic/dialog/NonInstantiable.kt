/*
 * The private constructor stops code outside this class from creating instances.
 */
package com.calmedor.live.modules.dynamic.dialog

class NonInstantiable
private constructor() {

}
