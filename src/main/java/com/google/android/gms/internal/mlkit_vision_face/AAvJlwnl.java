/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public abstract class AAvJlwnl {}
