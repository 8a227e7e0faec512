/*
 * Holds a flat table of named int constants that other classes in the package read by name instead
 * of spelling out the numbers. There are no methods, no shared mutable state and no call order:
 * every member is a public static final int set from a literal, so each is a compile-time constant
 * that javac copies into each class that references it. The values fall into separate ascending
 * runs: a low run of four, a run for the capitalized names, a main run for most lowercase names,
 * and a high run for a subset of lowercase names. Within each run the values count up in source
 * order.
 */
package com.zennoren.qusou;

/**
 * The class is final and has only static members, so it carries no instance data. Because the
 * fields are constant variables, changing a value here reaches only classes compiled again
 * afterwards, and callers compiled earlier keep the old inlined number. Any new name needs a value
 * that no other field uses, because Java does not check int constants for duplicates. The fields
 * can also serve as switch case labels, where two equal values would stop compilation.
 */
public final class R$color {
    /**
     * Start of the capitalized run. It fills every value from 0x7f0d0004 to 0x7f0d008f with no
     * gap, one step per line, in source order. The four values below 0x7f0d0004 go to the
     * material_drawer_*_icon names further down, not to this run.
     */
    public static final int AliceBlue = 0x7f0d0004;
    public static final int AntiqueWhite = 0x7f0d0005;
    public static final int Aqua = 0x7f0d0006;
    public static final int Aquamarine = 0x7f0d0007;
    public static final int Azure = 0x7f0d0008;
    public static final int Beige = 0x7f0d0009;
    public static final int Bisque = 0x7f0d000a;
    /**
     * Black differs from black (0x7f0d00b5) only in case. Java treats them as two fields with two
     * values, so a caller that uses the wrong spelling still compiles and silently gets the other
     * entry.
     */
    public static final int Black = 0x7f0d000b;
    public static final int BlanchedAlmond = 0x7f0d000c;
    /**
     * Blue and blue (0x7f0d00c1) are separate fields with different values, like the other pairs
     * that differ only in case.
     */
    public static final int Blue = 0x7f0d000d;
    public static final int BlueViolet = 0x7f0d000e;
    public static final int Brown = 0x7f0d000f;
    public static final int BurlyWood = 0x7f0d0010;
    public static final int CadetBlue = 0x7f0d0011;
    public static final int Chartreuse = 0x7f0d0012;
    /**
     * Chocolate and chocolateColor (0x7f0d00ec) hold different values. No field here refers to
     * another, so pairs with the same meaning, such as Coral and coralColor or Crimson and
     * crimsonColor, are independent entries that can drift apart.
     */
    public static final int Chocolate = 0x7f0d0013;
    public static final int Coral = 0x7f0d0014;
    public static final int CornflowerBlue = 0x7f0d0015;
    public static final int Cornsilk = 0x7f0d0016;
    public static final int Crimson = 0x7f0d0017;
    public static final int Cyan = 0x7f0d0018;
    public static final int DarkBlue = 0x7f0d0019;
    public static final int DarkCyan = 0x7f0d001a;
    public static final int DarkGoldenrod = 0x7f0d001b;
    public static final int DarkGray = 0x7f0d001c;
    public static final int DarkGreen = 0x7f0d001d;
    public static final int DarkKhaki = 0x7f0d001e;
    public static final int DarkMagenta = 0x7f0d001f;
    public static final int DarkOliveGreen = 0x7f0d0020;
    public static final int DarkOrange = 0x7f0d0021;
    public static final int DarkOrchid = 0x7f0d0022;
    public static final int DarkRed = 0x7f0d0023;
    public static final int DarkSalmon = 0x7f0d0024;
    public static final int DarkSeaGreen = 0x7f0d0025;
    public static final int DarkSlateBlue = 0x7f0d0026;
    public static final int DarkSlateGray = 0x7f0d0027;
    public static final int DarkTurquoise = 0x7f0d0028;
    public static final int DarkViolet = 0x7f0d0029;
    public static final int DeepPink = 0x7f0d002a;
    public static final int DeepSkyBlue = 0x7f0d002b;
    public static final int DimGray = 0x7f0d002c;
    public static final int DodgerBlue = 0x7f0d002d;
    public static final int FireBrick = 0x7f0d002e;
    public static final int FloralWhite = 0x7f0d002f;
    public static final int ForestGreen = 0x7f0d0030;
    public static final int Fuchsia = 0x7f0d0031;
    public static final int Gainsboro = 0x7f0d0032;
    public static final int GhostWhite = 0x7f0d0033;
    public static final int Gold = 0x7f0d0034;
    public static final int Goldenrod = 0x7f0d0035;
    public static final int Gray = 0x7f0d0036;
    public static final int Green = 0x7f0d0037;
    public static final int GreenYellow = 0x7f0d0038;
    public static final int Honeydew = 0x7f0d0039;
    public static final int HotPink = 0x7f0d003a;
    public static final int IndianRed = 0x7f0d003b;
    public static final int Indigo = 0x7f0d003c;
    public static final int Ivory = 0x7f0d003d;
    public static final int Khaki = 0x7f0d003e;
    public static final int Lavender = 0x7f0d003f;
    public static final int LavenderBlush = 0x7f0d0040;
    public static final int LawnGreen = 0x7f0d0041;
    public static final int LemonChiffon = 0x7f0d0042;
    public static final int LightBlue = 0x7f0d0043;
    public static final int LightCoral = 0x7f0d0044;
    public static final int LightCyan = 0x7f0d0045;
    public static final int LightGoldenrodYellow = 0x7f0d0046;
    public static final int LightGreen = 0x7f0d0047;
    public static final int LightGrey = 0x7f0d0048;
    public static final int LightPink = 0x7f0d0049;
    public static final int LightSalmon = 0x7f0d004a;
    public static final int LightSeaGreen = 0x7f0d004b;
    public static final int LightSkyBlue = 0x7f0d004c;
    public static final int LightSlateGray = 0x7f0d004d;
    public static final int LightSteelBlue = 0x7f0d004e;
    public static final int LightYellow = 0x7f0d004f;
    public static final int Lime = 0x7f0d0050;
    public static final int LimeGreen = 0x7f0d0051;
    public static final int Linen = 0x7f0d0052;
    public static final int Magenta = 0x7f0d0053;
    public static final int Maroon = 0x7f0d0054;
    public static final int MediumAquamarine = 0x7f0d0055;
    public static final int MediumBlue = 0x7f0d0056;
    public static final int MediumOrchid = 0x7f0d0057;
    public static final int MediumPurple = 0x7f0d0058;
    public static final int MediumSeaGreen = 0x7f0d0059;
    public static final int MediumSlateBlue = 0x7f0d005a;
    public static final int MediumSpringGreen = 0x7f0d005b;
    public static final int MediumTurquoise = 0x7f0d005c;
    public static final int MediumVioletRed = 0x7f0d005d;
    public static final int MidnightBlue = 0x7f0d005e;
    public static final int MintCream = 0x7f0d005f;
    public static final int MistyRose = 0x7f0d0060;
    public static final int Moccasin = 0x7f0d0061;
    public static final int NavajoWhite = 0x7f0d0062;
    public static final int Navy = 0x7f0d0063;
    public static final int OldLace = 0x7f0d0064;
    public static final int Olive = 0x7f0d0065;
    public static final int OliveDrab = 0x7f0d0066;
    public static final int Orange = 0x7f0d0067;
    public static final int OrangeRed = 0x7f0d0068;
    public static final int Orchid = 0x7f0d0069;
    public static final int PaleGoldenrod = 0x7f0d006a;
    public static final int PaleGreen = 0x7f0d006b;
    public static final int PaleTurquoise = 0x7f0d006c;
    public static final int PaleVioletRed = 0x7f0d006d;
    public static final int PapayaWhip = 0x7f0d006e;
    public static final int PeachPuff = 0x7f0d006f;
    public static final int Peru = 0x7f0d0070;
    public static final int Pink = 0x7f0d0071;
    public static final int Plum = 0x7f0d0072;
    public static final int PowderBlue = 0x7f0d0073;
    public static final int Purple = 0x7f0d0074;
    /**
     * Red and red (0x7f0d02a5) differ only in case and hold different values.
     */
    public static final int Red = 0x7f0d0075;
    public static final int RosyBrown = 0x7f0d0076;
    public static final int RoyalBlue = 0x7f0d0077;
    public static final int SaddleBrown = 0x7f0d0078;
    public static final int Salmon = 0x7f0d0079;
    public static final int SandyBrown = 0x7f0d007a;
    public static final int SeaGreen = 0x7f0d007b;
    public static final int Seashell = 0x7f0d007c;
    public static final int Sienna = 0x7f0d007d;
    public static final int Silver = 0x7f0d007e;
    public static final int SkyBlue = 0x7f0d007f;
    public static final int SlateBlue = 0x7f0d0080;
    public static final int SlateGray = 0x7f0d0081;
    public static final int Snow = 0x7f0d0082;
    public static final int SpringGreen = 0x7f0d0083;
    public static final int SteelBlue = 0x7f0d0084;
    public static final int Tan = 0x7f0d0085;
    public static final int Teal = 0x7f0d0086;
    public static final int Thistle = 0x7f0d0087;
    public static final int Tomato = 0x7f0d0088;
    public static final int Turquoise = 0x7f0d0089;
    public static final int Violet = 0x7f0d008a;
    public static final int Wheat = 0x7f0d008b;
    /**
     * White and white (0x7f0d02e4) differ only in case and hold different values.
     */
    public static final int White = 0x7f0d008c;
    public static final int WhiteSmoke = 0x7f0d008d;
    public static final int Yellow = 0x7f0d008e;
    /**
     * Last member of the capitalized run, at 0x7f0d008f. The next value in the main run,
     * 0x7f0d0090, goes to abc_input_method_navigation_guard, because every capitalized name sorts
     * before every lowercase one in this table.
     */
    public static final int YellowGreen = 0x7f0d008f;
    /**
     * First member of the high run. The high values start at 0x7f0d02e9, one above
     * yellowGreenColor's 0x7f0d02e8 at the end of the main run, and rise in name order to
     * theme_text_color at 0x7f0d0301. High-run names are scattered among main-run names, so two
     * adjacent lines can differ by hundreds, as this 0x7f0d02eb does next to the following
     * 0x7f0d0090.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0d02e9;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0d02ea;
    public static final int abc_color_highlight_material = 0x7f0d02eb;
    /**
     * The main lowercase run starts here at 0x7f0d0090, directly after the capitalized run. It
     * steps past every name that belongs to the high run.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0d0090;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0d02ec;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0d02ed;
    public static final int abc_primary_text_material_dark = 0x7f0d02ee;
    public static final int abc_primary_text_material_light = 0x7f0d02ef;
    /**
     * abc_search_url_text is in the high run at 0x7f0d02f0. Its neighbours with the suffixes
     * _normal, _pressed and _selected take the consecutive main-run values 0x7f0d0091 to
     * 0x7f0d0093, so a shared name prefix says nothing about which run a field is in.
     */
    public static final int abc_search_url_text = 0x7f0d02f0;
    public static final int abc_search_url_text_normal = 0x7f0d0091;
    public static final int abc_search_url_text_pressed = 0x7f0d0092;
    public static final int abc_search_url_text_selected = 0x7f0d0093;
    public static final int abc_secondary_text_material_dark = 0x7f0d02f1;
    public static final int abc_secondary_text_material_light = 0x7f0d02f2;
    public static final int accent = 0x7f0d0094;
    public static final int accent_material_dark = 0x7f0d0095;
    public static final int accent_material_light = 0x7f0d0096;
    /**
     * Names ending in Color have no block of their own. Each sits where name order puts it and
     * takes the next main-run value, so almondColor follows accent_material_light at 0x7f0d0097.
     */
    public static final int almondColor = 0x7f0d0097;
    public static final int antiqueWhiteColor = 0x7f0d0098;
    public static final int app_bg = 0x7f0d0099;
    public static final int app_black = 0x7f0d009a;
    public static final int app_blue = 0x7f0d009b;
    public static final int app_blue_gray = 0x7f0d009c;
    public static final int app_gray = 0x7f0d009d;
    public static final int app_gray_more = 0x7f0d009e;
    public static final int app_green = 0x7f0d009f;
    public static final int app_green_gray = 0x7f0d00a0;
    public static final int app_line = 0x7f0d00a1;
    public static final int app_orange = 0x7f0d00a2;
    public static final int app_orange_dark = 0x7f0d00a3;
    public static final int app_orange_press = 0x7f0d00a4;
    public static final int app_pink = 0x7f0d00a5;
    public static final int app_pink_gray = 0x7f0d00a6;
    public static final int app_red = 0x7f0d00a7;
    public static final int app_red_gray = 0x7f0d00a8;
    public static final int app_text_hint = 0x7f0d00a9;
    public static final int app_theme = 0x7f0d00aa;
    public static final int app_titlebar_bg = 0x7f0d00ab;
    public static final int babyBlueColor = 0x7f0d00ac;
    public static final int background_floating_material_dark = 0x7f0d00ad;
    public static final int background_floating_material_light = 0x7f0d00ae;
    public static final int background_material_dark = 0x7f0d00af;
    public static final int background_material_light = 0x7f0d00b0;
    public static final int background_tab_pressed = 0x7f0d00b1;
    public static final int bananaColor = 0x7f0d00b2;
    public static final int beigeColor = 0x7f0d00b3;
    public static final int bg = 0x7f0d00b4;
    public static final int black = 0x7f0d00b5;
    public static final int black25PercentColor = 0x7f0d00b6;
    public static final int black50PercentColor = 0x7f0d00b7;
    public static final int black75PercentColor = 0x7f0d00b8;
    /**
     * The blood family has four members in the order _dark, _darker, _light, _primary with four
     * consecutive values, here 0x7f0d00b9 to 0x7f0d00bc. The blossom, candy, dark, deep, grape,
     * grass, orange, sand, sea, sky, snow and theme families follow the same pattern.
     */
    public static final int blood_dark = 0x7f0d00b9;
    public static final int blood_darker = 0x7f0d00ba;
    public static final int blood_light = 0x7f0d00bb;
    public static final int blood_primary = 0x7f0d00bc;
    public static final int blossom_dark = 0x7f0d00bd;
    public static final int blossom_darker = 0x7f0d00be;
    public static final int blossom_light = 0x7f0d00bf;
    public static final int blossom_primary = 0x7f0d00c0;
    public static final int blue = 0x7f0d00c1;
    public static final int blueberryColor = 0x7f0d00c2;
    public static final int book_loading_background = 0x7f0d00c3;
    public static final int book_loading_book = 0x7f0d00c4;
    public static final int book_loading_page = 0x7f0d00c5;
    public static final int brickRedColor = 0x7f0d00c6;
    public static final int bright_foreground_disabled_material_dark = 0x7f0d00c7;
    public static final int bright_foreground_disabled_material_light = 0x7f0d00c8;
    public static final int bright_foreground_inverse_material_dark = 0x7f0d00c9;
    public static final int bright_foreground_inverse_material_light = 0x7f0d00ca;
    public static final int bright_foreground_material_dark = 0x7f0d00cb;
    public static final int bright_foreground_material_light = 0x7f0d00cc;
    public static final int btn_press_color = 0x7f0d00cd;
    public static final int btn_unpress_color = 0x7f0d00ce;
    public static final int burntOrangeColor = 0x7f0d00cf;
    public static final int burntSiennaColor = 0x7f0d00d0;
    public static final int buttermilkColor = 0x7f0d00d1;
    public static final int button_material_dark = 0x7f0d00d2;
    public static final int button_material_light = 0x7f0d00d3;
    public static final int cactusGreenColor = 0x7f0d00d4;
    public static final int calendar_active_month_bg = 0x7f0d00d5;
    public static final int calendar_bg = 0x7f0d00d6;
    public static final int calendar_divider = 0x7f0d00d7;
    public static final int calendar_highlighted_day_bg = 0x7f0d00d8;
    public static final int calendar_inactive_month_bg = 0x7f0d00d9;
    public static final int calendar_selected_day_bg = 0x7f0d00da;
    public static final int calendar_selected_range_bg = 0x7f0d00db;
    public static final int calendar_text_active = 0x7f0d00dc;
    public static final int calendar_text_inactive = 0x7f0d00dd;
    public static final int calendar_text_selected = 0x7f0d00de;
    public static final int calendar_text_unselectable = 0x7f0d00df;
    public static final int candy_dark = 0x7f0d00e0;
    public static final int candy_darker = 0x7f0d00e1;
    public static final int candy_light = 0x7f0d00e2;
    public static final int candy_primary = 0x7f0d00e3;
    public static final int cantaloupeColor = 0x7f0d00e4;
    public static final int cardTableColor = 0x7f0d00e5;
    public static final int card_bg = 0x7f0d00e6;
    public static final int card_outline = 0x7f0d00e7;
    public static final int carrotColor = 0x7f0d00e8;
    public static final int charcoalColor = 0x7f0d00e9;
    public static final int chartreuseColor = 0x7f0d00ea;
    public static final int chiliPowderColor = 0x7f0d00eb;
    public static final int chocolateColor = 0x7f0d00ec;
    public static final int cinnamonColor = 0x7f0d00ed;
    /**
     * The three circular_progress_*_selector names are in the high run, at 0x7f0d02f3 to
     * 0x7f0d02f5. Their main-run neighbours cinnamonColor and coffeeColor hold the consecutive
     * values 0x7f0d00ed and 0x7f0d00ee.
     */
    public static final int circular_progress_complete_state_selector = 0x7f0d02f3;
    public static final int circular_progress_error_state_selector = 0x7f0d02f4;
    public static final int circular_progress_idle_state_selector = 0x7f0d02f5;
    public static final int coffeeColor = 0x7f0d00ee;
    public static final int colorAccent = 0x7f0d00ef;
    public static final int colorPrimary = 0x7f0d00f0;
    public static final int colorPrimaryDark = 0x7f0d00f1;
    public static final int colorPrimaryLight = 0x7f0d00f2;
    public static final int color_black_light = 0x7f0d00f3;
    public static final int color_gray_light = 0x7f0d00f4;
    public static final int coolGrayColor = 0x7f0d00f5;
    public static final int coolPurpleColor = 0x7f0d00f6;
    public static final int coralColor = 0x7f0d00f7;
    public static final int cornflowerColor = 0x7f0d00f8;
    public static final int creamColor = 0x7f0d00f9;
    public static final int crimsonColor = 0x7f0d00fa;
    public static final int dangerColor = 0x7f0d00fb;
    public static final int dark_dark = 0x7f0d00fc;
    public static final int dark_darker = 0x7f0d00fd;
    public static final int dark_light = 0x7f0d00fe;
    public static final int dark_primary = 0x7f0d00ff;
    public static final int deep_dark = 0x7f0d0100;
    public static final int deep_darker = 0x7f0d0101;
    public static final int deep_light = 0x7f0d0102;
    public static final int deep_primary = 0x7f0d0103;
    public static final int default_edgeeffect_color = 0x7f0d0104;
    public static final int denimColor = 0x7f0d0105;
    public static final int dialog_bg = 0x7f0d0106;
    public static final int dim_foreground_disabled_material_dark = 0x7f0d0107;
    public static final int dim_foreground_disabled_material_light = 0x7f0d0108;
    public static final int dim_foreground_material_dark = 0x7f0d0109;
    public static final int dim_foreground_material_light = 0x7f0d010a;
    public static final int diverline = 0x7f0d010b;
    public static final int divider_color = 0x7f0d010c;
    public static final int dustColor = 0x7f0d010d;
    public static final int easterPinkColor = 0x7f0d010e;
    /**
     * edit_theme_text_color is in the high run at 0x7f0d02f6, while the names around it, such as
     * easterPinkColor and eggplantColor, are consecutive in the main run.
     */
    public static final int edit_theme_text_color = 0x7f0d02f6;
    public static final int eggplantColor = 0x7f0d010f;
    public static final int eggshellColor = 0x7f0d0110;
    public static final int elv_btn_focused = 0x7f0d0111;
    public static final int elv_btn_normal = 0x7f0d0112;
    public static final int elv_btn_pressed = 0x7f0d0113;
    public static final int elv_popup_bg_color = 0x7f0d0114;
    public static final int elv_popup_text_color = 0x7f0d0115;
    public static final int elv_separator_color = 0x7f0d0116;
    public static final int emeraldColor = 0x7f0d0117;
    public static final int fadedBlueColor = 0x7f0d0118;
    public static final int foreground_material_dark = 0x7f0d0119;
    public static final int foreground_material_light = 0x7f0d011a;
    public static final int fuschiaColor = 0x7f0d011b;
    public static final int ghostWhiteColor = 0x7f0d011c;
    public static final int goldColor = 0x7f0d011d;
    public static final int goldenrodColor = 0x7f0d011e;
    /**
     * gplus_color_1 to gplus_color_4 take four consecutive values with the digit suffix in
     * ascending order. pocket_color_1 to pocket_color_4 follow the same pattern further down.
     */
    public static final int gplus_color_1 = 0x7f0d011f;
    public static final int gplus_color_2 = 0x7f0d0120;
    public static final int gplus_color_3 = 0x7f0d0121;
    public static final int gplus_color_4 = 0x7f0d0122;
    public static final int grapeColor = 0x7f0d0123;
    public static final int grape_dark = 0x7f0d0124;
    public static final int grape_darker = 0x7f0d0125;
    public static final int grape_light = 0x7f0d0126;
    public static final int grape_primary = 0x7f0d0127;
    public static final int grapefruitColor = 0x7f0d0128;
    public static final int grassColor = 0x7f0d0129;
    public static final int grass_dark = 0x7f0d012a;
    public static final int grass_darker = 0x7f0d012b;
    public static final int grass_light = 0x7f0d012c;
    public static final int grass_primary = 0x7f0d012d;
    public static final int grey = 0x7f0d012e;
    public static final int highlighted_text_material_dark = 0x7f0d012f;
    public static final int highlighted_text_material_light = 0x7f0d0130;
    public static final int hint_foreground_material_dark = 0x7f0d0131;
    public static final int hint_foreground_material_light = 0x7f0d0132;
    /**
     * hint_text_color is in the high run at 0x7f0d02f7. The hint_foreground_material_* names just
     * above it stay in the main run.
     */
    public static final int hint_text_color = 0x7f0d02f7;
    public static final int hollyGreenColor = 0x7f0d0133;
    public static final int holo_blue_dark = 0x7f0d0134;
    public static final int holo_green_dark = 0x7f0d0135;
    public static final int holo_purple_dark = 0x7f0d0136;
    public static final int holo_red_dark = 0x7f0d0137;
    public static final int holo_yellow_dark = 0x7f0d0138;
    /**
     * home_left_drawable_text takes the next high-run value, 0x7f0d02f8, between holo_yellow_dark
     * and honeydewColor, which are consecutive in the main run.
     */
    public static final int home_left_drawable_text = 0x7f0d02f8;
    public static final int honeydewColor = 0x7f0d0139;
    public static final int icebergColor = 0x7f0d013a;
    public static final int indianRedColor = 0x7f0d013b;
    public static final int indigoColor = 0x7f0d013c;
    public static final int infoBlueColor = 0x7f0d013d;
    /**
     * info_like_text and info_star_text take the consecutive high-run values 0x7f0d02f9 and
     * 0x7f0d02fa. infoBlueColor before them and ivoryColor after them stay in the main run.
     */
    public static final int info_like_text = 0x7f0d02f9;
    public static final int info_star_text = 0x7f0d02fa;
    public static final int ivoryColor = 0x7f0d013e;
    public static final int label_blue = 0x7f0d013f;
    public static final int label_green = 0x7f0d0140;
    /**
     * last_time_text_color is in the high run at 0x7f0d02fb.
     */
    public static final int last_time_text_color = 0x7f0d02fb;
    public static final int lavenderColor = 0x7f0d0141;
    public static final int lightCreamColor = 0x7f0d0142;
    public static final int limeColor = 0x7f0d0143;
    public static final int linenColor = 0x7f0d0144;
    public static final int mandarinColor = 0x7f0d0145;
    public static final int maroonColor = 0x7f0d0146;
    public static final int material_blue_grey_800 = 0x7f0d0147;
    public static final int material_blue_grey_900 = 0x7f0d0148;
    public static final int material_blue_grey_950 = 0x7f0d0149;
    public static final int material_deep_teal_200 = 0x7f0d014a;
    public static final int material_deep_teal_500 = 0x7f0d014b;
    public static final int material_drawer_accent = 0x7f0d014c;
    public static final int material_drawer_background = 0x7f0d014d;
    public static final int material_drawer_dark_background = 0x7f0d014e;
    public static final int material_drawer_dark_divider = 0x7f0d014f;
    public static final int material_drawer_dark_header_selection_text = 0x7f0d0150;
    /**
     * Lowest value in the table. This name and the three other material_drawer_*_icon names form
     * their own run below the capitalized run, at 0x7f0d0001, 0x7f0d0002 and 0x7f0d0003. Each
     * other material_drawer_* name stays in the main run, including the matching _text entries;
     * for instance, material_drawer_dark_hint_text is 0x7f0d0151, one above
     * material_drawer_dark_header_selection_text.
     */
    public static final int material_drawer_dark_hint_icon = 0x7f0d0000;
    public static final int material_drawer_dark_hint_text = 0x7f0d0151;
    public static final int material_drawer_dark_primary_icon = 0x7f0d0001;
    public static final int material_drawer_dark_primary_text = 0x7f0d0152;
    public static final int material_drawer_dark_secondary_text = 0x7f0d0153;
    public static final int material_drawer_dark_selected = 0x7f0d0154;
    public static final int material_drawer_dark_selected_text = 0x7f0d0155;
    public static final int material_drawer_divider = 0x7f0d0156;
    public static final int material_drawer_header_selection_text = 0x7f0d0157;
    /**
     * Third member of the low icon run. The main run steps past it, so material_drawer_hint_text
     * is 0x7f0d0158, one above material_drawer_header_selection_text.
     */
    public static final int material_drawer_hint_icon = 0x7f0d0002;
    public static final int material_drawer_hint_text = 0x7f0d0158;
    public static final int material_drawer_primary = 0x7f0d0159;
    public static final int material_drawer_primary_dark = 0x7f0d015a;
    public static final int material_drawer_primary_icon = 0x7f0d0003;
    public static final int material_drawer_primary_light = 0x7f0d015b;
    public static final int material_drawer_primary_text = 0x7f0d015c;
    public static final int material_drawer_secondary_text = 0x7f0d015d;
    public static final int material_drawer_selected = 0x7f0d015e;
    public static final int material_drawer_selected_text = 0x7f0d015f;
    /**
     * Names are ordered as text, not as numbers, so material_grey_50 sorts after material_grey_300
     * and gets 0x7f0d0162. The numeric suffix does not tell you how two values compare.
     */
    public static final int material_grey_100 = 0x7f0d0160;
    public static final int material_grey_300 = 0x7f0d0161;
    public static final int material_grey_50 = 0x7f0d0162;
    public static final int material_grey_600 = 0x7f0d0163;
    public static final int material_grey_800 = 0x7f0d0164;
    public static final int material_grey_850 = 0x7f0d0165;
    public static final int material_grey_900 = 0x7f0d0166;
    public static final int materialize_accent = 0x7f0d0167;
    public static final int materialize_primary = 0x7f0d0168;
    public static final int materialize_primary_dark = 0x7f0d0169;
    public static final int materialize_primary_light = 0x7f0d016a;
    /**
     * The md_* shade families use the same text ordering. In md_amber, md_amber_50 falls between
     * md_amber_400 and md_amber_500 at 0x7f0d016f, and the A-prefixed shades follow md_amber_900.
     * The families after it repeat this layout.
     */
    public static final int md_amber_100 = 0x7f0d016b;
    public static final int md_amber_200 = 0x7f0d016c;
    public static final int md_amber_300 = 0x7f0d016d;
    public static final int md_amber_400 = 0x7f0d016e;
    public static final int md_amber_50 = 0x7f0d016f;
    public static final int md_amber_500 = 0x7f0d0170;
    public static final int md_amber_600 = 0x7f0d0171;
    public static final int md_amber_700 = 0x7f0d0172;
    public static final int md_amber_800 = 0x7f0d0173;
    public static final int md_amber_900 = 0x7f0d0174;
    public static final int md_amber_A100 = 0x7f0d0175;
    public static final int md_amber_A200 = 0x7f0d0176;
    public static final int md_amber_A400 = 0x7f0d0177;
    public static final int md_amber_A700 = 0x7f0d0178;
    /**
     * md_black_1000 and md_white_1000 (0x7f0d0268) are single entries, not part of a shade family.
     */
    public static final int md_black_1000 = 0x7f0d0179;
    public static final int md_blue_100 = 0x7f0d017a;
    public static final int md_blue_200 = 0x7f0d017b;
    public static final int md_blue_300 = 0x7f0d017c;
    public static final int md_blue_400 = 0x7f0d017d;
    public static final int md_blue_50 = 0x7f0d017e;
    public static final int md_blue_500 = 0x7f0d017f;
    public static final int md_blue_600 = 0x7f0d0180;
    public static final int md_blue_700 = 0x7f0d0181;
    public static final int md_blue_800 = 0x7f0d0182;
    public static final int md_blue_900 = 0x7f0d0183;
    public static final int md_blue_A100 = 0x7f0d0184;
    public static final int md_blue_A200 = 0x7f0d0185;
    public static final int md_blue_A400 = 0x7f0d0186;
    public static final int md_blue_A700 = 0x7f0d0187;
    public static final int md_blue_grey_100 = 0x7f0d0188;
    public static final int md_blue_grey_200 = 0x7f0d0189;
    public static final int md_blue_grey_300 = 0x7f0d018a;
    public static final int md_blue_grey_400 = 0x7f0d018b;
    public static final int md_blue_grey_50 = 0x7f0d018c;
    public static final int md_blue_grey_500 = 0x7f0d018d;
    public static final int md_blue_grey_600 = 0x7f0d018e;
    public static final int md_blue_grey_700 = 0x7f0d018f;
    public static final int md_blue_grey_800 = 0x7f0d0190;
    public static final int md_blue_grey_900 = 0x7f0d0191;
    public static final int md_brown_100 = 0x7f0d0192;
    public static final int md_brown_200 = 0x7f0d0193;
    public static final int md_brown_300 = 0x7f0d0194;
    public static final int md_brown_400 = 0x7f0d0195;
    public static final int md_brown_50 = 0x7f0d0196;
    public static final int md_brown_500 = 0x7f0d0197;
    public static final int md_brown_600 = 0x7f0d0198;
    public static final int md_brown_700 = 0x7f0d0199;
    public static final int md_brown_800 = 0x7f0d019a;
    public static final int md_brown_900 = 0x7f0d019b;
    public static final int md_cyan_100 = 0x7f0d019c;
    public static final int md_cyan_200 = 0x7f0d019d;
    public static final int md_cyan_300 = 0x7f0d019e;
    public static final int md_cyan_400 = 0x7f0d019f;
    public static final int md_cyan_50 = 0x7f0d01a0;
    public static final int md_cyan_500 = 0x7f0d01a1;
    public static final int md_cyan_600 = 0x7f0d01a2;
    public static final int md_cyan_700 = 0x7f0d01a3;
    public static final int md_cyan_800 = 0x7f0d01a4;
    public static final int md_cyan_900 = 0x7f0d01a5;
    public static final int md_cyan_A100 = 0x7f0d01a6;
    public static final int md_cyan_A200 = 0x7f0d01a7;
    public static final int md_cyan_A400 = 0x7f0d01a8;
    public static final int md_cyan_A700 = 0x7f0d01a9;
    public static final int md_dark_background = 0x7f0d01aa;
    public static final int md_dark_disabled = 0x7f0d01ab;
    public static final int md_dark_dividers = 0x7f0d01ac;
    public static final int md_dark_primary_icon = 0x7f0d01ad;
    public static final int md_dark_primary_text = 0x7f0d01ae;
    public static final int md_dark_secondary = 0x7f0d01af;
    public static final int md_deep_orange_100 = 0x7f0d01b0;
    public static final int md_deep_orange_200 = 0x7f0d01b1;
    public static final int md_deep_orange_300 = 0x7f0d01b2;
    public static final int md_deep_orange_400 = 0x7f0d01b3;
    public static final int md_deep_orange_50 = 0x7f0d01b4;
    public static final int md_deep_orange_500 = 0x7f0d01b5;
    public static final int md_deep_orange_600 = 0x7f0d01b6;
    public static final int md_deep_orange_700 = 0x7f0d01b7;
    public static final int md_deep_orange_800 = 0x7f0d01b8;
    public static final int md_deep_orange_900 = 0x7f0d01b9;
    public static final int md_deep_orange_A100 = 0x7f0d01ba;
    public static final int md_deep_orange_A200 = 0x7f0d01bb;
    public static final int md_deep_orange_A400 = 0x7f0d01bc;
    public static final int md_deep_orange_A700 = 0x7f0d01bd;
    public static final int md_deep_purple_100 = 0x7f0d01be;
    public static final int md_deep_purple_200 = 0x7f0d01bf;
    public static final int md_deep_purple_300 = 0x7f0d01c0;
    public static final int md_deep_purple_400 = 0x7f0d01c1;
    public static final int md_deep_purple_50 = 0x7f0d01c2;
    public static final int md_deep_purple_500 = 0x7f0d01c3;
    public static final int md_deep_purple_600 = 0x7f0d01c4;
    public static final int md_deep_purple_700 = 0x7f0d01c5;
    public static final int md_deep_purple_800 = 0x7f0d01c6;
    public static final int md_deep_purple_900 = 0x7f0d01c7;
    public static final int md_deep_purple_A100 = 0x7f0d01c8;
    public static final int md_deep_purple_A200 = 0x7f0d01c9;
    public static final int md_deep_purple_A400 = 0x7f0d01ca;
    public static final int md_deep_purple_A700 = 0x7f0d01cb;
    public static final int md_green_100 = 0x7f0d01cc;
    public static final int md_green_200 = 0x7f0d01cd;
    public static final int md_green_300 = 0x7f0d01ce;
    public static final int md_green_400 = 0x7f0d01cf;
    public static final int md_green_50 = 0x7f0d01d0;
    public static final int md_green_500 = 0x7f0d01d1;
    public static final int md_green_600 = 0x7f0d01d2;
    public static final int md_green_700 = 0x7f0d01d3;
    public static final int md_green_800 = 0x7f0d01d4;
    public static final int md_green_900 = 0x7f0d01d5;
    public static final int md_green_A100 = 0x7f0d01d6;
    public static final int md_green_A200 = 0x7f0d01d7;
    public static final int md_green_A400 = 0x7f0d01d8;
    public static final int md_green_A700 = 0x7f0d01d9;
    public static final int md_grey_100 = 0x7f0d01da;
    public static final int md_grey_200 = 0x7f0d01db;
    public static final int md_grey_300 = 0x7f0d01dc;
    public static final int md_grey_400 = 0x7f0d01dd;
    public static final int md_grey_50 = 0x7f0d01de;
    public static final int md_grey_500 = 0x7f0d01df;
    public static final int md_grey_600 = 0x7f0d01e0;
    public static final int md_grey_700 = 0x7f0d01e1;
    public static final int md_grey_800 = 0x7f0d01e2;
    public static final int md_grey_900 = 0x7f0d01e3;
    public static final int md_indigo_100 = 0x7f0d01e4;
    public static final int md_indigo_200 = 0x7f0d01e5;
    public static final int md_indigo_300 = 0x7f0d01e6;
    public static final int md_indigo_400 = 0x7f0d01e7;
    public static final int md_indigo_50 = 0x7f0d01e8;
    public static final int md_indigo_500 = 0x7f0d01e9;
    public static final int md_indigo_600 = 0x7f0d01ea;
    public static final int md_indigo_700 = 0x7f0d01eb;
    public static final int md_indigo_800 = 0x7f0d01ec;
    public static final int md_indigo_900 = 0x7f0d01ed;
    public static final int md_indigo_A100 = 0x7f0d01ee;
    public static final int md_indigo_A200 = 0x7f0d01ef;
    public static final int md_indigo_A400 = 0x7f0d01f0;
    public static final int md_indigo_A700 = 0x7f0d01f1;
    public static final int md_light_background = 0x7f0d01f2;
    public static final int md_light_blue_100 = 0x7f0d01f3;
    public static final int md_light_blue_200 = 0x7f0d01f4;
    public static final int md_light_blue_300 = 0x7f0d01f5;
    public static final int md_light_blue_400 = 0x7f0d01f6;
    public static final int md_light_blue_50 = 0x7f0d01f7;
    public static final int md_light_blue_500 = 0x7f0d01f8;
    public static final int md_light_blue_600 = 0x7f0d01f9;
    public static final int md_light_blue_700 = 0x7f0d01fa;
    public static final int md_light_blue_800 = 0x7f0d01fb;
    public static final int md_light_blue_900 = 0x7f0d01fc;
    public static final int md_light_blue_A100 = 0x7f0d01fd;
    public static final int md_light_blue_A200 = 0x7f0d01fe;
    public static final int md_light_blue_A400 = 0x7f0d01ff;
    public static final int md_light_blue_A700 = 0x7f0d0200;
    public static final int md_light_disabled = 0x7f0d0201;
    public static final int md_light_dividers = 0x7f0d0202;
    public static final int md_light_green_100 = 0x7f0d0203;
    public static final int md_light_green_200 = 0x7f0d0204;
    public static final int md_light_green_300 = 0x7f0d0205;
    public static final int md_light_green_400 = 0x7f0d0206;
    public static final int md_light_green_50 = 0x7f0d0207;
    public static final int md_light_green_500 = 0x7f0d0208;
    public static final int md_light_green_600 = 0x7f0d0209;
    public static final int md_light_green_700 = 0x7f0d020a;
    public static final int md_light_green_800 = 0x7f0d020b;
    public static final int md_light_green_900 = 0x7f0d020c;
    public static final int md_light_green_A100 = 0x7f0d020d;
    public static final int md_light_green_A200 = 0x7f0d020e;
    public static final int md_light_green_A400 = 0x7f0d020f;
    public static final int md_light_green_A700 = 0x7f0d0210;
    public static final int md_light_primary_icon = 0x7f0d0211;
    public static final int md_light_primary_text = 0x7f0d0212;
    public static final int md_light_secondary = 0x7f0d0213;
    public static final int md_lime_100 = 0x7f0d0214;
    public static final int md_lime_200 = 0x7f0d0215;
    public static final int md_lime_300 = 0x7f0d0216;
    public static final int md_lime_400 = 0x7f0d0217;
    public static final int md_lime_50 = 0x7f0d0218;
    public static final int md_lime_500 = 0x7f0d0219;
    public static final int md_lime_600 = 0x7f0d021a;
    public static final int md_lime_700 = 0x7f0d021b;
    public static final int md_lime_800 = 0x7f0d021c;
    public static final int md_lime_900 = 0x7f0d021d;
    public static final int md_lime_A100 = 0x7f0d021e;
    public static final int md_lime_A200 = 0x7f0d021f;
    public static final int md_lime_A400 = 0x7f0d0220;
    public static final int md_lime_A700 = 0x7f0d0221;
    public static final int md_orange_100 = 0x7f0d0222;
    public static final int md_orange_200 = 0x7f0d0223;
    public static final int md_orange_300 = 0x7f0d0224;
    public static final int md_orange_400 = 0x7f0d0225;
    public static final int md_orange_50 = 0x7f0d0226;
    public static final int md_orange_500 = 0x7f0d0227;
    public static final int md_orange_600 = 0x7f0d0228;
    public static final int md_orange_700 = 0x7f0d0229;
    public static final int md_orange_800 = 0x7f0d022a;
    public static final int md_orange_900 = 0x7f0d022b;
    public static final int md_orange_A100 = 0x7f0d022c;
    public static final int md_orange_A200 = 0x7f0d022d;
    public static final int md_orange_A400 = 0x7f0d022e;
    public static final int md_orange_A700 = 0x7f0d022f;
    public static final int md_pink_100 = 0x7f0d0230;
    public static final int md_pink_200 = 0x7f0d0231;
    public static final int md_pink_300 = 0x7f0d0232;
    public static final int md_pink_400 = 0x7f0d0233;
    public static final int md_pink_50 = 0x7f0d0234;
    public static final int md_pink_500 = 0x7f0d0235;
    public static final int md_pink_600 = 0x7f0d0236;
    public static final int md_pink_700 = 0x7f0d0237;
    public static final int md_pink_800 = 0x7f0d0238;
    public static final int md_pink_900 = 0x7f0d0239;
    public static final int md_pink_A100 = 0x7f0d023a;
    public static final int md_pink_A200 = 0x7f0d023b;
    public static final int md_pink_A400 = 0x7f0d023c;
    public static final int md_pink_A700 = 0x7f0d023d;
    public static final int md_purple_100 = 0x7f0d023e;
    public static final int md_purple_200 = 0x7f0d023f;
    public static final int md_purple_300 = 0x7f0d0240;
    public static final int md_purple_400 = 0x7f0d0241;
    public static final int md_purple_50 = 0x7f0d0242;
    public static final int md_purple_500 = 0x7f0d0243;
    public static final int md_purple_600 = 0x7f0d0244;
    public static final int md_purple_700 = 0x7f0d0245;
    public static final int md_purple_800 = 0x7f0d0246;
    public static final int md_purple_900 = 0x7f0d0247;
    public static final int md_purple_A100 = 0x7f0d0248;
    public static final int md_purple_A200 = 0x7f0d0249;
    public static final int md_purple_A400 = 0x7f0d024a;
    public static final int md_purple_A700 = 0x7f0d024b;
    public static final int md_red_100 = 0x7f0d024c;
    public static final int md_red_200 = 0x7f0d024d;
    public static final int md_red_300 = 0x7f0d024e;
    public static final int md_red_400 = 0x7f0d024f;
    public static final int md_red_50 = 0x7f0d0250;
    public static final int md_red_500 = 0x7f0d0251;
    public static final int md_red_600 = 0x7f0d0252;
    public static final int md_red_700 = 0x7f0d0253;
    public static final int md_red_800 = 0x7f0d0254;
    public static final int md_red_900 = 0x7f0d0255;
    public static final int md_red_A100 = 0x7f0d0256;
    public static final int md_red_A200 = 0x7f0d0257;
    public static final int md_red_A400 = 0x7f0d0258;
    public static final int md_red_A700 = 0x7f0d0259;
    public static final int md_teal_100 = 0x7f0d025a;
    public static final int md_teal_200 = 0x7f0d025b;
    public static final int md_teal_300 = 0x7f0d025c;
    public static final int md_teal_400 = 0x7f0d025d;
    public static final int md_teal_50 = 0x7f0d025e;
    public static final int md_teal_500 = 0x7f0d025f;
    public static final int md_teal_600 = 0x7f0d0260;
    public static final int md_teal_700 = 0x7f0d0261;
    public static final int md_teal_800 = 0x7f0d0262;
    public static final int md_teal_900 = 0x7f0d0263;
    public static final int md_teal_A100 = 0x7f0d0264;
    public static final int md_teal_A200 = 0x7f0d0265;
    public static final int md_teal_A400 = 0x7f0d0266;
    public static final int md_teal_A700 = 0x7f0d0267;
    public static final int md_white_1000 = 0x7f0d0268;
    public static final int md_yellow_100 = 0x7f0d0269;
    public static final int md_yellow_200 = 0x7f0d026a;
    public static final int md_yellow_300 = 0x7f0d026b;
    public static final int md_yellow_400 = 0x7f0d026c;
    public static final int md_yellow_50 = 0x7f0d026d;
    public static final int md_yellow_500 = 0x7f0d026e;
    public static final int md_yellow_600 = 0x7f0d026f;
    public static final int md_yellow_700 = 0x7f0d0270;
    public static final int md_yellow_800 = 0x7f0d0271;
    public static final int md_yellow_900 = 0x7f0d0272;
    public static final int md_yellow_A100 = 0x7f0d0273;
    public static final int md_yellow_A200 = 0x7f0d0274;
    public static final int md_yellow_A400 = 0x7f0d0275;
    public static final int md_yellow_A700 = 0x7f0d0276;
    public static final int midnightBlueColor = 0x7f0d0277;
    public static final int moneyGreenColor = 0x7f0d0278;
    public static final int msg_color = 0x7f0d0279;
    public static final int mudColor = 0x7f0d027a;
    public static final int mustardColor = 0x7f0d027b;
    public static final int oldLaceColor = 0x7f0d027c;
    public static final int oliveColor = 0x7f0d027d;
    public static final int oliveDrabColor = 0x7f0d027e;
    public static final int orange_dark = 0x7f0d027f;
    public static final int orange_darker = 0x7f0d0280;
    public static final int orange_light = 0x7f0d0281;
    public static final int orange_primary = 0x7f0d0282;
    public static final int orchidColor = 0x7f0d0283;
    public static final int pager_sliding_tab_background_tab_pressed = 0x7f0d0284;
    public static final int paleGreenColor = 0x7f0d0285;
    public static final int palePurpleColor = 0x7f0d0286;
    public static final int paleRoseColor = 0x7f0d0287;
    public static final int passlock_gray = 0x7f0d0288;
    public static final int passlock_light_gray = 0x7f0d0289;
    public static final int passlock_list_row_selected = 0x7f0d028a;
    public static final int pastelBlueColor = 0x7f0d028b;
    public static final int pastelGreenColor = 0x7f0d028c;
    public static final int pastelOrangeColor = 0x7f0d028d;
    public static final int pastelPurpleColor = 0x7f0d028e;
    public static final int peachColor = 0x7f0d028f;
    public static final int periwinkleColor = 0x7f0d0290;
    public static final int pinkColor = 0x7f0d0291;
    public static final int pinkLipstickColor = 0x7f0d0292;
    public static final int plumColor = 0x7f0d0293;
    public static final int pocket_color_1 = 0x7f0d0294;
    public static final int pocket_color_2 = 0x7f0d0295;
    public static final int pocket_color_3 = 0x7f0d0296;
    public static final int pocket_color_4 = 0x7f0d0297;
    /**
     * primary, primary_dark and primary_light are separate from colorPrimary, colorPrimaryDark and
     * colorPrimaryLight (0x7f0d00f0 to 0x7f0d00f2) and from the materialize_primary* names. Each
     * name holds its own value.
     */
    public static final int primary = 0x7f0d0298;
    public static final int primary_dark = 0x7f0d0299;
    public static final int primary_dark_material_dark = 0x7f0d029a;
    public static final int primary_dark_material_light = 0x7f0d029b;
    public static final int primary_light = 0x7f0d029c;
    public static final int primary_material_dark = 0x7f0d029d;
    public static final int primary_material_light = 0x7f0d029e;
    public static final int primary_text_default_material_dark = 0x7f0d029f;
    public static final int primary_text_default_material_light = 0x7f0d02a0;
    public static final int primary_text_disabled_material_dark = 0x7f0d02a1;
    public static final int primary_text_disabled_material_light = 0x7f0d02a2;
    public static final int province_line_border = 0x7f0d02a3;
    public static final int raspberryColor = 0x7f0d02a4;
    public static final int red = 0x7f0d02a5;
    public static final int rippelColor = 0x7f0d02a6;
    public static final int ripple_material_dark = 0x7f0d02a7;
    public static final int ripple_material_light = 0x7f0d02a8;
    public static final int robinEggColor = 0x7f0d02a9;
    public static final int salmonColor = 0x7f0d02aa;
    public static final int sandColor = 0x7f0d02ab;
    public static final int sand_dark = 0x7f0d02ac;
    public static final int sand_darker = 0x7f0d02ad;
    public static final int sand_light = 0x7f0d02ae;
    public static final int sand_primary = 0x7f0d02af;
    public static final int sea_dark = 0x7f0d02b0;
    public static final int sea_darker = 0x7f0d02b1;
    public static final int sea_light = 0x7f0d02b2;
    public static final int sea_primary = 0x7f0d02b3;
    public static final int seafoamColor = 0x7f0d02b4;
    public static final int seashellColor = 0x7f0d02b5;
    public static final int secondary_text_default_material_dark = 0x7f0d02b6;
    public static final int secondary_text_default_material_light = 0x7f0d02b7;
    public static final int secondary_text_disabled_material_dark = 0x7f0d02b8;
    public static final int secondary_text_disabled_material_light = 0x7f0d02b9;
    public static final int siennaColor = 0x7f0d02ba;
    public static final int skyBlueColor = 0x7f0d02bb;
    public static final int sky_dark = 0x7f0d02bc;
    public static final int sky_darker = 0x7f0d02bd;
    public static final int sky_light = 0x7f0d02be;
    public static final int sky_primary = 0x7f0d02bf;
    public static final int snowColor = 0x7f0d02c0;
    public static final int snow_dark = 0x7f0d02c1;
    public static final int snow_darker = 0x7f0d02c2;
    public static final int snow_light = 0x7f0d02c3;
    public static final int snow_primary = 0x7f0d02c4;
    public static final int spb_default_color = 0x7f0d02c5;
    public static final int steelBlueColor = 0x7f0d02c6;
    public static final int strawberryColor = 0x7f0d02c7;
    public static final int successColor = 0x7f0d02c8;
    public static final int switch_thumb_disabled_material_dark = 0x7f0d02c9;
    public static final int switch_thumb_disabled_material_light = 0x7f0d02ca;
    /**
     * switch_thumb_material_dark and switch_thumb_material_light are in the high run at 0x7f0d02fc
     * and 0x7f0d02fd. The switch_thumb_disabled_* and switch_thumb_normal_* names on either side
     * of them are consecutive in the main run, at 0x7f0d02ca and 0x7f0d02cb.
     */
    public static final int switch_thumb_material_dark = 0x7f0d02fc;
    public static final int switch_thumb_material_light = 0x7f0d02fd;
    public static final int switch_thumb_normal_material_dark = 0x7f0d02cb;
    public static final int switch_thumb_normal_material_light = 0x7f0d02cc;
    /**
     * tab_text_color, text_color and theme_checkbox_color take the high-run values 0x7f0d02fe,
     * 0x7f0d02ff and 0x7f0d0300. tb_munion_item_force and tealColor between them stay in the main
     * run.
     */
    public static final int tab_text_color = 0x7f0d02fe;
    public static final int tb_munion_item_force = 0x7f0d02cd;
    public static final int tealColor = 0x7f0d02ce;
    public static final int text_color = 0x7f0d02ff;
    public static final int theme_checkbox_color = 0x7f0d0300;
    public static final int theme_dark = 0x7f0d02cf;
    public static final int theme_darker = 0x7f0d02d0;
    public static final int theme_light = 0x7f0d02d1;
    public static final int theme_primary = 0x7f0d02d2;
    /**
     * Last member of the high run, at 0x7f0d0301, which is the largest value in the table.
     */
    public static final int theme_text_color = 0x7f0d0301;
    /**
     * three3, three6, three9, threec and threee take the consecutive main-run values 0x7f0d02d3 to
     * 0x7f0d02d7.
     */
    public static final int three3 = 0x7f0d02d3;
    public static final int three6 = 0x7f0d02d4;
    public static final int three9 = 0x7f0d02d5;
    public static final int threec = 0x7f0d02d6;
    public static final int threee = 0x7f0d02d7;
    public static final int tomatoColor = 0x7f0d02d8;
    public static final int trans = 0x7f0d02d9;
    public static final int turquoiseColor = 0x7f0d02da;
    public static final int violetColor = 0x7f0d02db;
    public static final int warmGrayColor = 0x7f0d02dc;
    public static final int warningColor = 0x7f0d02dd;
    public static final int watermelonColor = 0x7f0d02de;
    public static final int waveColor = 0x7f0d02df;
    public static final int wheatColor = 0x7f0d02e0;
    public static final int wheel_line_color = 0x7f0d02e1;
    public static final int wheel_text_select = 0x7f0d02e2;
    public static final int wheel_text_unselect = 0x7f0d02e3;
    public static final int white = 0x7f0d02e4;
    public static final int white_translucent = 0x7f0d02e5;
    public static final int windowsTranslucentColor = 0x7f0d02e6;
    public static final int windowsTranslucentColor_lighter = 0x7f0d02e7;
    /**
     * Last line in source order and last member of the main run, at 0x7f0d02e8. The high run
     * starts one above it, at 0x7f0d02e9, so a new name added to either run has to keep its values
     * from colliding with the other run.
     */
    public static final int yellowGreenColor = 0x7f0d02e8;
}
