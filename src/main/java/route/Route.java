/*
 * Route with a destination, its raw JSON, and a JSON form.
 */
package route;

import org.json.JSONObject;

public interface Route {
    String getDestination();

    JSONObject getRaw();

    JSONObject toJson();
}
