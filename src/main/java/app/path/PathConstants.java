/*
 * Holds a slash path separator and one shared BaseModel built with null.
 */
package app.path;

public final class PathConstants {

    public static final String SEPARATOR = "/";

    public static final BaseModel Companion = new BaseModel(null);
}
