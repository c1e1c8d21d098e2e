/*
 * Declares a plugin's metadata: validity, build date, name, version, capability codes,
 * dependencies and permissions, plus conversion to a JsonMap.
 */
package app.plugin;

import app.json.JsonMap;

public interface PluginManifest {
    boolean isValid();
    String getBuildDate();
    java.util.List<Integer> getCapabilities();
    java.util.List<Dependency> getDependencies();
    String getName();
    java.util.List<Permission> getPermissions();
    String getVersion();
    JsonMap toJson();
}
