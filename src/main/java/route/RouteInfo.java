/*
 * Holds a route destination together with the raw JSON map it came from. Every constructor makes
 * sure the raw map carries a destination key. toJson nests the map under raw next to the
 * destination, which is the same shape buildWithJson reads back.
 */
package route;

import org.json.JSONObject;

import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class RouteInfo implements Route {

    private final String destination;
    private final JsonMap raw;

    private RouteInfo() {
        destination = "";
        raw = JsonMapFactory.build();
        raw.setString("destination", "");
    }

    /**
     * A destination already stored in raw wins over the default and is written back into raw, so
     * the caller's map is changed.
     */
    private RouteInfo(JsonMap raw, String defaultDestination) {
        this.destination = raw.getString("destination", defaultDestination);
        raw.setString("destination", this.destination);
        this.raw = raw;
    }

    /**
     * A null raw falls back to a new empty map, so the destination then becomes
     * defaultDestination.
     */
    public static Route build(final JsonMap raw, String defaultDestination) {
        return (raw != null) ? (new RouteInfo(raw, defaultDestination)) :
                (new RouteInfo(JsonMapFactory.build(), defaultDestination));
    }

    public static Route buildEmpty() {
        return (new RouteInfo());
    }

    /**
     * The top-level destination is used only as a default, when the nested raw object has no
     * destination of its own.
     */
    public static Route buildWithJson(JsonMap routeJson) {
        String destination = routeJson.getString("destination", "");
        JsonMap raw = routeJson.getJsonObject("raw", true);
        return (new RouteInfo(raw, destination));
    }


    @Override
    public String getDestination() {
        return this.destination;
    }

    @Override
    public JSONObject getRaw() {
        // Returns a copy, so callers cannot change this route's map through it.
        return raw.copy().toJSONObject();
    }

    @Override
    public JSONObject toJson() {
        JsonMap jsonMap = JsonMapFactory.build();
        jsonMap.setString("destination", destination);
        jsonMap.setJsonObject("raw", raw);
        return jsonMap.toJSONObject();
    }
}
