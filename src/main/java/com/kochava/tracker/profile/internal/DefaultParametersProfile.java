/*
 * Contract for a profile component that holds the event default parameters as a JsonMap, with load
 * and shutdown lifecycle hooks.
 */
package com.kochava.tracker.profile.internal;

import app.json.JsonMap;

public interface DefaultParametersProfile
    extends
        ProfileComponent
{
    JsonMap getDefaultParameters();

    void setDefaultParameters( final JsonMap defaultParameters );

    @Override
    void load();

    @Override
    void shutdown( final boolean isReset );
}
