// Stand-in for Play Games services' client, which the Games calls take.
package com.google.android.gms.common.api;

/**
 * Empty and instantiable here; the real GoogleApiClient is abstract and built through its Builder.
 */
public class GoogleApiClient {
}
