/*
 * Wraps one JSON value (a boolean, a number, a string, a JsonMap, a JsonArray2, JSON null or an
 * invalid marker) as an immutable JsonElement. Outside code can only build one through the static
 * factories, and all of them go through the private constructor, which rejects null, so every
 * instance holds a non-null object with NULL and INVALID as shared sentinels. The type is never
 * stored: getType works it out again from the held object through ValueType.getType on every call,
 * and the is* checks, equals, hashCode and toString all build on it. The as* accessors hand the
 * raw object to JsonUtils.JsonArrayUtils helpers together with a fallback value.
 */
package app.json;

import org.json.JSONObject;

/**
 * Immutable holder for a single JSON value.
 * The value is stored as an Object. JSONObject.NULL represents the JSON "null" value,
 * INVALID marks a value that is not valid.
 */
public final class JsonValueImpl implements JsonElement {

    /** Represents the JSON "null" value. */
    public static final Object NULL = JSONObject.NULL;
    /** Marker for an invalid value. */
    public static final Object INVALID = new Object();

    /** The underlying value. */
    private final Object value;

    /** Wraps the given value, which must not be null. */
    private JsonValueImpl(final Object aValue) {
        // Because of this check, fromString(null) or fromJsonArray(null) throws
        // IllegalArgumentException; a missing Java value has to go through fromObject or fromNull
        // instead.
        if (aValue == null) {
            throw new IllegalArgumentException("Argument cannot be null");
        }
        value = aValue;
    }

    public static JsonElement fromBoolean(final boolean aValue) {
        return new JsonValueImpl(Boolean.valueOf(aValue));
    }

    public static JsonElement fromDouble(final double aValue) {
        return new JsonValueImpl(Double.valueOf(aValue));
    }

    public static JsonElement fromFloat(final float aValue) {
        return new JsonValueImpl(Float.valueOf(aValue));
    }

    public static JsonElement fromInt(final int aValue) {
        return new JsonValueImpl(Integer.valueOf(aValue));
    }

    public static JsonElement fromInvalid() {
        return new JsonValueImpl(INVALID);
    }

    public static JsonElement fromJsonArray(final JsonArray2 aValue) {
        return new JsonValueImpl(aValue);
    }

    public static JsonElement fromJsonObject(final JsonMap aValue) {
        return new JsonValueImpl(aValue);
    }

    public static JsonElement fromLong(final long aValue) {
        return new JsonValueImpl(Long.valueOf(aValue));
    }

    public static JsonElement fromNull() {
        return new JsonValueImpl(NULL);
    }

    /**
     * Java null and anything ValueType classifies as Null are mapped to the single NULL sentinel,
     * and Invalid values to INVALID, so equals and getType see one representation per case; any
     * other object is stored as given.
     */
    public static JsonElement fromObject(final Object aValue) {
        final ValueType type = ValueType.getType(aValue);
        if ((aValue == null) || (type == ValueType.Null)) {
            return new JsonValueImpl(NULL);
        }
        if (type == ValueType.Invalid) {
            return new JsonValueImpl(INVALID);
        }
        return new JsonValueImpl(aValue);
    }

    /**
     * Tries to parse the given string as a JSON object, then as a JSON array,
     * and otherwise wraps it as a plain string.
     *
     * @param aValue a JSON string.
     *
     * @return a JSON element.
     */
    public static JsonElement fromParsedString(final String aValue) {
        // The order matters: an object parse is tried first, then an array parse, and text that is
        // neither, such as abc, ends up as a plain string element.
        final JsonMap jobj = JsonMapFactory.buildWithString(aValue, false);
        if (jobj != null) {
            return fromJsonObject(jobj);
        }
        final JsonArray2 jarr = JsonArray.buildWithString(aValue, false);
        if (jarr != null) {
            return fromJsonArray(jarr);
        }
        return fromString(aValue);
    }

    public static JsonElement fromString(final String aValue) {
        return new JsonValueImpl(aValue);
    }

    @Override
    public boolean asBoolean() {
        // The fallbacks passed here and in the other scalar accessors are false, zero or the empty
        // string.
        return JsonUtils.JsonArrayUtils.optBoolean(value, Boolean.FALSE);
    }

    @Override
    public double asDouble() {
        return JsonUtils.JsonArrayUtils.optDouble(value, Double.valueOf(0));
    }

    @Override
    public float asFloat() {
        return JsonUtils.JsonArrayUtils.optFloat(value, Float.valueOf(0));
    }

    @Override
    public int asInt() {
        return JsonUtils.JsonArrayUtils.optInt(value, Integer.valueOf(0));
    }

    @Override
    public JsonArray2 asJsonArray() {
        return JsonUtils.JsonArrayUtils.optJsonArray(value, true);
    }

    @Override
    public JsonMap asJsonObject() {
        return JsonUtils.JsonArrayUtils.optJsonObject(value, true);
    }

    @Override
    public long asLong() {
        return JsonUtils.JsonArrayUtils.optLong(value, Long.valueOf(0));
    }

    @Override
    public Object asObject() {
        // This can return the NULL or INVALID sentinel, never Java null.
        return value;
    }

    @Override
    public String asString() {
        return JsonUtils.JsonArrayUtils.optString(value, "");
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // The exact class is compared rather than using instanceof, so an instance never equals
        // another JsonElement implementation.
        if ((o == null) || (JsonValueImpl.class != o.getClass())) {
            return false;
        }

        final JsonValueImpl that = (JsonValueImpl) o;

        final ValueType t1 = getType();

        if (t1 != that.getType()) {
            return false;
        }

        // Two Null values, or two Invalid values, are equal without comparing contents; any other
        // pair of the same type is compared by JsonUtils.
        if ((t1 == ValueType.Invalid) || (t1 == ValueType.Null)) {
            return true;
        } else {
            return JsonUtils.JsonArrayUtils.isEqual(value, that.value);
        }
    }

    @Override
    public ValueType getType() {
        return ValueType.getType(value);
    }

    @Override
    public int hashCode() {
        final ValueType t = getType();
        // INVALID is a plain Object whose own toString would depend on identity, so a fixed text
        // is used instead; the type's text is appended so that values printing alike but typed
        // differently hash from different strings.
        final String obj = t == ValueType.Invalid ? "invalid" : value.toString();
        return (obj + t).hashCode();
    }

    @Override
    public boolean isBoolean() {
        return (getType() == ValueType.Boolean);
    }

    @Override
    public boolean isJsonArray() {
        return (getType() == ValueType.JsonArray);
    }

    @Override
    public boolean isJsonObject() {
        return (getType() == ValueType.JsonObject);
    }

    @Override
    public boolean isNull() {
        return (getType() == ValueType.Null);
    }

    @Override
    public boolean isNumber() {
        final ValueType t = getType();
        // Int, Long, Float and Double are the four types counted as numbers.
        return (t == ValueType.Int) || (t == ValueType.Long) ||
               (t == ValueType.Float) || (t == ValueType.Double);
    }

    @Override
    public boolean isString() {
        return (getType() == ValueType.String);
    }

    @Override
    public boolean isValid() {
        return (getType() != ValueType.Invalid);
    }

    @Override
    public String toString() {
        // Uses the same text as hashCode, so an invalid value prints as invalid.
        return getType() == ValueType.Invalid ? "invalid" : value.toString();
    }
}
