/*
 * Maps boolean resource names to int IDs read through Resources.getBoolean. Every value shares the
 * 0x7f0b prefix: 0x7f for the app package and 0x0b for the bool type.
 */
package com.zennoren.qusou;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f0b0002;
    /**
     * Entry numbers 0x0000 to 0x0009 follow the resource table, not name order, so this entry
     * holds 0x0000.
     */
    public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f0b0000;
    public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f0b0003;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f0b0004;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f0b0001;
    public static final int abc_config_closeDialogWhenTouchOutside = 0x7f0b0005;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0b0006;
    public static final int spb_default_mirror_mode = 0x7f0b0007;
    public static final int spb_default_progressiveStart_activated = 0x7f0b0008;
    public static final int spb_default_reversed = 0x7f0b0009;
}
