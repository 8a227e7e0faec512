/*
 * Maps each array resource name of the app to its int ID for calls such as Resources.getIntArray
 * or obtainTypedArray; every ID here has package byte 0x7f and type byte 0x0e.
 */
package com.zennoren.qusou;

public final class R$array {
    public static final int blood=0x7f0e0000;
    public static final int blossom=0x7f0e0001;
    public static final int candy=0x7f0e0002;
    public static final int colors=0x7f0e0003;
    public static final int dark=0x7f0e0004;
    public static final int deep=0x7f0e0005;
    public static final int google_colors=0x7f0e0006;
    public static final int gplus_colors=0x7f0e0007;
    public static final int grape=0x7f0e0008;
    public static final int grass=0x7f0e0009;
    public static final int jazzy_effects=0x7f0e000a;
    public static final int orange=0x7f0e000b;
    public static final int pocket_background_colors=0x7f0e000c;
    public static final int pocket_bar_colors=0x7f0e000d;
    public static final int sand=0x7f0e000e;
    public static final int sea=0x7f0e000f;
    public static final int sky=0x7f0e0010;
    public static final int snow=0x7f0e0011;
    /**
     * Entries run from 0x0000 to 0x0012 in alphabetical name order, so theme, the last, is index
     * 18 of 19.
     */
    public static final int theme=0x7f0e0012;
}
