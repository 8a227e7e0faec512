/* Stand-in for the AMap map SDK (a renderer): where the SDK would cache map tiles. */
package com.amap.api.maps;

public class MapsInitializer {
    public static String sdcardDir;
}
