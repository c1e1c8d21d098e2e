/*
 * Declares an abstract class with no members, usable only through subclasses.
 */
package com.kochava.tracker.payload.internal;

public abstract class PayloadMethodSwitch
{
}
