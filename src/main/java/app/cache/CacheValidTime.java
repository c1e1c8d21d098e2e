/*
 * Wraps one long in an immutable value object whose equality, hash code and text are computed by
 * static helpers that take the raw long. Callers can therefore work either with the bare long or
 * with a boxed instance. box_impl wraps a long, and unbox_impl or getValue reads it back.
 */
package app.cache;

public final class CacheValidTime {
  private final long value;

  private CacheValidTime(long value) {
    this.value = value;
  }

  public static final boolean equals_impl0(long p1, long p2) {
    return p1 == p2;
  }

  public static final CacheValidTime box_impl(long p0) {
    return new CacheValidTime(p0);
  }

  public static long constructor_impl(long value) {
    return value;
  }

  /**
   * Returns false for null or any non-CacheValidTime object; otherwise it compares the wrapped
   * longs, so box_impl(5) equals a raw 5.
   */
  public static boolean equals_impl(long p0, Object p1) {
    if (!(p1 instanceof CacheValidTime)) {
      return false;
    }
    return ((CacheValidTime) p1).unbox_impl() == p0;
  }

  public static int hashCode_impl(long p0) {
    return Long.hashCode(p0);
  }

  public static String toString_impl(long p0) {
    return "CacheValidTime(value=" + p0 + ")";
  }

  @Override
  public boolean equals(Object other) {
    return equals_impl(value, other);
  }

  public final long getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    return hashCode_impl(value);
  }

  @Override
  public String toString() {
    return toString_impl(value);
  }

  public final long unbox_impl() {
    return value;
  }
}
