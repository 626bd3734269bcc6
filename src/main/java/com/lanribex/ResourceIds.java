/*
 * Declares no resource ids, and its private constructor blocks instances.
 */
package com.lanribex;

public final class ResourceIds {

    private ResourceIds() {}

}
