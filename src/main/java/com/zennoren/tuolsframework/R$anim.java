/*
 * Holds int identifiers for this package's animation resources, one public static final field per
 * animation, so code can name an animation instead of writing its number. There is no behaviour,
 * shared state or call order here, only a table of constants.
 */
package com.zennoren.tuolsframework;

/**
 * As a final class with only static fields, it is read through its fields and not extended; each
 * field is a compile-time constant copied into any class that reads it, so a changed value only
 * takes effect once those readers are recompiled.
 */
public final class R$anim {
	/**
	 * Fields are in alphabetical order and their values rise by one from 0x7f050000 in that same
	 * order, so every identifier in this class is distinct; for example, abc_fade_out is
	 * abc_fade_in plus one.
	 */
	public static final int abc_fade_in = 0x7f050000;
	public static final int abc_fade_out = 0x7f050001;
	public static final int abc_grow_fade_in_from_bottom = 0x7f050002;
	public static final int abc_popup_enter = 0x7f050003;
	public static final int abc_popup_exit = 0x7f050004;
	public static final int abc_shrink_fade_out_from_bottom = 0x7f050005;
	public static final int abc_slide_in_bottom = 0x7f050006;
	public static final int abc_slide_in_top = 0x7f050007;
	public static final int abc_slide_out_bottom = 0x7f050008;
	public static final int abc_slide_out_top = 0x7f050009;
	public static final int ac_transition_appear_bottom_right_in = 0x7f05000a;
	public static final int ac_transition_appear_bottom_right_out = 0x7f05000b;
	public static final int ac_transition_appear_top_left_in = 0x7f05000c;
	public static final int ac_transition_appear_top_left_out = 0x7f05000d;
	public static final int ac_transition_disappear_bottom_right_in = 0x7f05000e;
	public static final int ac_transition_disappear_bottom_right_out = 0x7f05000f;
	public static final int ac_transition_disappear_top_left_in = 0x7f050010;
	public static final int ac_transition_disappear_top_left_out = 0x7f050011;
	public static final int ac_transition_fade_in = 0x7f050012;
	public static final int ac_transition_fade_out = 0x7f050013;
	public static final int ac_transition_flip_horizontal_in = 0x7f050014;
	public static final int ac_transition_flip_horizontal_out = 0x7f050015;
	public static final int ac_transition_flip_vertical_in = 0x7f050016;
	public static final int ac_transition_flip_vertical_out = 0x7f050017;
	public static final int ac_transition_unzoom_in = 0x7f050018;
	public static final int ac_transition_unzoom_out = 0x7f050019;
	public static final int activity_alpha_action_in = 0x7f05001a;
	public static final int cycle_5 = 0x7f05001b;
	public static final int do_nothing = 0x7f05001c;
	/**
	 * The sequence skips 0x7f05001d here: do_nothing holds 0x7f05001c and null_anim holds
	 * 0x7f05001e, so no field in this class carries the skipped value.
	 */
	public static final int null_anim = 0x7f05001e;
	public static final int pb_default = 0x7f05001f;
	public static final int pocket_interpolator = 0x7f050020;
	public static final int ripple_zoom = 0x7f050021;
	public static final int shake = 0x7f050022;
	public static final int slide_down = 0x7f050023;
	public static final int slide_in_from_bottom = 0x7f050024;
	public static final int slide_in_from_top = 0x7f050025;
	public static final int slide_in_right = 0x7f050026;
	public static final int slide_out_down = 0x7f050027;
	public static final int slide_out_left = 0x7f050028;
	public static final int slide_out_to_bottom = 0x7f050029;
	public static final int slide_out_to_top = 0x7f05002a;
	public static final int slide_up = 0x7f05002b;
	public static final int slide_up_dialog = 0x7f05002c;
	public static final int slide_up_short = 0x7f05002d;
	public static final int translate_down = 0x7f05002e;
	public static final int translate_down_current = 0x7f05002f;
	public static final int translate_up = 0x7f050030;
	public static final int translate_up_current = 0x7f050031;
}
