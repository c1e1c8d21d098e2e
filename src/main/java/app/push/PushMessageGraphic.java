package app.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.LoggingHub;

import app.engagement.PushIcon;

import app.logging.DefaultLogController;
import app.logging.Logger;

import java.util.Map;

/**
 * Push icon whose string identifier is turned into a resource id through a map that is supplied
 * after construction.
 */
public final class PushMessageGraphic
        implements PushIcon
{
    private static final @NonNull Logger logger =
            ((DefaultLogController) LoggingHub.getInstance()).buildClassLogger("Engagement", "PushMessageGraphic");

    private final @NonNull String identifier;
    /**
     * Stays null until setIdMap succeeds, and until then getMappedId returns null.
     */
    private       @Nullable Map   idMap = null;

    private PushMessageGraphic(@NonNull final String identifier) {
        this.identifier = identifier;
    }

    @Override
    @NonNull
    public String getId() {
        return identifier;
    }

    @Override
    @Nullable
    public synchronized Integer getMappedId() {
        // Null covers both an unset map and an identifier missing from the map, so a caller cannot
        // tell the two apart.
        if (idMap == null || !idMap.containsKey(identifier)) {
            return null;
        }
        return (Integer) idMap.get(identifier);
    }

    /**
     * Sets the identifier map for getMappedId to lookup.
     *
     * @param idMap {@code @NonNull} Map of id to resource id.
     */
    @Override
    public synchronized void setIdMap(@NonNull final Map<String, Integer> idMap) {
        // Despite the annotation, a null map is logged as a warning and ignored. Any map set
        // earlier stays in place.
        if (idMap == null) {
            LoggingHub.warnInvalidParameter(logger, "setIdMap", "idMap", idMap);
            return;
        }
        this.idMap = idMap;
    }

    /**
     * Create an instance for the specified identifier.
     *
     * @param identifier {@code @NonNull} Identifier for the icon.
     */
    @NonNull
    public static PushMessageGraphic build(@NonNull final String identifier) {
        return new PushMessageGraphic(identifier);
    }
}
