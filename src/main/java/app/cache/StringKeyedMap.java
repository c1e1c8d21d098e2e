/*
 * Maps String keys to arbitrary values on top of HashMap. Object-keyed lookups, removals and views
 * pass through String-typed overloads and get-prefixed accessors. For a non-String key,
 * containsKey and two-argument remove return false, get and one-argument remove return null, and
 * getOrDefault returns the supplied default.
 */
package app.cache;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class StringKeyedMap extends HashMap<String, Object> {
  public boolean containsKey(String p1) {
    return super.containsKey(p1);
  }

  public Object get(String p1) {
    return super.get(p1);
  }

  public Object getOrDefault(String p1, Object p2) {
    return super.getOrDefault(p1, p2);
  }

  public Object remove(String p1) {
    return super.remove(p1);
  }

  public boolean remove(String p1, Object p2) {
    return super.remove(p1, p2);
  }

  @Override
  public final boolean containsKey(Object p1) {
    return !(p1 instanceof String) ? false : this.containsKey((String) p1);
  }

  @Override
  public final Set<Map.Entry<String, Object>> entrySet() {
    return this.getEntries();
  }

  @Override
  public final Object get(Object p1) {
    // Null is not a String, so get(null) returns null even when put stored a value under a null
    // key.
    return !(p1 instanceof String) ? null : this.get((String) p1);
  }

  @Override
  public final Object getOrDefault(Object p1, Object p2) {
    // For example, getOrDefault(42, "x") returns "x" without looking in the map.
    return !(p1 instanceof String) ? p2 : this.getOrDefault((String) p1, p2);
  }

  @Override
  public final Object remove(Object p1) {
    return !(p1 instanceof String) ? null : this.remove((String) p1);
  }

  @Override
  public final boolean remove(Object p1, Object p2) {
    // A two-argument remove succeeds only when the key is a String and the value currently mapped
    // to it equals p2.
    return !(p1 instanceof String) ? false : this.remove((String) p1, p2);
  }

  public Set<Map.Entry<String, Object>> getEntries() {
    return super.entrySet();
  }

  public Set<String> getKeys() {
    return super.keySet();
  }

  public int getSize() {
    return super.size();
  }

  public Collection<Object> getValues() {
    return super.values();
  }

  @Override
  public final Set<String> keySet() {
    return this.getKeys();
  }

  @Override
  public final int size() {
    return this.getSize();
  }

  @Override
  public final Collection<Object> values() {
    return this.getValues();
  }
}
