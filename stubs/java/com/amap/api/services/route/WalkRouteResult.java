/* Stand-in for the AMap search SDK (AMap's route server): a walk route answer; never asked for here. */
package com.amap.api.services.route;

public class WalkRouteResult {
}
