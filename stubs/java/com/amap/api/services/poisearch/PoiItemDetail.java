/* Stand-in for the AMap search SDK (AMap's POI server): the details of one place; never asked for here. */
package com.amap.api.services.poisearch;

public class PoiItemDetail {
}
