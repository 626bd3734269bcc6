/*
 * Declares no resource ids, and its private constructor blocks instances.
 */
package com.garnofen;

public final class ResourceIds {
    private ResourceIds() {}
}
