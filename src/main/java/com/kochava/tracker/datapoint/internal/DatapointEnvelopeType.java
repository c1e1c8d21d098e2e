package com.kochava.tracker.datapoint.internal;

/**
 * Specifies the types of datapoint envelopes.
 */
public enum DatapointEnvelopeType
{
    /**
     * The base instance.
     */
    Envelope,
    /**
     * The data instance.
     */
    Data
}
