/* Stand-in for the AMap search SDK (AMap's servers can't be had here): a request it refuses. */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) { super(message); }
}
