/*
 * Keeps the event default parameters in memory and writes every set into storagePrefs under the
 * key event.default_parameters, which loadProfile reads back. Each accessor is synchronized on the
 * instance, so a set cannot interleave with a load or a reset.
 */
package com.kochava.tracker.profile.internal;

import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class DefaultParametersProfileImpl
    extends
        AbstractProfile
    implements
        DefaultParametersProfile
{
    /**
     * Supports the behavior, structure, and flow of a persistent set of event default parameters.
     */
    public DefaultParametersProfileImpl( final SdkBoostrap.PrivateImplementationParams params )
    {
        super( params );
    }

    /**
     * Built fresh by JsonMapFactory so the getter has a map to return even before loadProfile
     * runs.
     */
    private JsonMap defaultParameters = JsonMapFactory.build();

    @Override
    public synchronized JsonMap getDefaultParameters()
    {
        return defaultParameters;
    }

    @Override
    public synchronized void setDefaultParameters( final JsonMap defaultParameters )
    {
        this.defaultParameters = defaultParameters;
        ( (SdkBoostrap.StoragePrefs) storagePrefs ).setJsonObject( "event.default_parameters", defaultParameters );
    }

    @Override
    public synchronized void loadProfile()
    {
        // Replaces any value set before loading with what storage holds.
        defaultParameters = ( (SdkBoostrap.StoragePrefs) storagePrefs ).getJsonObject( "event.default_parameters", true );
    }

    @Override
    public synchronized void shutdownProfile( final boolean isReset )
    {
        // Only a reset swaps in a fresh map, and a plain shutdown keeps the current one.
        if ( isReset ) {defaultParameters = JsonMapFactory.build();}
    }
}
