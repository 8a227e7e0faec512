/* Stand-in for the AMap search SDK (AMap's tips server can't be had here): one suggested place name. */
package com.amap.api.services.help;

public class Tip {
    private final String name;

    Tip(String name) { this.name = name; }

    public String getName() { return name; }
}
