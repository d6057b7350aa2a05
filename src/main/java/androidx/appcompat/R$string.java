/*
 * Holds a fixed table of named int constants whose values rise by one in the same order as the
 * names, from abc_action_bar_home_description to abc_toolbar_collapse_description, with
 * search_menu_title set apart. Some are assigned where declared and the rest in the static
 * initializer.
 */
package androidx.appcompat;

public final class R$string {
    /**
     * A field given a literal where it is declared is a compile-time constant, so the compiler
     * copies its value into any class that reads it, and changing it means recompiling those
     * readers.
     */
    public static final int abc_action_bar_home_description = 2132017271;
    /**
     * This field is declared blank and filled in the static block, so it is not a constant
     * expression. Readers fetch it at run time, which first runs the class initializer.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2132017273;
    public static final int abc_action_mode_done = 2132017274;
    public static final int abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = 2132017276;
    public static final int abc_capital_off;
    public static final int abc_capital_on;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2132017289;
    public static final int abc_searchview_description_clear = 2132017290;
    public static final int abc_searchview_description_query = 2132017291;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2132017293;
    public static final int abc_searchview_description_voice = 2132017294;
    public static final int abc_shareactionprovider_share_with = 2132017295;
    public static final int abc_shareactionprovider_share_with_application = 2132017296;
    public static final int abc_toolbar_collapse_description = 2132017297;
    public static final int search_menu_title = 2132019219;

    /**
     * Together with final on the class, the private constructor stops instantiation and
     * subclassing, so the class only groups static fields.
     */
    private R$string() {
    }

    static {
        // Each blank final field must be assigned exactly once here or compilation fails. Each
        // value keeps the one-step sequence with its neighbours.
        abc_action_bar_up_description = 2132017272;
        abc_activity_chooser_view_see_all = 2132017275;
        abc_capital_off = 2132017277;
        abc_capital_on = 2132017278;
        abc_menu_alt_shortcut_label = 2132017279;
        abc_menu_ctrl_shortcut_label = 2132017280;
        abc_menu_delete_shortcut_label = 2132017281;
        abc_menu_enter_shortcut_label = 2132017282;
        abc_menu_function_shortcut_label = 2132017283;
        abc_menu_meta_shortcut_label = 2132017284;
        abc_menu_shift_shortcut_label = 2132017285;
        abc_menu_space_shortcut_label = 2132017286;
        abc_menu_sym_shortcut_label = 2132017287;
        abc_prepend_shortcut_label = 2132017288;
        abc_searchview_description_search = 2132017292;
    }
}
