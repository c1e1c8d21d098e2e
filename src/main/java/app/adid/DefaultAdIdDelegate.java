/*
 * Empty AdIdDelegate implementation; AdIdHelper's delegate starts as an instance of it.
 */
package app.adid;

public final class DefaultAdIdDelegate implements AdIdDelegate {
}
