package com.zennoren.qusou;

/**
 * Every field is static final with a constant initializer, so Java copies each value into the code
 * that reads it; code built against older values keeps those old numbers until it is rebuilt.
 */
public final class R$dimen {
    /**
     * Worked decode: 0x7f09000c splits into package 0x7f, type 0x09 and entry 0x000c, which is 12.
     * Reading it with getDimensionPixelSize yields the dimension scaled for the current display
     * density.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f09000c;
    /**
     * Entry 0x0001 sits far below its alphabetical neighbours because indices follow table order,
     * so sorting or renumbering these fields by hand would point them at other dimensions.
     */
    public static final int abc_action_bar_default_height_material = 0x7f090001;
    public static final int abc_action_bar_default_padding_end_material = 0x7f09000d;
    public static final int abc_action_bar_default_padding_start_material = 0x7f09000e;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f090014;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f090015;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f090016;
    public static final int abc_action_bar_progress_bar_size = 0x7f090002;
    public static final int abc_action_bar_stacked_max_height = 0x7f090017;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f090018;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f090019;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f09001a;
    public static final int abc_action_button_min_height_material = 0x7f09001b;
    public static final int abc_action_button_min_width_material = 0x7f09001c;
    public static final int abc_action_button_min_width_overflow_material = 0x7f09001d;
    /**
     * Holds entry 0x0000, the lowest index in this class; the full ID 0x7f090000 is still valid,
     * unlike 0, which is never a valid resource ID.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f090000;
    public static final int abc_button_inset_horizontal_material = 0x7f09001e;
    public static final int abc_button_inset_vertical_material = 0x7f09001f;
    public static final int abc_button_padding_horizontal_material = 0x7f090020;
    public static final int abc_button_padding_vertical_material = 0x7f090021;
    /**
     * getDimensionPixelSize rounds the scaled value and keeps a non-zero size at least 1 px, while
     * getDimensionPixelOffset truncates: a scaled 1.5 px gives 2 from the first and 1 from the
     * second.
     */
    public static final int abc_config_prefDialogWidth = 0x7f090006;
    public static final int abc_control_corner_material = 0x7f090022;
    public static final int abc_control_inset_material = 0x7f090023;
    public static final int abc_control_padding_material = 0x7f090024;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f090025;
    public static final int abc_dialog_min_width_major = 0x7f090026;
    public static final int abc_dialog_min_width_minor = 0x7f090027;
    public static final int abc_dialog_padding_material = 0x7f090028;
    public static final int abc_dialog_padding_top_material = 0x7f090029;
    public static final int abc_disabled_alpha_material_dark = 0x7f09002a;
    public static final int abc_disabled_alpha_material_light = 0x7f09002b;
    public static final int abc_dropdownitem_icon_width = 0x7f09002c;
    public static final int abc_dropdownitem_text_padding_left = 0x7f09002d;
    public static final int abc_dropdownitem_text_padding_right = 0x7f09002e;
    public static final int abc_edit_text_inset_bottom_material = 0x7f09002f;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f090030;
    public static final int abc_edit_text_inset_top_material = 0x7f090031;
    public static final int abc_floating_window_z = 0x7f090032;
    public static final int abc_list_item_padding_horizontal_material = 0x7f090033;
    public static final int abc_panel_menu_list_width = 0x7f090034;
    public static final int abc_search_view_preferred_width = 0x7f090035;
    public static final int abc_search_view_text_min_width = 0x7f090007;
    public static final int abc_switch_padding = 0x7f090010;
    /**
     * When read with getDimension, text sizes come back as raw pixels; passing that to
     * TextView.setTextSize(float) treats the number as sp and scales it a second time, so the
     * pixel unit must be given explicitly with setTextSize(TypedValue.COMPLEX_UNIT_PX, value).
     */
    public static final int abc_text_size_body_1_material = 0x7f090036;
    public static final int abc_text_size_body_2_material = 0x7f090037;
    public static final int abc_text_size_button_material = 0x7f090038;
    public static final int abc_text_size_caption_material = 0x7f090039;
    public static final int abc_text_size_display_1_material = 0x7f09003a;
    public static final int abc_text_size_display_2_material = 0x7f09003b;
    public static final int abc_text_size_display_3_material = 0x7f09003c;
    public static final int abc_text_size_display_4_material = 0x7f09003d;
    public static final int abc_text_size_headline_material = 0x7f09003e;
    public static final int abc_text_size_large_material = 0x7f09003f;
    public static final int abc_text_size_medium_material = 0x7f090040;
    public static final int abc_text_size_menu_material = 0x7f090041;
    public static final int abc_text_size_small_material = 0x7f090042;
    public static final int abc_text_size_subhead_material = 0x7f090043;
    /**
     * This toolbar entry and the title toolbar entry hold 0x0003 and 0x0004, apart from the other
     * abc_text_size entries, which run from 0x0036 to 0x0044.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f090003;
    public static final int abc_text_size_title_material = 0x7f090044;
    public static final int abc_text_size_title_material_toolbar = 0x7f090004;
    /**
     * Names without the abc_ prefix continue in the same 0x7f09 index space, so two fields
     * carrying one value would resolve to the same dimension.
     */
    public static final int action_bt_margin = 0x7f090045;
    public static final int action_button_content_margin = 0x7f090046;
    public static final int action_button_margin = 0x7f090047;
    public static final int action_button_size = 0x7f090048;
    public static final int action_menu_radius = 0x7f090049;
    public static final int action_sub_button_size = 0x7f09004a;
    /**
     * 0x7f090012 carries entry 18, one of the low indices scattered among otherwise ascending
     * values.
     */
    public static final int activity_horizontal_margin = 0x7f090012;
    public static final int activity_vertical_margin = 0x7f09004b;
    public static final int albumitem_content_height = 0x7f09004c;
    public static final int albumitem_height = 0x7f09004d;
    public static final int albumitem_image_height = 0x7f09004e;
    public static final int book_border = 0x7f09004f;
    public static final int book_padding = 0x7f090050;
    public static final int button_span_stoke_margin = 0x7f090051;
    public static final int button_span_stoke_width = 0x7f090052;
    public static final int button_span_stroke_paddingBottom = 0x7f090053;
    public static final int button_span_stroke_paddingLeft = 0x7f090054;
    public static final int button_span_stroke_paddingRight = 0x7f090055;
    public static final int button_span_stroke_paddingTop = 0x7f090056;
    public static final int calendar_day_headers_paddingbottom = 0x7f090057;
    public static final int calendar_month_title_bottommargin = 0x7f090058;
    public static final int calendar_month_topmargin = 0x7f090059;
    public static final int calendar_text_medium = 0x7f09005a;
    public static final int calendar_text_small = 0x7f09005b;
    public static final int checkbox_height = 0x7f09005c;
    public static final int collection_photo_toolbar_height = 0x7f09005d;
    public static final int delete_bt_size = 0x7f09005e;
    public static final int delete_size = 0x7f09005f;
    public static final int delete_w_size = 0x7f090060;
    /**
     * The four dialog_fixed entries take consecutive indices 0x0008 to 0x000b, low in the range
     * like the other early entries.
     */
    public static final int dialog_fixed_height_major = 0x7f090008;
    public static final int dialog_fixed_height_minor = 0x7f090009;
    public static final int dialog_fixed_width_major = 0x7f09000a;
    public static final int dialog_fixed_width_minor = 0x7f09000b;
    public static final int dialog_item_text_size = 0x7f090013;
    public static final int dialog_padding = 0x7f090061;
    public static final int disabled_alpha_material_dark = 0x7f090062;
    public static final int disabled_alpha_material_light = 0x7f090063;
    /**
     * A touch distance measured in pixels has to be compared against the resolved dimension from
     * getDimension or getDimensionPixelSize, not against this ID, which is an index and not a
     * length.
     */
    public static final int elv_touch_slop = 0x7f090064;
    public static final int elv_undo_bottom_offset = 0x7f090065;
    public static final int fab_actions_spacing = 0x7f090066;
    public static final int fab_icon_size = 0x7f090067;
    public static final int fab_min_significant_scroll = 0x7f090068;
    public static final int fab_mini_shadow_size = 0x7f090069;
    public static final int fab_plus_icon_size = 0x7f09006a;
    public static final int fab_plus_icon_stroke = 0x7f09006b;
    public static final int fab_shadow_offset = 0x7f09006c;
    public static final int fab_shadow_radius = 0x7f09006d;
    public static final int fab_shadow_size = 0x7f09006e;
    public static final int fab_size_mini = 0x7f09006f;
    public static final int fab_size_normal = 0x7f090070;
    public static final int fab_stroke_width = 0x7f090071;
    public static final int header_footer_left_right_padding = 0x7f090072;
    public static final int header_footer_top_bottom_padding = 0x7f090073;
    public static final int highlight_alpha_material_colored = 0x7f090074;
    public static final int highlight_alpha_material_dark = 0x7f090075;
    public static final int highlight_alpha_material_light = 0x7f090076;
    public static final int historyscore_tb = 0x7f090077;
    public static final int home_grid_item_padding = 0x7f090078;
    public static final int home_grid_item_padding_star = 0x7f090079;
    public static final int home_slider_width = 0x7f09007a;
    public static final int image_list_height = 0x7f09007b;
    public static final int indicator_corner_radius = 0x7f09007c;
    public static final int indicator_internal_padding = 0x7f09007d;
    public static final int indicator_right_padding = 0x7f09007e;
    public static final int info_list_divider_height = 0x7f09007f;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f090080;
    public static final int layout_title_content_heigh = 0x7f090081;
    public static final int layout_title_heigh = 0x7f090082;
    public static final int layout_title_mini_textsize = 0x7f090083;
    public static final int list_padding = 0x7f090084;
    /**
     * The material_drawer block takes consecutive entries from 0x0085 through 0x00ab.
     */
    public static final int material_drawer_account_header_compact = 0x7f090085;
    public static final int material_drawer_account_header_dropdown = 0x7f090086;
    public static final int material_drawer_account_header_dropdown_margin_bottom = 0x7f090087;
    public static final int material_drawer_account_header_height = 0x7f090088;
    public static final int material_drawer_account_header_height_compact = 0x7f090089;
    public static final int material_drawer_account_header_horizontal_bottom = 0x7f09008a;
    public static final int material_drawer_account_header_horizontal_top = 0x7f09008b;
    public static final int material_drawer_account_header_secondary = 0x7f09008c;
    public static final int material_drawer_account_header_selected = 0x7f09008d;
    public static final int material_drawer_account_header_text = 0x7f09008e;
    public static final int material_drawer_item_padding = 0x7f09008f;
    public static final int material_drawer_item_primary = 0x7f090090;
    public static final int material_drawer_item_primary_description = 0x7f090091;
    public static final int material_drawer_item_primary_icon = 0x7f090092;
    public static final int material_drawer_item_primary_icon_padding = 0x7f090093;
    public static final int material_drawer_item_primary_icon_padding_right = 0x7f090094;
    public static final int material_drawer_item_primary_text = 0x7f090095;
    public static final int material_drawer_item_profile = 0x7f090096;
    public static final int material_drawer_item_profile_description = 0x7f090097;
    public static final int material_drawer_item_profile_icon = 0x7f090098;
    public static final int material_drawer_item_profile_icon_padding = 0x7f090099;
    public static final int material_drawer_item_profile_icon_padding_right = 0x7f09009a;
    public static final int material_drawer_item_profile_icon_width = 0x7f09009b;
    public static final int material_drawer_item_profile_setting_icon_padding = 0x7f09009c;
    public static final int material_drawer_item_profile_text = 0x7f09009d;
    public static final int material_drawer_item_secondary = 0x7f09009e;
    public static final int material_drawer_item_secondary_icon = 0x7f09009f;
    public static final int material_drawer_item_secondary_icon_padding = 0x7f0900a0;
    public static final int material_drawer_item_secondary_icon_padding_right = 0x7f0900a1;
    public static final int material_drawer_item_secondary_text = 0x7f0900a2;
    public static final int material_drawer_item_section_text = 0x7f0900a3;
    public static final int material_drawer_margin = 0x7f0900a4;
    public static final int material_drawer_padding = 0x7f0900a5;
    /**
     * The one material_drawer entry outside that block holds 0x000f, so a range check over the
     * block's indices would miss it.
     */
    public static final int material_drawer_vertical_padding = 0x7f09000f;
    public static final int material_drawer_width = 0x7f0900a6;
    public static final int material_mini_drawer_item = 0x7f0900a7;
    public static final int material_mini_drawer_item_badge_text = 0x7f0900a8;
    public static final int material_mini_drawer_item_icon = 0x7f0900a9;
    public static final int material_mini_drawer_item_icon_padding = 0x7f0900aa;
    public static final int material_mini_drawer_item_padding = 0x7f0900ab;
    public static final int mm_up_arrow_margin = 0x7f0900ac;
    public static final int notification_large_icon_height = 0x7f0900ad;
    public static final int notification_large_icon_width = 0x7f0900ae;
    public static final int notification_subtext_size = 0x7f0900af;
    public static final int page_border = 0x7f0900b0;
    public static final int pinche_detail_lu_item_padding = 0x7f0900b1;
    public static final int pinche_sub_item_padding = 0x7f0900b2;
    public static final int pinche_sub_lu_item_padding = 0x7f0900b3;
    public static final int pingche_divider_height = 0x7f0900b4;
    public static final int radius_large = 0x7f0900b5;
    public static final int radius_medium = 0x7f0900b6;
    public static final int radius_small = 0x7f0900b7;
    public static final int rectangle_size = 0x7f0900b8;
    public static final int shadow_width = 0x7f0900b9;
    /**
     * Entry 0x0005, another low index placed between high ones.
     */
    public static final int slidingmenu_offset = 0x7f090005;
    /**
     * These spb_ dimensions sit under type 0x09 while the spb_ booleans in R$bool sit under type
     * 0x0b. The same low 16 bits therefore name unrelated resources: 0x7f0b0007 and 0x7f090007
     * point to different entries.
     */
    public static final int spb_default_stroke_separator_length = 0x7f0900ba;
    public static final int spb_default_stroke_width = 0x7f0900bb;
    public static final int sticky_item_horizontalSpacing = 0x7f0900bc;
    public static final int sticky_item_verticalSpacing = 0x7f0900bd;
    public static final int stroke_width = 0x7f0900be;
    public static final int tab_pinche_span_text_size = 0x7f0900bf;
    public static final int tab_span_text_size = 0x7f0900c0;
    /**
     * Entry 0x0011, another low index placed among high ones.
     */
    public static final int tool_bar_top_padding = 0x7f090011;
    public static final int toolbar_bt_drawable_padding = 0x7f0900c1;
    /**
     * Holds entry 0x00c2, that is 194, the highest index in this class. Despite the suffix,
     * getDimension still returns pixels for this entry, not dp.
     */
    public static final int triangle_dp = 0x7f0900c2;
}
