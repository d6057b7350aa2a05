/*
 * Builds a lookup from tag strings to layout ids. Every key is "layout/", then the exact name of
 * an R.layout constant, then "_0", and its value is that constant boxed as an Integer. A static
 * initializer fills the shared public layoutIds map once: first through paired inserts via the
 * private putTwoEntries helper, then through one direct put per tag. Readers look ids up by tag
 * string afterwards, and nothing here removes entries. HashMap.put replaces an existing value, so
 * statement order decides which id survives if a tag is ever inserted twice.
 */
package in.gov.norbelix.negd.g2c;

import java.util.HashMap;

/**
 * The class is abstract, has only static members and declares no constructor, so it is never
 * instantiated directly; all of its work happens during class initialization. Reading layoutIds
 * uses a static field that is not a compile-time constant, which makes the JVM run the static
 * block first. The language guarantees that block finishes before any other thread sees the class
 * as initialized. The field is a raw HashMap, so get returns Object and a caller must cast the
 * result to Integer.
 */
public abstract class LayoutIdRegistry {

    // Maps data binding layout tags ("layout/<name>_0") to their layout resource ids.
    public static final HashMap layoutIds = new HashMap<>(457);

    static {
        // The capacity 457 equals the number of put operations up to and including the
        // whats_new_item entry: 228 paired calls add 456, plus one single put. HashMap rounds 457
        // up to a 512-bucket table with a resize threshold of 384 at the default 0.75 load factor.
        // With distinct keys the table doubles to 1024 buckets at the 385th key and to 2048 at the
        // 769th. The block makes 812 put calls in all: 457 through the paired calls and the
        // whats_new_item put, then 355 direct ones. Growth costs only rehashing time; lookups by
        // tag give the same results.
        putTwoEntries(R.layout.action_bar_my_scheme_layout, layoutIds, "layout/action_bar_my_scheme_layout_0", R.layout.action_bar_view_all_service_layout, "layout/action_bar_view_all_service_layout_0");
        // Each helper call stores two entries in argument order. Here
        // "layout/activity_about_us_web_view_0" gets R.layout.activity_about_us_web_view, then
        // "layout/activity_account_recovery_ne_0" gets R.layout.activity_account_recovery_ne. The
        // ids are the first and fourth arguments, their tags the third and fifth, with the map in
        // between. Swapping the two ints or the two strings still compiles and would cross the
        // mappings, so each id must stay paired with the tag built from its own name.
        putTwoEntries(R.layout.activity_about_us_web_view, layoutIds, "layout/activity_about_us_web_view_0", R.layout.activity_account_recovery_ne, "layout/activity_account_recovery_ne_0");
        putTwoEntries(R.layout.activity_add_alternate_email, layoutIds, "layout/activity_add_alternate_email_0", R.layout.activity_add_alternate_mobile, "layout/activity_add_alternate_mobile_0");
        putTwoEntries(R.layout.activity_all_scheme_list, layoutIds, "layout/activity_all_scheme_list_0", R.layout.activity_application_details, "layout/activity_application_details_0");
        putTwoEntries(R.layout.activity_application_list, layoutIds, "layout/activity_application_list_0", R.layout.activity_applied_services, "layout/activity_applied_services_0");
        putTwoEntries(R.layout.activity_authentication, layoutIds, "layout/activity_authentication_0", R.layout.activity_browse_web, "layout/activity_browse_web_0");
        // "layout/activity_change_mpin_flow_0" and the later "layout/activity_change_mpin_0" are
        // separate keys. HashMap matches the whole string with no prefix search, so asking for one
        // never yields the other's id.
        putTwoEntries(R.layout.activity_change_mpin_flow, layoutIds, "layout/activity_change_mpin_flow_0", R.layout.activity_common_web, "layout/activity_common_web_0");
        putTwoEntries(R.layout.activity_common_web_test, layoutIds, "layout/activity_common_web_test_0", R.layout.activity_dbt_scheme, "layout/activity_dbt_scheme_0");
        // The pairs follow no strict alphabetical order: activity_device_details sits next to
        // activity_torvolin_docs_view_new. None is needed, because a HashMap ignores insertion
        // order. Iterating layoutIds yields entries in bucket order, not in the order written
        // here; only a repeated tag makes statement order matter.
        putTwoEntries(R.layout.activity_device_details, layoutIds, "layout/activity_device_details_0", R.layout.activity_torvolin_docs_view_new, "layout/activity_torvolin_docs_view_new_0");
        putTwoEntries(R.layout.activity_torvolin_web, layoutIds, "layout/activity_torvolin_web_0", R.layout.activity_document_issuers, "layout/activity_document_issuers_0");
        putTwoEntries(R.layout.activity_documents_details, layoutIds, "layout/activity_documents_details_0", R.layout.activity_dummy, "layout/activity_dummy_0");
        putTwoEntries(R.layout.activity_eula, layoutIds, "layout/activity_eula_0", R.layout.activity_filters, "layout/activity_filters_0");
        // "layout/activity_fragment_container_0" is a different key from the later
        // "layout/fragment_container_0". The map stores both, each with its own constant, and a
        // lookup must use the exact form that carries the activity_ part.
        putTwoEntries(R.layout.activity_forgot_mpin_flow, layoutIds, "layout/activity_forgot_mpin_flow_0", R.layout.activity_fragment_container, "layout/activity_fragment_container_0");
        putTwoEntries(R.layout.activity_global_search_new, layoutIds, "layout/activity_global_search_new_0", R.layout.activity_home_dashboard, "layout/activity_home_dashboard_0");
        putTwoEntries(R.layout.activity_isl_chat_bot_web_view, layoutIds, "layout/activity_isl_chat_bot_web_view_0", R.layout.activity_issuer_category, "layout/activity_issuer_category_0");
        // The key keeps every underscore of the name: "layout/activity_j_p_device_list_0". The
        // later layout_jp_device_item_view entry spells the same letters without them. No
        // normalization happens, so a tag must match its constant's name character for character.
        putTwoEntries(R.layout.activity_j_p_device_list, layoutIds, "layout/activity_j_p_device_list_0", R.layout.activity_nav_graph_host, "layout/activity_nav_graph_host_0");
        putTwoEntries(R.layout.activity_notification_center, layoutIds, "layout/activity_notification_center_0", R.layout.activity_on_boarding, "layout/activity_on_boarding_0");
        putTwoEntries(R.layout.activity_other_device_details, layoutIds, "layout/activity_other_device_details_0", R.layout.activity_pin, "layout/activity_pin_0");
        // "layout/activity_scanner_0" here and "layout/scanner_0" in the direct-put section both
        // live in the map under their own spellings. Removing either statement leaves the other
        // untouched.
        putTwoEntries(R.layout.activity_profile, layoutIds, "layout/activity_profile_0", R.layout.activity_scanner, "layout/activity_scanner_0");
        putTwoEntries(R.layout.activity_schema_filter, layoutIds, "layout/activity_schema_filter_0", R.layout.activity_scheme_dashboard_expanded, "layout/activity_scheme_dashboard_expanded_0");
        putTwoEntries(R.layout.activity_scheme_details, layoutIds, "layout/activity_scheme_details_0", R.layout.activity_scheme_list, "layout/activity_scheme_list_0");
        // A single letter separates these two tags, and both stay in the map as distinct keys. If
        // an edit made the tags equal, the second id (activity_services_list) would replace the
        // first within this very call. The activity_service_list layout would then have no tag
        // left that reaches it.
        putTwoEntries(R.layout.activity_service_list, layoutIds, "layout/activity_service_list_0", R.layout.activity_services_list, "layout/activity_services_list_0");
        putTwoEntries(R.layout.activity_side_menu_new, layoutIds, "layout/activity_side_menu_new_0", R.layout.activity_splash_new, "layout/activity_splash_new_0");
        // HashMap hashes each key and then confirms the match with String.equals. The
        // near-identical "layout/activity_states_0" and "layout/activity_stats_0" therefore end up
        // as two separate entries, even if their hashes fall into the same bucket.
        putTwoEntries(R.layout.activity_states, layoutIds, "layout/activity_states_0", R.layout.activity_stats, "layout/activity_stats_0");
        putTwoEntries(R.layout.activity_support_chat, layoutIds, "layout/activity_support_chat_0", R.layout.activity_transaction_detail, "layout/activity_transaction_detail_0");
        // activity_verify_mpin_new is stored here, and the plain activity_verify_mpin is added by
        // a direct put later. The "_new" is part of the name, so the two tags differ and neither
        // overwrites the other.
        putTwoEntries(R.layout.activity_under_maintenance, layoutIds, "layout/activity_under_maintenance_0", R.layout.activity_verify_mpin_new, "layout/activity_verify_mpin_new_0");
        putTwoEntries(R.layout.activity_view_all_services, layoutIds, "layout/activity_view_all_services_0", R.layout.add_more_item, "layout/add_more_item_0");
        putTwoEntries(R.layout.add_suggestion_dialog, layoutIds, "layout/add_suggestion_dialog_0", R.layout.addsubprofile_inputfield, "layout/addsubprofile_inputfield_0");
        putTwoEntries(R.layout.all_service_header_view, layoutIds, "layout/all_service_header_view_0", R.layout.appbar_torvolin_view, "layout/appbar_torvolin_view_0");
        putTwoEntries(R.layout.appbar_reset_view, layoutIds, "layout/appbar_reset_view_0", R.layout.appbar_with_right_drawble, "layout/appbar_with_right_drawble_0");
        // applied_service_item and applied_services_item differ only by an "s". Each gets its own
        // key, and a lookup built from the wrong form returns the other layout's id rather than
        // null, so the plural must be checked when a tag is built.
        putTwoEntries(R.layout.applied_service_item, layoutIds, "layout/applied_service_item_0", R.layout.applied_services_item, "layout/applied_services_item_0");
        putTwoEntries(R.layout.aqi_enable_location, layoutIds, "layout/aqi_enable_location_0", R.layout.aqi_shimmer, "layout/aqi_shimmer_0");
        // A suffix in the name stays in front of the "_0": the key is "layout/banner_item_new_0",
        // never "layout/banner_item_0_new". Stripping the final two characters of any key always
        // yields the name, and "_new" stays part of it.
        putTwoEntries(R.layout.banner_item, layoutIds, "layout/banner_item_0", R.layout.banner_item_new, "layout/banner_item_new_0");
        putTwoEntries(R.layout.banner_list_item_view, layoutIds, "layout/banner_list_item_view_0", R.layout.bookmarked_scheme_item, "layout/bookmarked_scheme_item_0");
        putTwoEntries(R.layout.bookmarked_service_item, layoutIds, "layout/bookmarked_service_item_0", R.layout.bottom_loader_view, "layout/bottom_loader_view_0");
        putTwoEntries(R.layout.bottom_sheet_delete_accont, layoutIds, "layout/bottom_sheet_delete_accont_0", R.layout.bottom_sheet_delete_document, "layout/bottom_sheet_delete_document_0");
        putTwoEntries(R.layout.bottom_sheet_dialog_with_list, layoutIds, "layout/bottom_sheet_dialog_with_list_0", R.layout.bottom_sheet_dialog_with_state_contact_list, "layout/bottom_sheet_dialog_with_state_contact_list_0");
        putTwoEntries(R.layout.bottom_sheet_filter_facet_layout, layoutIds, "layout/bottom_sheet_filter_facet_layout_0", R.layout.calculator_dropdown_layout, "layout/calculator_dropdown_layout_0");
        putTwoEntries(R.layout.calculator_min_max_layout, layoutIds, "layout/calculator_min_max_layout_0", R.layout.calculator_slider_layout, "layout/calculator_slider_layout_0");
        putTwoEntries(R.layout.calculator_slider_layout_seekbar_usage, layoutIds, "layout/calculator_slider_layout_seekbar_usage_0", R.layout.calculator_subcategories_view_layout, "layout/calculator_subcategories_view_layout_0");
        putTwoEntries(R.layout.calculator_tab_for_edit_layout, layoutIds, "layout/calculator_tab_for_edit_layout_0", R.layout.calculator_title_list_layout, "layout/calculator_title_list_layout_0");
        putTwoEntries(R.layout.calculator_title_with_desc_layout, layoutIds, "layout/calculator_title_with_desc_layout_0", R.layout.card_join_the_movement, "layout/card_join_the_movement_0");
        putTwoEntries(R.layout.categories_item, layoutIds, "layout/categories_item_0", R.layout.category_item_shimmer, "layout/category_item_shimmer_0");
        putTwoEntries(R.layout.chat_message_item_received_new, layoutIds, "layout/chat_message_item_received_new_0", R.layout.chat_message_item_sent_new, "layout/chat_message_item_sent_new_0");
        // chip has the shortest name in the block and yields "layout/chip_0". Keys are compared
        // whole, so it has nothing to do with "layout/chip_service_details_category_0" here, or
        // with the later "layout/chip3_0", "layout/chip_filter_0", "layout/chip_form_0" and
        // "layout/chip_pair_0".
        putTwoEntries(R.layout.chip, layoutIds, "layout/chip_0", R.layout.chip_service_details_category, "layout/chip_service_details_category_0");
        putTwoEntries(R.layout.content_main, layoutIds, "layout/content_main_0", R.layout.custom_dialog_fragment_layout, "layout/custom_dialog_fragment_layout_0");
        putTwoEntries(R.layout.custom_dialog_view, layoutIds, "layout/custom_dialog_view_0", R.layout.daialog_choose_department, "layout/daialog_choose_department_0");
        // "layout/delete_subprofile_popup_0" here and "layout/delete_sub_profile_popup_0" among
        // the direct puts differ by one underscore. The map holds both, each mapped to its own
        // constant.
        putTwoEntries(R.layout.delete_subprofile_popup, layoutIds, "layout/delete_subprofile_popup_0", R.layout.demo_layout, "layout/demo_layout_0");
        putTwoEntries(R.layout.description_and_2_button_balloon, layoutIds, "layout/description_and_2_button_balloon_0", R.layout.dialog_audio_recording, "layout/dialog_audio_recording_0");
        putTwoEntries(R.layout.dialog_bottom_sheet_quick_service, layoutIds, "layout/dialog_bottom_sheet_quick_service_0", R.layout.dialog_choose_font, "layout/dialog_choose_font_0");
        putTwoEntries(R.layout.dialog_choose_service, layoutIds, "layout/dialog_choose_service_0", R.layout.dialog_contacts, "layout/dialog_contacts_0");
        putTwoEntries(R.layout.dialog_icon_and_end_icon_list, layoutIds, "layout/dialog_icon_and_end_icon_list_0", R.layout.dialog_logout_new, "layout/dialog_logout_new_0");
        putTwoEntries(R.layout.dialog_permission_concent, layoutIds, "layout/dialog_permission_concent_0", R.layout.dialog_radio_options, "layout/dialog_radio_options_0");
        putTwoEntries(R.layout.dialog_select_notification_type, layoutIds, "layout/dialog_select_notification_type_0", R.layout.dialog_service_directory_filter, "layout/dialog_service_directory_filter_0");
        // dialog_set_mpin here and set_mpin in the direct-put section produce
        // "layout/dialog_set_mpin_0" and "layout/set_mpin_0". The map gives each tag its own id,
        // so a caller that drops the prefix gets the other layout.
        putTwoEntries(R.layout.dialog_set_mpin, layoutIds, "layout/dialog_set_mpin_0", R.layout.dialog_signal_sudhar, "layout/dialog_signal_sudhar_0");
        putTwoEntries(R.layout.dialog_state_selection, layoutIds, "layout/dialog_state_selection_0", R.layout.digi_item_parent_category, "layout/digi_item_parent_category_0");
        putTwoEntries(R.layout.dummy_service_item, layoutIds, "layout/dummy_service_item_0", R.layout.dynamic_form_list_item, "layout/dynamic_form_list_item_0");
        putTwoEntries(R.layout.explore_documents_failed, layoutIds, "layout/explore_documents_failed_0", R.layout.explore_scheme_category_item, "layout/explore_scheme_category_item_0");
        putTwoEntries(R.layout.filter_view, layoutIds, "layout/filter_view_0", R.layout.flagship_service_shimmer_item, "layout/flagship_service_shimmer_item_0");
        putTwoEntries(R.layout.fragment_about_us, layoutIds, "layout/fragment_about_us_0", R.layout.fragment_accessibility_settings, "layout/fragment_accessibility_settings_0");
        putTwoEntries(R.layout.fragment_account_recovery, layoutIds, "layout/fragment_account_recovery_0", R.layout.fragment_account_recovery_alternate, "layout/fragment_account_recovery_alternate_0");
        // Three settings tags coexist: "layout/fragment_account_settings_0" here, then
        // "layout/account_settings_0" and "layout/activity_account_settings_0" among the direct
        // puts. None of them overwrites another, because the strings differ.
        putTwoEntries(R.layout.fragment_account_recovery_email_or_phone, layoutIds, "layout/fragment_account_recovery_email_or_phone_0", R.layout.fragment_account_settings, "layout/fragment_account_settings_0");
        putTwoEntries(R.layout.fragment_add_alternate_number, layoutIds, "layout/fragment_add_alternate_number_0", R.layout.fragment_add_email, "layout/fragment_add_email_0");
        putTwoEntries(R.layout.fragment_add_sub_profile, layoutIds, "layout/fragment_add_sub_profile_0", R.layout.fragment_all_services_list, "layout/fragment_all_services_list_0");
        putTwoEntries(R.layout.fragment_applied_schemes, layoutIds, "layout/fragment_applied_schemes_0", R.layout.fragment_assets_sold_list, "layout/fragment_assets_sold_list_0");
        putTwoEntries(R.layout.fragment_biometric_login, layoutIds, "layout/fragment_biometric_login_0", R.layout.fragment_bookmarked_services, "layout/fragment_bookmarked_services_0");
        putTwoEntries(R.layout.fragment_categories, layoutIds, "layout/fragment_categories_0", R.layout.fragment_change_mpin, "layout/fragment_change_mpin_0");
        // fragment_change_registered_mobile here and fragment_change_mobile in the later section
        // give distinct keys. The shorter name is not a prefix match for the longer one in a
        // HashMap lookup.
        putTwoEntries(R.layout.fragment_change_registered_mobile, layoutIds, "layout/fragment_change_registered_mobile_0", R.layout.fragment_dark_mode, "layout/fragment_dark_mode_0");
        putTwoEntries(R.layout.fragment_dbt_scheme_details, layoutIds, "layout/fragment_dbt_scheme_details_0", R.layout.fragment_dbt_scheme_list, "layout/fragment_dbt_scheme_list_0");
        putTwoEntries(R.layout.fragment_dialog_bottom_sheet_layout, layoutIds, "layout/fragment_dialog_bottom_sheet_layout_0", R.layout.fragment_dialog_capital_gain_calculator, "layout/fragment_dialog_capital_gain_calculator_0");
        putTwoEntries(R.layout.fragment_dialog_income_tax_calculator, layoutIds, "layout/fragment_dialog_income_tax_calculator_0", R.layout.fragment_torvolin_entry, "layout/fragment_torvolin_entry_0");
        putTwoEntries(R.layout.fragment_torvolin_login_signup, layoutIds, "layout/fragment_torvolin_login_signup_0", R.layout.fragment_digipin_dialog_popup, "layout/fragment_digipin_dialog_popup_0");
        // "layout/fragment_document_by_issuer_0" and the later
        // "layout/activity_document_by_issuer_0" differ only in their first word, and the map
        // keeps one entry for each.
        putTwoEntries(R.layout.fragment_diglocker, layoutIds, "layout/fragment_diglocker_0", R.layout.fragment_document_by_issuer, "layout/fragment_document_by_issuer_0");
        putTwoEntries(R.layout.fragment_dynamic_form_new, layoutIds, "layout/fragment_dynamic_form_new_0", R.layout.fragment_edit_and_view_sub_profile, "layout/fragment_edit_and_view_sub_profile_0");
        // fragment_explore_screen and the later fragment_explore are separate keys. Likewise
        // fragment_email_support here and activity_email_support later each keep their own id.
        putTwoEntries(R.layout.fragment_email_support, layoutIds, "layout/fragment_email_support_0", R.layout.fragment_explore_screen, "layout/fragment_explore_screen_0");
        putTwoEntries(R.layout.fragment_filters, layoutIds, "layout/fragment_filters_0", R.layout.fragment_forgot_mpin, "layout/fragment_forgot_mpin_0");
        putTwoEntries(R.layout.fragment_forgot_mpin_question, layoutIds, "layout/fragment_forgot_mpin_question_0", R.layout.fragment_general_profile, "layout/fragment_general_profile_0");
        // "layout/fragment_help_and_support_0" and the later "layout/fragment_help_and_spt_0" are
        // different strings. Each resolves to the constant spelled the same way as its tag.
        putTwoEntries(R.layout.fragment_help_and_support, layoutIds, "layout/fragment_help_and_support_0", R.layout.fragment_input_income_tax_calculator, "layout/fragment_input_income_tax_calculator_0");
        putTwoEntries(R.layout.fragment_issue_doucment_verifation_failed, layoutIds, "layout/fragment_issue_doucment_verifation_failed_0", R.layout.fragment_issued_document_complete, "layout/fragment_issued_document_complete_0");
        putTwoEntries(R.layout.fragment_issuers, layoutIds, "layout/fragment_issuers_0", R.layout.fragment_lock_success, "layout/fragment_lock_success_0");
        // Worked lookup: get("layout/fragment_login_0") returns the boxed value of
        // R.layout.fragment_login. get("layout/fragment_login"), without the "_0", returns null. A
        // caller that unboxes that null straight into an int throws a NullPointerException.
        putTwoEntries(R.layout.fragment_lockscreen_security, layoutIds, "layout/fragment_lockscreen_security_0", R.layout.fragment_login, "layout/fragment_login_0");
        // fragment_login_sessions here and fragment_logged_in_sessions among the direct puts are
        // two keys, and each maps only to its own constant.
        putTwoEntries(R.layout.fragment_login_otp, layoutIds, "layout/fragment_login_otp_0", R.layout.fragment_login_sessions, "layout/fragment_login_sessions_0");
        putTwoEntries(R.layout.fragment_my_documents, layoutIds, "layout/fragment_my_documents_0", R.layout.fragment_my_umang, "layout/fragment_my_umang_0");
        // "layout/fragment_notification_setting_0" shares its tail with the later
        // "layout/activity_notification_setting_0" and "layout/notification_setting_0". All three
        // are separate entries.
        putTwoEntries(R.layout.fragment_my_umang_dashboard, layoutIds, "layout/fragment_my_umang_dashboard_0", R.layout.fragment_notification_setting, "layout/fragment_notification_setting_0");
        putTwoEntries(R.layout.fragment_notifications, layoutIds, "layout/fragment_notifications_0", R.layout.fragment_notify_me, "layout/fragment_notify_me_0");
        putTwoEntries(R.layout.fragment_number_changed_success, layoutIds, "layout/fragment_number_changed_success_0", R.layout.fragment_otp, "layout/fragment_otp_0");
        putTwoEntries(R.layout.fragment_pdf, layoutIds, "layout/fragment_pdf_0", R.layout.fragment_phone_support, "layout/fragment_phone_support_0");
        putTwoEntries(R.layout.fragment_popular_services, layoutIds, "layout/fragment_popular_services_0", R.layout.fragment_profile, "layout/fragment_profile_0");
        putTwoEntries(R.layout.fragment_profile_account, layoutIds, "layout/fragment_profile_account_0", R.layout.fragment_profile_general, "layout/fragment_profile_general_0");
        putTwoEntries(R.layout.fragment_profile_other_details, layoutIds, "layout/fragment_profile_other_details_0", R.layout.fragment_public_custom_info_popup, "layout/fragment_public_custom_info_popup_0");
        // fragment_rating_dialog here is distinct from the later rating_dialog and rating entries.
        // The leading "fragment_" is part of the name, so the keys differ.
        putTwoEntries(R.layout.fragment_rating_dialog, layoutIds, "layout/fragment_rating_dialog_0", R.layout.fragment_register, "layout/fragment_register_0");
        putTwoEntries(R.layout.fragment_report_income_tax_calculator, layoutIds, "layout/fragment_report_income_tax_calculator_0", R.layout.fragment_scheme_dashboard, "layout/fragment_scheme_dashboard_0");
        putTwoEntries(R.layout.fragment_scheme_list, layoutIds, "layout/fragment_scheme_list_0", R.layout.fragment_security_questions, "layout/fragment_security_questions_0");
        // fragment_select_account_recovery and the later activity_select_account_recovery differ
        // in their first word. The same holds for fragment_security_questions before it and
        // fragment_send_feedback after it. Each pair lands as two entries.
        putTwoEntries(R.layout.fragment_select_account_recovery, layoutIds, "layout/fragment_select_account_recovery_0", R.layout.fragment_select_language, "layout/fragment_select_language_0");
        putTwoEntries(R.layout.fragment_send_feedback, layoutIds, "layout/fragment_send_feedback_0", R.layout.fragment_service_dashboard, "layout/fragment_service_dashboard_0");
        putTwoEntries(R.layout.fragment_service_directory, layoutIds, "layout/fragment_service_directory_0", R.layout.fragment_service_directory_details, "layout/fragment_service_directory_details_0");
        putTwoEntries(R.layout.fragment_services_certificate_tag, layoutIds, "layout/fragment_services_certificate_tag_0", R.layout.fragment_set_mpin_dialog, "layout/fragment_set_mpin_dialog_0");
        putTwoEntries(R.layout.fragment_settings, layoutIds, "layout/fragment_settings_0", R.layout.fragment_side_menu, "layout/fragment_side_menu_0");
        // "layout/fragment_state_services_0" here and "layout/fragment_state_service_0" later
        // differ by the final "s" of the name. Both stay in the map.
        putTwoEntries(R.layout.fragment_state_documents, layoutIds, "layout/fragment_state_documents_0", R.layout.fragment_state_services, "layout/fragment_state_services_0");
        putTwoEntries(R.layout.fragment_sub_service, layoutIds, "layout/fragment_sub_service_0", R.layout.fragment_track_status_category, "layout/fragment_track_status_category_0");
        putTwoEntries(R.layout.fragment_transaction_history_list, layoutIds, "layout/fragment_transaction_history_list_0", R.layout.fragment_transaction_list, "layout/fragment_transaction_list_0");
        putTwoEntries(R.layout.fragment_trending_services, layoutIds, "layout/fragment_trending_services_0", R.layout.fragment_upcoming_services, "layout/fragment_upcoming_services_0");
        // fragment_update_mpin and fragment_verify_mpin here are distinct from the later
        // update_mpin and verify_mpin entries. A tag that omits the "fragment_" part resolves to
        // those other layouts.
        putTwoEntries(R.layout.fragment_update_mpin, layoutIds, "layout/fragment_update_mpin_0", R.layout.fragment_verify_mpin, "layout/fragment_verify_mpin_0");
        putTwoEntries(R.layout.global_search_autocomplete_header_view_item, layoutIds, "layout/global_search_autocomplete_header_view_item_0", R.layout.global_search_autocomplete_service_item, "layout/global_search_autocomplete_service_item_0");
        putTwoEntries(R.layout.global_search_title_item, layoutIds, "layout/global_search_title_item_0", R.layout.help_support, "layout/help_support_0");
        putTwoEntries(R.layout.home_categories_shimmer, layoutIds, "layout/home_categories_shimmer_0", R.layout.icon_and_bottom_title, "layout/icon_and_bottom_title_0");
        putTwoEntries(R.layout.icon_and_bottom_title_on_card, layoutIds, "layout/icon_and_bottom_title_on_card_0", R.layout.icon_and_title, "layout/icon_and_title_0");
        putTwoEntries(R.layout.icon_and_title_bordered, layoutIds, "layout/icon_and_title_bordered_0", R.layout.icon_and_title_subtitle, "layout/icon_and_title_subtitle_0");
        putTwoEntries(R.layout.icon_and_title_subtitle_bordered, layoutIds, "layout/icon_and_title_subtitle_bordered_0", R.layout.icon_title_and_subtitle_shimmer, "layout/icon_title_and_subtitle_shimmer_0");
        putTwoEntries(R.layout.icon_title_and_subtitle_with_menu, layoutIds, "layout/icon_title_and_subtitle_with_menu_0", R.layout.icon_title_subtitle_sidemenu, "layout/icon_title_subtitle_sidemenu_0");
        // The "_0" follows the name even when the name ends in a digit:
        // "layout/input_dropdown1_0". So the suffix cannot be found by looking for a trailing
        // digit. Recovering the name means dropping exactly seven leading characters ("layout/")
        // and two trailing ones ("_0"), which gives "input_dropdown1".
        putTwoEntries(R.layout.imageview, layoutIds, "layout/imageview_0", R.layout.input_dropdown1, "layout/input_dropdown1_0");
        putTwoEntries(R.layout.inputfield, layoutIds, "layout/inputfield_0", R.layout.inputfield_dropdown, "layout/inputfield_dropdown_0");
        putTwoEntries(R.layout.inputfield_icon, layoutIds, "layout/inputfield_icon_0", R.layout.issued_docs_shimmer, "layout/issued_docs_shimmer_0");
        putTwoEntries(R.layout.item_add_login_session, layoutIds, "layout/item_add_login_session_0", R.layout.item_add_sub_profile, "layout/item_add_sub_profile_0");
        putTwoEntries(R.layout.item_air_quality_index, layoutIds, "layout/item_air_quality_index_0", R.layout.item_app_lock_header, "layout/item_app_lock_header_0");
        putTwoEntries(R.layout.item_aqi_failure, layoutIds, "layout/item_aqi_failure_0", R.layout.item_banners, "layout/item_banners_0");
        putTwoEntries(R.layout.item_banners_shimmer, layoutIds, "layout/item_banners_shimmer_0", R.layout.item_categories, "layout/item_categories_0");
        putTwoEntries(R.layout.item_categories_failed, layoutIds, "layout/item_categories_failed_0", R.layout.item_category_torvolin, "layout/item_category_torvolin_0");
        putTwoEntries(R.layout.item_complete_profile_myumang, layoutIds, "layout/item_complete_profile_myumang_0", R.layout.item_container_boarding, "layout/item_container_boarding_0");
        putTwoEntries(R.layout.item_digipin_view_myumang, layoutIds, "layout/item_digipin_view_myumang_0", R.layout.item_document, "layout/item_document_0");
        putTwoEntries(R.layout.item_document_category, layoutIds, "layout/item_document_category_0", R.layout.item_documents_in_torvolin_drive, "layout/item_documents_in_torvolin_drive_0");
        putTwoEntries(R.layout.item_documents_you_might_need, layoutIds, "layout/item_documents_you_might_need_0", R.layout.item_elastic_search_item, "layout/item_elastic_search_item_0");
        putTwoEntries(R.layout.item_emergency_essential, layoutIds, "layout/item_emergency_essential_0", R.layout.item_emergency_essential_shimmer, "layout/item_emergency_essential_shimmer_0");
        putTwoEntries(R.layout.item_epfo_passbook_balance_view, layoutIds, "layout/item_epfo_passbook_balance_view_0", R.layout.item_epfo_passbook_no_balance_view, "layout/item_epfo_passbook_no_balance_view_0");
        putTwoEntries(R.layout.item_explore_doc, layoutIds, "layout/item_explore_doc_0", R.layout.item_explore_documents, "layout/item_explore_documents_0");
        putTwoEntries(R.layout.item_failed_loading_isseud_docs, layoutIds, "layout/item_failed_loading_isseud_docs_0", R.layout.item_failure, "layout/item_failure_0");
        putTwoEntries(R.layout.item_fetch_failure, layoutIds, "layout/item_fetch_failure_0", R.layout.item_floating_button_and_bottom_round, "layout/item_floating_button_and_bottom_round_0");
        putTwoEntries(R.layout.item_icon_and_title, layoutIds, "layout/item_icon_and_title_0", R.layout.item_issuer, "layout/item_issuer_0");
        putTwoEntries(R.layout.item_issuer_shimmer, layoutIds, "layout/item_issuer_shimmer_0", R.layout.item_join_the_movement, "layout/item_join_the_movement_0");
        putTwoEntries(R.layout.item_join_the_movement_shimmer, layoutIds, "layout/item_join_the_movement_shimmer_0", R.layout.item_language, "layout/item_language_0");
        putTwoEntries(R.layout.item_loading, layoutIds, "layout/item_loading_0", R.layout.item_logged_in_session_shimmer, "layout/item_logged_in_session_shimmer_0");
        putTwoEntries(R.layout.item_login_required, layoutIds, "layout/item_login_required_0", R.layout.item_login_required_home, "layout/item_login_required_home_0");
        putTwoEntries(R.layout.item_most_popular_documents, layoutIds, "layout/item_most_popular_documents_0", R.layout.item_my_documents, "layout/item_my_documents_0");
        putTwoEntries(R.layout.item_my_documents_failure_home, layoutIds, "layout/item_my_documents_failure_home_0", R.layout.item_my_documents_myumang, "layout/item_my_documents_myumang_0");
        putTwoEntries(R.layout.item_my_documents_myumang_shimmer, layoutIds, "layout/item_my_documents_myumang_shimmer_0", R.layout.item_newly_added_doc, "layout/item_newly_added_doc_0");
        putTwoEntries(R.layout.item_newly_added_document_failure, layoutIds, "layout/item_newly_added_document_failure_0", R.layout.item_newly_added_documents, "layout/item_newly_added_documents_0");
        putTwoEntries(R.layout.item_no_issued_document, layoutIds, "layout/item_no_issued_document_0", R.layout.item_number, "layout/item_number_0");
        putTwoEntries(R.layout.item_popular_doc, layoutIds, "layout/item_popular_doc_0", R.layout.item_profile, "layout/item_profile_0");
        putTwoEntries(R.layout.item_profile_shimmer, layoutIds, "layout/item_profile_shimmer_0", R.layout.item_quick_service, "layout/item_quick_service_0");
        // item_quick_services here, item_quick_service on the previous call and
        // layout_quick_service_item elsewhere are three distinct keys. The plural and the word
        // order both count in the string comparison.
        putTwoEntries(R.layout.item_quick_services, layoutIds, "layout/item_quick_services_0", R.layout.item_quick_services_shimmer, "layout/item_quick_services_shimmer_0");
        putTwoEntries(R.layout.item_rating, layoutIds, "layout/item_rating_0", R.layout.item_service_directory_header, "layout/item_service_directory_header_0");
        putTwoEntries(R.layout.item_signal_state, layoutIds, "layout/item_signal_state_0", R.layout.item_state, "layout/item_state_0");
        putTwoEntries(R.layout.item_state_based_docs_shimmer, layoutIds, "layout/item_state_based_docs_shimmer_0", R.layout.item_state_contact_list, "layout/item_state_contact_list_0");
        // item_state_doc and item_state_docs sit in the same call and differ by one letter. Since
        // the tags differ, the second put adds an entry instead of replacing the first.
        putTwoEntries(R.layout.item_state_doc, layoutIds, "layout/item_state_doc_0", R.layout.item_state_docs, "layout/item_state_docs_0");
        putTwoEntries(R.layout.item_state_docs_fetch_failed, layoutIds, "layout/item_state_docs_fetch_failed_0", R.layout.item_state_documents, "layout/item_state_documents_0");
        putTwoEntries(R.layout.item_state_fetch_failed, layoutIds, "layout/item_state_fetch_failed_0", R.layout.item_state_shimmer, "layout/item_state_shimmer_0");
        putTwoEntries(R.layout.item_sub_profile, layoutIds, "layout/item_sub_profile_0", R.layout.item_subcategory, "layout/item_subcategory_0");
        putTwoEntries(R.layout.item_subservice, layoutIds, "layout/item_subservice_0", R.layout.item_trending_doc, "layout/item_trending_doc_0");
        putTwoEntries(R.layout.item_trending_documents, layoutIds, "layout/item_trending_documents_0", R.layout.item_trending_shimmer, "layout/item_trending_shimmer_0");
        putTwoEntries(R.layout.item_user_greeting_view_myumang, layoutIds, "layout/item_user_greeting_view_myumang_0", R.layout.item_utilities, "layout/item_utilities_0");
        putTwoEntries(R.layout.item_view_myumang_empty, layoutIds, "layout/item_view_myumang_empty_0", R.layout.jp_popup_layout, "layout/jp_popup_layout_0");
        putTwoEntries(R.layout.layout_all_scheme_list_item_view, layoutIds, "layout/layout_all_scheme_list_item_view_0", R.layout.layout_app_common_search_bar, "layout/layout_app_common_search_bar_0");
        putTwoEntries(R.layout.layout_app_toolbar, layoutIds, "layout/layout_app_toolbar_0", R.layout.layout_appbar_toolbar, "layout/layout_appbar_toolbar_0");
        putTwoEntries(R.layout.layout_applied_scheme_application_item, layoutIds, "layout/layout_applied_scheme_application_item_0", R.layout.layout_assets_sold_list_item, "layout/layout_assets_sold_list_item_0");
        // A name that itself begins with "layout_" gives a key with both parts:
        // "layout/layout_bottom_sheet_browser_0". It is distinct from the later
        // "layout/bottom_sheet_browser_0", because the prefix "layout/" is added on top of the
        // full name.
        putTwoEntries(R.layout.layout_banner_item, layoutIds, "layout/layout_banner_item_0", R.layout.layout_bottom_sheet_browser, "layout/layout_bottom_sheet_browser_0");
        putTwoEntries(R.layout.layout_bottom_sheet_scheme_filter, layoutIds, "layout/layout_bottom_sheet_scheme_filter_0", R.layout.layout_bottom_tab_boi, "layout/layout_bottom_tab_boi_0");
        putTwoEntries(R.layout.layout_calculation_breakup_item_view, layoutIds, "layout/layout_calculation_breakup_item_view_0", R.layout.layout_calculatior_faq_item_view, "layout/layout_calculatior_faq_item_view_0");
        putTwoEntries(R.layout.layout_common_list_app_bar, layoutIds, "layout/layout_common_list_app_bar_0", R.layout.layout_dashboard_calculators, "layout/layout_dashboard_calculators_0");
        putTwoEntries(R.layout.layout_dashboard_enable_biometric_login, layoutIds, "layout/layout_dashboard_enable_biometric_login_0", R.layout.layout_dashboard_explore_scheme_item, "layout/layout_dashboard_explore_scheme_item_0");
        putTwoEntries(R.layout.layout_dashboard_explore_scheme_shimmer, layoutIds, "layout/layout_dashboard_explore_scheme_shimmer_0", R.layout.layout_dashboard_home_scheme_recommended, "layout/layout_dashboard_home_scheme_recommended_0");
        putTwoEntries(R.layout.layout_dashboard_job_opportunities_view, layoutIds, "layout/layout_dashboard_job_opportunities_view_0", R.layout.layout_dashboard_login_required_view, "layout/layout_dashboard_login_required_view_0");
        putTwoEntries(R.layout.layout_dashboard_myumang_banner, layoutIds, "layout/layout_dashboard_myumang_banner_0", R.layout.layout_dashboard_myumang_error, "layout/layout_dashboard_myumang_error_0");
        putTwoEntries(R.layout.layout_dashboard_myumang_quick_services, layoutIds, "layout/layout_dashboard_myumang_quick_services_0", R.layout.layout_dashboard_myumang_stats, "layout/layout_dashboard_myumang_stats_0");
        putTwoEntries(R.layout.layout_dashboard_myumang_stats_shimmer, layoutIds, "layout/layout_dashboard_myumang_stats_shimmer_0", R.layout.layout_dashboard_profile, "layout/layout_dashboard_profile_0");
        putTwoEntries(R.layout.layout_dashboard_scheme_availed_item, layoutIds, "layout/layout_dashboard_scheme_availed_item_0", R.layout.layout_dashboard_scheme_bookmarks, "layout/layout_dashboard_scheme_bookmarks_0");
        putTwoEntries(R.layout.layout_dashboard_scheme_explore, layoutIds, "layout/layout_dashboard_scheme_explore_0", R.layout.layout_dashboard_scheme_explore_item, "layout/layout_dashboard_scheme_explore_item_0");
        putTwoEntries(R.layout.layout_dashboard_scheme_list, layoutIds, "layout/layout_dashboard_scheme_list_0", R.layout.layout_dashboard_scheme_other_shimmer, "layout/layout_dashboard_scheme_other_shimmer_0");
        putTwoEntries(R.layout.layout_dashboard_scheme_recommend_shimmer, layoutIds, "layout/layout_dashboard_scheme_recommend_shimmer_0", R.layout.layout_dashboard_scheme_recommended, "layout/layout_dashboard_scheme_recommended_0");
        putTwoEntries(R.layout.layout_dashboard_scheme_recommended_item, layoutIds, "layout/layout_dashboard_scheme_recommended_item_0", R.layout.layout_dashboard_scheme_trending, "layout/layout_dashboard_scheme_trending_0");
        putTwoEntries(R.layout.layout_dashboard_scheme_trending_item, layoutIds, "layout/layout_dashboard_scheme_trending_item_0", R.layout.layout_dashboard_schemes_item, "layout/layout_dashboard_schemes_item_0");
        putTwoEntries(R.layout.layout_dashboard_schemes_track_item, layoutIds, "layout/layout_dashboard_schemes_track_item_0", R.layout.layout_dashboard_service_categories_view, "layout/layout_dashboard_service_categories_view_0");
        putTwoEntries(R.layout.layout_dashboard_service_explore, layoutIds, "layout/layout_dashboard_service_explore_0", R.layout.layout_dashboard_service_explore_item, "layout/layout_dashboard_service_explore_item_0");
        putTwoEntries(R.layout.layout_dashboard_service_explore_view, layoutIds, "layout/layout_dashboard_service_explore_view_0", R.layout.layout_dashboard_service_list, "layout/layout_dashboard_service_list_0");
        putTwoEntries(R.layout.layout_dashboard_service_login_card, layoutIds, "layout/layout_dashboard_service_login_card_0", R.layout.layout_dashboard_service_recently_shimmer, "layout/layout_dashboard_service_recently_shimmer_0");
        putTwoEntries(R.layout.layout_dashboard_service_tag_certificates_item, layoutIds, "layout/layout_dashboard_service_tag_certificates_item_0", R.layout.layout_dashboard_service_tag_mapping_item, "layout/layout_dashboard_service_tag_mapping_item_0");
        putTwoEntries(R.layout.layout_dashboard_service_tag_mapping_view, layoutIds, "layout/layout_dashboard_service_tag_mapping_view_0", R.layout.layout_dashboard_service_view, "layout/layout_dashboard_service_view_0");
        putTwoEntries(R.layout.layout_dashboard_service_view_all, layoutIds, "layout/layout_dashboard_service_view_all_0", R.layout.layout_dbt_scheme_list_item_view, "layout/layout_dbt_scheme_list_item_view_0");
        putTwoEntries(R.layout.layout_dbt_service_list_item_view, layoutIds, "layout/layout_dbt_service_list_item_view_0", R.layout.layout_dialog_fragment_important_updates, "layout/layout_dialog_fragment_important_updates_0");
        putTwoEntries(R.layout.layout_dialog_fragment_select_department_state, layoutIds, "layout/layout_dialog_fragment_select_department_state_0", R.layout.layout_document_search_item, "layout/layout_document_search_item_0");
        putTwoEntries(R.layout.layout_error, layoutIds, "layout/layout_error_0", R.layout.layout_explore_service_tabs, "layout/layout_explore_service_tabs_0");
        putTwoEntries(R.layout.layout_filter_facet_entry_item_view, layoutIds, "layout/layout_filter_facet_entry_item_view_0", R.layout.layout_filter_facet_identifier_item_view, "layout/layout_filter_facet_identifier_item_view_0");
        putTwoEntries(R.layout.layout_financial_calculator_calculations, layoutIds, "layout/layout_financial_calculator_calculations_0", R.layout.layout_financial_calculator_item_calculator, "layout/layout_financial_calculator_item_calculator_0");
        putTwoEntries(R.layout.layout_financial_calculator_item_header, layoutIds, "layout/layout_financial_calculator_item_header_0", R.layout.layout_financial_calculator_maturity_details, "layout/layout_financial_calculator_maturity_details_0");
        putTwoEntries(R.layout.layout_financial_calculator_maturity_details_item, layoutIds, "layout/layout_financial_calculator_maturity_details_item_0", R.layout.layout_financial_calculator_report, "layout/layout_financial_calculator_report_0");
        putTwoEntries(R.layout.layout_floating_bubble_timer, layoutIds, "layout/layout_floating_bubble_timer_0", R.layout.layout_global_search_recent_item_view, "layout/layout_global_search_recent_item_view_0");
        // The double underscore in layout_home__bottom_navigation_badge is carried into the key
        // unchanged: "layout/layout_home__bottom_navigation_badge_0". A tag built with a single
        // underscore misses the entry and get returns null.
        putTwoEntries(R.layout.layout_global_search_suggestion_item, layoutIds, "layout/layout_global_search_suggestion_item_0", R.layout.layout_home__bottom_navigation_badge, "layout/layout_home__bottom_navigation_badge_0");
        putTwoEntries(R.layout.layout_home_bottom_navigation, layoutIds, "layout/layout_home_bottom_navigation_0", R.layout.layout_icon_and_bottom_title, "layout/layout_icon_and_bottom_title_0");
        putTwoEntries(R.layout.layout_important_updates_item, layoutIds, "layout/layout_important_updates_item_0", R.layout.layout_income_tax_calculation_breakup_item_view, "layout/layout_income_tax_calculation_breakup_item_view_0");
        putTwoEntries(R.layout.layout_income_tax_calculation_report_item_view, layoutIds, "layout/layout_income_tax_calculation_report_item_view_0", R.layout.layout_income_tax_calculation_sub_report_item_view, "layout/layout_income_tax_calculation_sub_report_item_view_0");
        putTwoEntries(R.layout.layout_income_tax_date_picker_input_item, layoutIds, "layout/layout_income_tax_date_picker_input_item_0", R.layout.layout_income_tax_drop_down_input_item, "layout/layout_income_tax_drop_down_input_item_0");
        putTwoEntries(R.layout.layout_income_tax_dropdown_item, layoutIds, "layout/layout_income_tax_dropdown_item_0", R.layout.layout_income_tax_dropdown_list_input_item, "layout/layout_income_tax_dropdown_list_input_item_0");
        putTwoEntries(R.layout.layout_income_tax_edit_input_item, layoutIds, "layout/layout_income_tax_edit_input_item_0", R.layout.layout_income_tax_subcategory_list_item, "layout/layout_income_tax_subcategory_list_item_0");
        // layout_jp_device_item_view is spelled without the underscores that
        // activity_j_p_device_list uses. Each tag follows its own constant's spelling, not a
        // shared pattern.
        putTwoEntries(R.layout.layout_jp_device_item_view, layoutIds, "layout/layout_jp_device_item_view_0", R.layout.layout_login_required_view, "layout/layout_login_required_view_0");
        putTwoEntries(R.layout.layout_no_data_screen, layoutIds, "layout/layout_no_data_screen_0", R.layout.layout_notification_center_item, "layout/layout_notification_center_item_0");
        putTwoEntries(R.layout.layout_power_menu_header, layoutIds, "layout/layout_power_menu_header_0", R.layout.layout_power_menu_item, "layout/layout_power_menu_item_0");
        putTwoEntries(R.layout.layout_profile_image_and_initial, layoutIds, "layout/layout_profile_image_and_initial_0", R.layout.layout_progress_and_error_webview, "layout/layout_progress_and_error_webview_0");
        putTwoEntries(R.layout.layout_progress_error, layoutIds, "layout/layout_progress_error_0", R.layout.layout_quick_service_item, "layout/layout_quick_service_item_0");
        putTwoEntries(R.layout.layout_scheme_autocomplete_item_view, layoutIds, "layout/layout_scheme_autocomplete_item_view_0", R.layout.layout_select_gender_tab, "layout/layout_select_gender_tab_0");
        putTwoEntries(R.layout.layout_select_state_department_tag_item, layoutIds, "layout/layout_select_state_department_tag_item_0", R.layout.layout_service_dashboard_loading_shimmer, "layout/layout_service_dashboard_loading_shimmer_0");
        putTwoEntries(R.layout.layout_service_directory_item, layoutIds, "layout/layout_service_directory_item_0", R.layout.layout_service_tag_certificates_item, "layout/layout_service_tag_certificates_item_0");
        putTwoEntries(R.layout.layout_sheet_dialog_fragment_calculator_faq, layoutIds, "layout/layout_sheet_dialog_fragment_calculator_faq_0", R.layout.layout_sheet_dialog_fragment_calculator_home, "layout/layout_sheet_dialog_fragment_calculator_home_0");
        putTwoEntries(R.layout.layout_sheet_dialog_fragment_financial_calculator, layoutIds, "layout/layout_sheet_dialog_fragment_financial_calculator_0", R.layout.layout_sheet_dialog_fragment_income_tax_input_list, "layout/layout_sheet_dialog_fragment_income_tax_input_list_0");
        putTwoEntries(R.layout.layout_sheet_dialog_fragment_totp, layoutIds, "layout/layout_sheet_dialog_fragment_totp_0", R.layout.layout_single_banner_item, "layout/layout_single_banner_item_0");
        putTwoEntries(R.layout.layout_toolbar, layoutIds, "layout/layout_toolbar_0", R.layout.layout_top_bar_with_search, "layout/layout_top_bar_with_search_0");
        putTwoEntries(R.layout.layout_track_category_status, layoutIds, "layout/layout_track_category_status_0", R.layout.layout_track_category_status_item, "layout/layout_track_category_status_item_0");
        putTwoEntries(R.layout.layout_transaction_history_detail_item, layoutIds, "layout/layout_transaction_history_detail_item_0", R.layout.layout_transaction_list_item, "layout/layout_transaction_list_item_0");
        putTwoEntries(R.layout.layout_transactions_item, layoutIds, "layout/layout_transactions_item_0", R.layout.load_more_loader, "layout/load_more_loader_0");
        putTwoEntries(R.layout.main_tab_item, layoutIds, "layout/main_tab_item_0", R.layout.might_need_document_shimmer, "layout/might_need_document_shimmer_0");
        putTwoEntries(R.layout.might_need_fetch_failure, layoutIds, "layout/might_need_fetch_failure_0", R.layout.most_searched_header_item_layout, "layout/most_searched_header_item_layout_0");
        putTwoEntries(R.layout.most_searched_services_item, layoutIds, "layout/most_searched_services_item_0", R.layout.new_service_shimmer_item, "layout/new_service_shimmer_item_0");
        putTwoEntries(R.layout.newly_added_shimmer, layoutIds, "layout/newly_added_shimmer_0", R.layout.option_radio, "layout/option_radio_0");
        putTwoEntries(R.layout.popular_documents_shimmer, layoutIds, "layout/popular_documents_shimmer_0", R.layout.popular_service_item, "layout/popular_service_item_0");
        putTwoEntries(R.layout.questions, layoutIds, "layout/questions_0", R.layout.radio_button_view, "layout/radio_button_view_0");
        putTwoEntries(R.layout.recently_used_service_item, layoutIds, "layout/recently_used_service_item_0", R.layout.recommended_service_item, "layout/recommended_service_item_0");
        putTwoEntries(R.layout.recyclerview_with_title_and_search, layoutIds, "layout/recyclerview_with_title_and_search_0", R.layout.row_item_all_service, "layout/row_item_all_service_0");
        putTwoEntries(R.layout.row_item_catergory, layoutIds, "layout/row_item_catergory_0", R.layout.rv_fragment_item, "layout/rv_fragment_item_0");
        // Numbered variants get one key each: "layout/rv_fragment_item_2_0" and
        // "layout/rv_fragment_item_3_0". Together with rv_fragment_item and rv_fragment_item_5
        // they occupy four separate entries.
        putTwoEntries(R.layout.rv_fragment_item_2, layoutIds, "layout/rv_fragment_item_2_0", R.layout.rv_fragment_item_3, "layout/rv_fragment_item_3_0");
        putTwoEntries(R.layout.rv_fragment_item_5, layoutIds, "layout/rv_fragment_item_5_0", R.layout.scheme_dashboard_toolbar_new, "layout/scheme_dashboard_toolbar_new_0");
        putTwoEntries(R.layout.scheme_expanded_list_item, layoutIds, "layout/scheme_expanded_list_item_0", R.layout.scheme_result_item, "layout/scheme_result_item_0");
        putTwoEntries(R.layout.search_header, layoutIds, "layout/search_header_0", R.layout.see_all_item, "layout/see_all_item_0");
        putTwoEntries(R.layout.see_all_item_services, layoutIds, "layout/see_all_item_services_0", R.layout.shimmer_explore_categoires, "layout/shimmer_explore_categoires_0");
        putTwoEntries(R.layout.shimmer_home_explore, layoutIds, "layout/shimmer_home_explore_0", R.layout.shimmer_layout_govstore_app_listings, "layout/shimmer_layout_govstore_app_listings_0");
        putTwoEntries(R.layout.sort_filter_all_services, layoutIds, "layout/sort_filter_all_services_0", R.layout.state_fragment_toolbar, "layout/state_fragment_toolbar_0");
        putTwoEntries(R.layout.state_service_item_shimmer, layoutIds, "layout/state_service_item_shimmer_0", R.layout.sub_service_item_1, "layout/sub_service_item_1_0");
        putTwoEntries(R.layout.sub_service_item_2, layoutIds, "layout/sub_service_item_2_0", R.layout.text_item_layout, "layout/text_item_layout_0");
        putTwoEntries(R.layout.title_and_description_dialog, layoutIds, "layout/title_and_description_dialog_0", R.layout.toolbar_new, "layout/toolbar_new_0");
        putTwoEntries(R.layout.toolbar_service_dashboard, layoutIds, "layout/toolbar_service_dashboard_0", R.layout.trending_document_fetch_failure, "layout/trending_document_fetch_failure_0");
        // view_all_services_item is the last tag added in pairs. The next statement takes the
        // single remaining tag of this section.
        putTwoEntries(R.layout.unsubscribe_item, layoutIds, "layout/unsubscribe_item_0", R.layout.view_all_services_item, "layout/view_all_services_item_0");
        // The paired section holds an odd number of tags, so the last one goes in with a direct
        // put. Note that put takes the tag first and the id second, while putTwoEntries starts
        // with the id and then the map.
        layoutIds.put("layout/whats_new_item_0", R.layout.whats_new_item);
        // Layouts bound by the binding classes added with the tree's screens.
        layoutIds.put("layout/_558755_0", R.layout._558755);
        // Direct puts from here on. They run after every paired call, so a tag repeating one from
        // the paired section would replace that id. These calls go through the raw HashMap, so the
        // compiler checks neither key nor value type; a non-Integer value would still compile and
        // fail only when a caller casts it.
        layoutIds.put("layout/abc_input_form_0", R.layout.abc_input_form);
        layoutIds.put("layout/about_0", R.layout.about);
        // account_recovery and account_recovery_alternate_fragment are distinct from the paired
        // section's fragment_account_recovery and fragment_account_recovery_alternate. The same
        // words in a different order give a different key.
        layoutIds.put("layout/account_recovery_0", R.layout.account_recovery);
        layoutIds.put("layout/account_recovery_alternate_fragment_0", R.layout.account_recovery_alternate_fragment);
        layoutIds.put("layout/account_settings_0", R.layout.account_settings);
        layoutIds.put("layout/activity_about_us_0", R.layout.activity_about_us);
        // "layout/activity_account_recovery_0", the next "layout/activity_account_recovery_new_0"
        // and the paired section's "layout/activity_account_recovery_ne_0" are three separate
        // keys. Each maps to the constant spelled like it.
        layoutIds.put("layout/activity_account_recovery_0", R.layout.activity_account_recovery);
        layoutIds.put("layout/activity_account_recovery_new_0", R.layout.activity_account_recovery_new);
        layoutIds.put("layout/activity_account_settings_0", R.layout.activity_account_settings);
        layoutIds.put("layout/activity_all_services_0", R.layout.activity_all_services);
        layoutIds.put("layout/activity_all_states_0", R.layout.activity_all_states);
        layoutIds.put("layout/activity_alt_mobile_otp_0", R.layout.activity_alt_mobile_otp);
        layoutIds.put("layout/activity_alter_mobile_recovery_0", R.layout.activity_alter_mobile_recovery);
        layoutIds.put("layout/activity_bar_code_scanner_0", R.layout.activity_bar_code_scanner);
        layoutIds.put("layout/activity_bbps_bill_fetch_0", R.layout.activity_bbps_bill_fetch);
        layoutIds.put("layout/activity_bbps_billers_0", R.layout.activity_bbps_billers);
        layoutIds.put("layout/activity_bbps_billers_filter_0", R.layout.activity_bbps_billers_filter);
        layoutIds.put("layout/activity_bbps_landing_0", R.layout.activity_bbps_landing);
        layoutIds.put("layout/activity_bbps_raise_complaint_0", R.layout.activity_bbps_raise_complaint);
        layoutIds.put("layout/activity_bbps_search_transaction_0", R.layout.activity_bbps_search_transaction);
        layoutIds.put("layout/activity_bbps_search_transaction_detail_0", R.layout.activity_bbps_search_transaction_detail);
        layoutIds.put("layout/activity_bbps_select_region_0", R.layout.activity_bbps_select_region);
        layoutIds.put("layout/activity_biller_form_0", R.layout.activity_biller_form);
        layoutIds.put("layout/activity_call_feedback_0", R.layout.activity_call_feedback);
        layoutIds.put("layout/activity_call_logs_0", R.layout.activity_call_logs);
        layoutIds.put("layout/activity_categories_0", R.layout.activity_categories);
        layoutIds.put("layout/activity_change_mobile_number_0", R.layout.activity_change_mobile_number);
        // activity_change_mpin joins the paired section's activity_change_mpin_flow and
        // fragment_change_mpin, and the later change_mpin_container. All four tags coexist.
        layoutIds.put("layout/activity_change_mpin_0", R.layout.activity_change_mpin);
        layoutIds.put("layout/activity_chat_0", R.layout.activity_chat);
        layoutIds.put("layout/activity_cowin_0", R.layout.activity_cowin);
        layoutIds.put("layout/activity_digi_locker_folder_docs_0", R.layout.activity_digi_locker_folder_docs);
        layoutIds.put("layout/activity_digilocker_docs_view_0", R.layout.activity_digilocker_docs_view);
        // "layout/activity_document_by_issuer_0" pairs by name with the earlier
        // fragment_document_by_issuer. Each stays a separate entry.
        layoutIds.put("layout/activity_document_by_issuer_0", R.layout.activity_document_by_issuer);
        layoutIds.put("layout/activity_document_issue_verification_failed_0", R.layout.activity_document_issue_verification_failed);
        layoutIds.put("layout/activity_dynamic_form_0", R.layout.activity_dynamic_form);
        layoutIds.put("layout/activity_dynamic_form_result_0", R.layout.activity_dynamic_form_result);
        layoutIds.put("layout/activity_email_set_0", R.layout.activity_email_set);
        layoutIds.put("layout/activity_email_support_0", R.layout.activity_email_support);
        layoutIds.put("layout/activity_explore_0", R.layout.activity_explore);
        layoutIds.put("layout/activity_filter_service_category_0", R.layout.activity_filter_service_category);
        layoutIds.put("layout/activity_for_other_device_detail_0", R.layout.activity_for_other_device_detail);
        layoutIds.put("layout/activity_forget_mpin_0", R.layout.activity_forget_mpin);
        // activity_forgot_mpin_question here, fragment_forgot_mpin_question in the paired section
        // and fragment_forgot_mpin_security_question below are three different strings. They are
        // three entries.
        layoutIds.put("layout/activity_forgot_mpin_question_0", R.layout.activity_forgot_mpin_question);
        layoutIds.put("layout/activity_form_0", R.layout.activity_form);
        layoutIds.put("layout/activity_issue_doc_complete_0", R.layout.activity_issue_doc_complete);
        layoutIds.put("layout/activity_issuers_0", R.layout.activity_issuers);
        layoutIds.put("layout/activity_jeevan_pramaan_pesioner_details_0", R.layout.activity_jeevan_pramaan_pesioner_details);
        layoutIds.put("layout/activity_list_0", R.layout.activity_list);
        layoutIds.put("layout/activity_login_0", R.layout.activity_login);
        layoutIds.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
        layoutIds.put("layout/activity_off_line_documents_0", R.layout.activity_off_line_documents);
        layoutIds.put("layout/activity_poc_0", R.layout.activity_poc);
        layoutIds.put("layout/activity_prepaid_plans_0", R.layout.activity_prepaid_plans);
        layoutIds.put("layout/activity_profile_screen_0", R.layout.activity_profile_screen);
        layoutIds.put("layout/activity_railway_offline_tickets_0", R.layout.activity_railway_offline_tickets);
        layoutIds.put("layout/activity_raise_complaint_details_0", R.layout.activity_raise_complaint_details);
        layoutIds.put("layout/activity_scheme_detail_0", R.layout.activity_scheme_detail);
        layoutIds.put("layout/activity_search_filter_0", R.layout.activity_search_filter);
        // activity_security_questions here and fragment_security_questions earlier are distinct
        // keys, as are the next two activity_ tags and their fragment_ counterparts. None of these
        // puts overwrites a paired entry.
        layoutIds.put("layout/activity_security_questions_0", R.layout.activity_security_questions);
        layoutIds.put("layout/activity_select_account_recovery_0", R.layout.activity_select_account_recovery);
        layoutIds.put("layout/activity_send_feedback_0", R.layout.activity_send_feedback);
        layoutIds.put("layout/activity_session_0", R.layout.activity_session);
        layoutIds.put("layout/activity_setting_item_0", R.layout.activity_setting_item);
        layoutIds.put("layout/activity_sms_0", R.layout.activity_sms);
        layoutIds.put("layout/activity_tabs_search_0", R.layout.activity_tabs_search);
        layoutIds.put("layout/activity_torvo_lin_main_0", R.layout.activity_torvo_lin_main);
        layoutIds.put("layout/activity_torvolin_global_search_0", R.layout.activity_torvolin_global_search);
        layoutIds.put("layout/activity_transaction_history_detail_0", R.layout.activity_transaction_history_detail);
        layoutIds.put("layout/activity_type_notification_0", R.layout.activity_type_notification);
        layoutIds.put("layout/activity_umang_launcher_0", R.layout.activity_umang_launcher);
        // The plain activity_verify_mpin is added here, separate from activity_verify_mpin_new in
        // the paired section. The shorter name does not replace the longer one.
        layoutIds.put("layout/activity_verify_mpin_0", R.layout.activity_verify_mpin);
        layoutIds.put("layout/add_alternate_mobile_number_0", R.layout.add_alternate_mobile_number);
        layoutIds.put("layout/add_alternate_number_0", R.layout.add_alternate_number);
        layoutIds.put("layout/add_member_0", R.layout.add_member);
        layoutIds.put("layout/alert_dialog_0", R.layout.alert_dialog);
        layoutIds.put("layout/all_states_0", R.layout.all_states);
        layoutIds.put("layout/alt_mobile_0", R.layout.alt_mobile);
        layoutIds.put("layout/alternate_mobile_form_0", R.layout.alternate_mobile_form);
        layoutIds.put("layout/application_details_0", R.layout.application_details);
        layoutIds.put("layout/audio_recording_dialog_0", R.layout.audio_recording_dialog);
        layoutIds.put("layout/banner_0", R.layout.banner);
        layoutIds.put("layout/base_back_0", R.layout.base_back);
        layoutIds.put("layout/base_chip_list_0", R.layout.base_chip_list);
        layoutIds.put("layout/base_tax_input_0", R.layout.base_tax_input);
        layoutIds.put("layout/bbps_category_0", R.layout.bbps_category);
        layoutIds.put("layout/bbps_complaint_status_0", R.layout.bbps_complaint_status);
        layoutIds.put("layout/bbps_complaint_status_detail_0", R.layout.bbps_complaint_status_detail);
        layoutIds.put("layout/bbps_payment_gateway_activity_0", R.layout.bbps_payment_gateway_activity);
        layoutIds.put("layout/bbps_recharge_0", R.layout.bbps_recharge);
        layoutIds.put("layout/bbps_transaction_detail_0", R.layout.bbps_transaction_detail);
        // "layout/bottom_sheet_browser_0" is not the same key as the paired section's
        // "layout/layout_bottom_sheet_browser_0". Each keeps its own constant.
        layoutIds.put("layout/bottom_sheet_browser_0", R.layout.bottom_sheet_browser);
        layoutIds.put("layout/browser_0", R.layout.browser);
        layoutIds.put("layout/calculator_0", R.layout.calculator);
        layoutIds.put("layout/call_support_0", R.layout.call_support);
        layoutIds.put("layout/calra_nix_bottom_sheet_0", R.layout.calra_nix_bottom_sheet);
        layoutIds.put("layout/card_base_0", R.layout.card_base);
        layoutIds.put("layout/card_header_0", R.layout.card_header);
        layoutIds.put("layout/category_activity_0", R.layout.category_activity);
        layoutIds.put("layout/category_chip_0", R.layout.category_chip);
        layoutIds.put("layout/change_mobile_otp_0", R.layout.change_mobile_otp);
        layoutIds.put("layout/change_mpin_container_0", R.layout.change_mpin_container);
        layoutIds.put("layout/chat_list_0", R.layout.chat_list);
        // A digit directly after the name gives "layout/chip3_0", while names with an underscore
        // before the digit keep it, as in "layout/item_image_2_0". The tag must match exactly.
        layoutIds.put("layout/chip3_0", R.layout.chip3);
        layoutIds.put("layout/chip_filter_0", R.layout.chip_filter);
        layoutIds.put("layout/chip_form_0", R.layout.chip_form);
        layoutIds.put("layout/chip_pair_0", R.layout.chip_pair);
        layoutIds.put("layout/choose_department_0", R.layout.choose_department);
        layoutIds.put("layout/choose_question_dialog_0", R.layout.choose_question_dialog);
        layoutIds.put("layout/choose_service_dialog_0", R.layout.choose_service_dialog);
        layoutIds.put("layout/common_list_0", R.layout.common_list);
        layoutIds.put("layout/common_validate_otp_0", R.layout.common_validate_otp);
        layoutIds.put("layout/common_web_view_0", R.layout.common_web_view);
        layoutIds.put("layout/common_web_view_activity_0", R.layout.common_web_view_activity);
        layoutIds.put("layout/contact_details_0", R.layout.contact_details);
        layoutIds.put("layout/contact_form_0", R.layout.contact_form);
        layoutIds.put("layout/contact_options_0", R.layout.contact_options);
        layoutIds.put("layout/content_base_0", R.layout.content_base);
        layoutIds.put("layout/cowin_location_0", R.layout.cowin_location);
        layoutIds.put("layout/custom_add_suggestion_dialog_0", R.layout.custom_add_suggestion_dialog);
        layoutIds.put("layout/dbt_scheme_0", R.layout.dbt_scheme);
        layoutIds.put("layout/delete_account_dialog_0", R.layout.delete_account_dialog);
        layoutIds.put("layout/delete_sub_profile_confirmation_dialog_0", R.layout.delete_sub_profile_confirmation_dialog);
        // This key, "layout/delete_sub_profile_popup_0", has an underscore between "sub" and
        // "profile". The paired section's delete_subprofile_popup does not, so both entries
        // remain.
        layoutIds.put("layout/delete_sub_profile_popup_0", R.layout.delete_sub_profile_popup);
        layoutIds.put("layout/department_dialog_0", R.layout.department_dialog);
        layoutIds.put("layout/department_service_item_0", R.layout.department_service_item);
        layoutIds.put("layout/department_support_0", R.layout.department_support);
        // device_details here and activity_device_details in the paired section are two entries,
        // distinguished only by the "activity_" part of the name.
        layoutIds.put("layout/device_details_0", R.layout.device_details);
        layoutIds.put("layout/device_info_dialog_0", R.layout.device_info_dialog);
        // The one-word name dialog gives "layout/dialog_0". Keys are matched whole, so it does not
        // collide with any of the dialog_ tags.
        layoutIds.put("layout/dialog_0", R.layout.dialog);
        layoutIds.put("layout/digi_doc_form_0", R.layout.digi_doc_form);
        layoutIds.put("layout/digi_doc_search_0", R.layout.digi_doc_search);
        layoutIds.put("layout/digi_locker_docs_view_0", R.layout.digi_locker_docs_view);
        layoutIds.put("layout/digi_locker_fragment_0", R.layout.digi_locker_fragment);
        layoutIds.put("layout/digi_select_doc_0", R.layout.digi_select_doc);
        layoutIds.put("layout/doc_item_0", R.layout.doc_item);
        layoutIds.put("layout/document_0", R.layout.document);
        layoutIds.put("layout/document_item2_0", R.layout.document_item2);
        layoutIds.put("layout/document_list_0", R.layout.document_list);
        layoutIds.put("layout/document_view_0", R.layout.document_view);
        layoutIds.put("layout/dual_option_0", R.layout.dual_option);
        layoutIds.put("layout/dual_tab_0", R.layout.dual_tab);
        layoutIds.put("layout/dynamic_form_0", R.layout.dynamic_form);
        layoutIds.put("layout/error_message_0", R.layout.error_message);
        layoutIds.put("layout/error_retry_0", R.layout.error_retry);
        layoutIds.put("layout/error_state_0", R.layout.error_state);
        layoutIds.put("layout/feedback_form_0", R.layout.feedback_form);
        layoutIds.put("layout/filter_0", R.layout.filter);
        layoutIds.put("layout/filter_list_0", R.layout.filter_list);
        layoutIds.put("layout/filter_sheet_0", R.layout.filter_sheet);
        layoutIds.put("layout/font_size_0", R.layout.font_size);
        layoutIds.put("layout/frag_form_0", R.layout.frag_form);
        layoutIds.put("layout/frag_image_viewer_0", R.layout.frag_image_viewer);
        layoutIds.put("layout/fragment_change_mobile_0", R.layout.fragment_change_mobile);
        // "layout/fragment_container_0" here and "layout/activity_fragment_container_0" earlier
        // coexist. fragment_explore two statements below likewise stays apart from
        // fragment_explore_screen.
        layoutIds.put("layout/fragment_container_0", R.layout.fragment_container);
        layoutIds.put("layout/fragment_explore_0", R.layout.fragment_explore);
        layoutIds.put("layout/fragment_forgot_mpin_security_question_0", R.layout.fragment_forgot_mpin_security_question);
        // fragment_help_and_spt is a different string from the earlier fragment_help_and_support,
        // so this put adds an entry rather than replacing one.
        layoutIds.put("layout/fragment_help_and_spt_0", R.layout.fragment_help_and_spt);
        layoutIds.put("layout/fragment_host_0", R.layout.fragment_host);
        // fragment_income_tax_calculator differs from fragment_dialog_income_tax_calculator,
        // fragment_input_income_tax_calculator and fragment_report_income_tax_calculator in the
        // paired section. All four keys are kept.
        layoutIds.put("layout/fragment_income_tax_calculator_0", R.layout.fragment_income_tax_calculator);
        // fragment_logged_in_sessions stays separate from the earlier fragment_login_sessions.
        layoutIds.put("layout/fragment_logged_in_sessions_0", R.layout.fragment_logged_in_sessions);
        layoutIds.put("layout/fragment_pager_0", R.layout.fragment_pager);
        layoutIds.put("layout/fragment_service_directory_filter_0", R.layout.fragment_service_directory_filter);
        // "layout/fragment_state_service_0" is the singular form. The paired section's
        // fragment_state_services remains its own entry.
        layoutIds.put("layout/fragment_state_service_0", R.layout.fragment_state_service);
        // fragment_success and the earlier fragment_lock_success share a tail but not a whole
        // string, so HashMap treats them as unrelated keys.
        layoutIds.put("layout/fragment_success_0", R.layout.fragment_success);
        layoutIds.put("layout/global_search_0", R.layout.global_search);
        layoutIds.put("layout/govin_store_home_0", R.layout.govin_store_home);
        layoutIds.put("layout/grid_0", R.layout.grid);
        layoutIds.put("layout/help_and_support_dialog_0", R.layout.help_and_support_dialog);
        layoutIds.put("layout/home_base_0", R.layout.home_base);
        layoutIds.put("layout/home_header_0", R.layout.home_header);
        layoutIds.put("layout/home_new_0", R.layout.home_new);
        layoutIds.put("layout/home_screen_0", R.layout.home_screen);
        layoutIds.put("layout/icon_text_item_0", R.layout.icon_text_item);
        layoutIds.put("layout/image_edit_0", R.layout.image_edit);
        layoutIds.put("layout/image_url_0", R.layout.image_url);
        layoutIds.put("layout/include_a_0", R.layout.include_a);
        layoutIds.put("layout/include_app_bar_0", R.layout.include_app_bar);
        layoutIds.put("layout/include_assessment_year_layout_0", R.layout.include_assessment_year_layout);
        layoutIds.put("layout/include_document_toolbar_0", R.layout.include_document_toolbar);
        layoutIds.put("layout/include_error_layout_0", R.layout.include_error_layout);
        layoutIds.put("layout/include_header_0", R.layout.include_header);
        layoutIds.put("layout/include_header_cont_0", R.layout.include_header_cont);
        layoutIds.put("layout/include_housing_rent_layout_0", R.layout.include_housing_rent_layout);
        layoutIds.put("layout/include_in_custom_top_bar_0", R.layout.include_in_custom_top_bar);
        layoutIds.put("layout/include_in_error_progress_0", R.layout.include_in_error_progress);
        layoutIds.put("layout/include_in_pan_0", R.layout.include_in_pan);
        layoutIds.put("layout/include_in_profile_image_0", R.layout.include_in_profile_image);
        layoutIds.put("layout/include_in_uan_0", R.layout.include_in_uan);
        layoutIds.put("layout/include_mpin_header_0", R.layout.include_mpin_header);
        layoutIds.put("layout/include_new_regime_tax_payable_details_layout_0", R.layout.include_new_regime_tax_payable_details_layout);
        layoutIds.put("layout/include_old_regime_tax_payable_details_layout_0", R.layout.include_old_regime_tax_payable_details_layout);
        layoutIds.put("layout/include_other_deductions_layout_0", R.layout.include_other_deductions_layout);
        layoutIds.put("layout/include_pass_code_view_0", R.layout.include_pass_code_view);
        layoutIds.put("layout/include_search_view_0", R.layout.include_search_view);
        // Digits inside a name are kept as written: "layout/include_section80_c_one_layout_0". A
        // tag built with a separator between "section" and "80" would not match.
        layoutIds.put("layout/include_section80_c_one_layout_0", R.layout.include_section80_c_one_layout);
        layoutIds.put("layout/include_section80_c_three_layout_0", R.layout.include_section80_c_three_layout);
        layoutIds.put("layout/include_section80_c_two_layout_0", R.layout.include_section80_c_two_layout);
        layoutIds.put("layout/include_section80_ccd_layout_0", R.layout.include_section80_ccd_layout);
        layoutIds.put("layout/include_section80_ccd_three_layout_0", R.layout.include_section80_ccd_three_layout);
        layoutIds.put("layout/include_section80_ccd_two_layout_0", R.layout.include_section80_ccd_two_layout);
        layoutIds.put("layout/include_section80_d_layout_0", R.layout.include_section80_d_layout);
        layoutIds.put("layout/include_section80_eea_layout_0", R.layout.include_section80_eea_layout);
        layoutIds.put("layout/include_section80_tta_layout_0", R.layout.include_section80_tta_layout);
        layoutIds.put("layout/include_toolbar_0", R.layout.include_toolbar);
        layoutIds.put("layout/include_toolbar_container_0", R.layout.include_toolbar_container);
        layoutIds.put("layout/include_toolbar_layout_0", R.layout.include_toolbar_layout);
        layoutIds.put("layout/income_tax_0", R.layout.income_tax);
        layoutIds.put("layout/income_tax_input_0", R.layout.income_tax_input);
        layoutIds.put("layout/input_form_binding_base_0", R.layout.input_form_binding_base);
        layoutIds.put("layout/issue_document_0", R.layout.issue_document);
        layoutIds.put("layout/issuer_category_0", R.layout.issuer_category);
        layoutIds.put("layout/item_card_0", R.layout.item_card);
        layoutIds.put("layout/item_category_0", R.layout.item_category);
        layoutIds.put("layout/item_chat_receive_0", R.layout.item_chat_receive);
        layoutIds.put("layout/item_chat_sent_0", R.layout.item_chat_sent);
        layoutIds.put("layout/item_digilocker_issuer_0", R.layout.item_digilocker_issuer);
        layoutIds.put("layout/item_faq_accordion_0", R.layout.item_faq_accordion);
        // "layout/item_image_2_0" keeps the underscore before the digit, then appends "_0". The
        // result ends in "_2_0", and only the final "_0" is the suffix.
        layoutIds.put("layout/item_image_2_0", R.layout.item_image_2);
        layoutIds.put("layout/item_load_state_0", R.layout.item_load_state);
        layoutIds.put("layout/item_pick_options_0", R.layout.item_pick_options);
        layoutIds.put("layout/jp_generate_certificate_0", R.layout.jp_generate_certificate);
        layoutIds.put("layout/jp_success_0", R.layout.jp_success);
        layoutIds.put("layout/label_0", R.layout.label);
        layoutIds.put("layout/label_recycler_0", R.layout.label_recycler);
        layoutIds.put("layout/language_fragment_0", R.layout.language_fragment);
        layoutIds.put("layout/language_item_0", R.layout.language_item);
        // layout_session_item gives "layout/layout_session_item_0". Removing the "layout/" prefix
        // leaves a name that still begins with "layout_".
        layoutIds.put("layout/layout_session_item_0", R.layout.layout_session_item);
        layoutIds.put("layout/layout_three_text_icon_0", R.layout.layout_three_text_icon);
        layoutIds.put("layout/liked_services_0", R.layout.liked_services);
        layoutIds.put("layout/linear_progress_0", R.layout.linear_progress);
        layoutIds.put("layout/list_app_bar_0", R.layout.list_app_bar);
        layoutIds.put("layout/list_base_0", R.layout.list_base);
        layoutIds.put("layout/list_header_0", R.layout.list_header);
        layoutIds.put("layout/list_header3_0", R.layout.list_header3);
        layoutIds.put("layout/list_screen_0", R.layout.list_screen);
        // The digit forms differ: "layout/list_screen2_0" here, "layout/list_screen_4_0" and
        // "layout/list_screen_8_0" next. A lookup has to reproduce whether the name has an
        // underscore before its digit.
        layoutIds.put("layout/list_screen2_0", R.layout.list_screen2);
        layoutIds.put("layout/list_screen_4_0", R.layout.list_screen_4);
        layoutIds.put("layout/list_screen_8_0", R.layout.list_screen_8);
        layoutIds.put("layout/list_with_back_0", R.layout.list_with_back);
        layoutIds.put("layout/list_with_progress_0", R.layout.list_with_progress);
        layoutIds.put("layout/lock_screen_security_0", R.layout.lock_screen_security);
        // login_3 gives "layout/login_3_0". Removing the final two characters yields "login_3",
        // with its own underscore and digit intact.
        layoutIds.put("layout/login_3_0", R.layout.login_3);
        layoutIds.put("layout/login_button_0", R.layout.login_button);
        layoutIds.put("layout/login_new_0", R.layout.login_new);
        layoutIds.put("layout/login_options_0", R.layout.login_options);
        layoutIds.put("layout/login_register_0", R.layout.login_register);
        layoutIds.put("layout/main_ui_list_0", R.layout.main_ui_list);
        layoutIds.put("layout/mpin_login_0", R.layout.mpin_login);
        layoutIds.put("layout/name_check_0", R.layout.name_check);
        // notification_setting is the third notification-setting tag, after
        // fragment_notification_setting and activity_notification_setting. All three map to
        // different constants.
        layoutIds.put("layout/notification_setting_0", R.layout.notification_setting);
        layoutIds.put("layout/notifications_0", R.layout.notifications);
        layoutIds.put("layout/offline_documents_detail_0", R.layout.offline_documents_detail);
        layoutIds.put("layout/onboarding_form_0", R.layout.onboarding_form);
        layoutIds.put("layout/otp_verification_0", R.layout.otp_verification);
        layoutIds.put("layout/otp_verify_0", R.layout.otp_verify);
        layoutIds.put("layout/pager_0", R.layout.pager);
        layoutIds.put("layout/pane_header_0", R.layout.pane_header);
        layoutIds.put("layout/pane_layout_0", R.layout.pane_layout);
        layoutIds.put("layout/pane_screen_0", R.layout.pane_screen);
        layoutIds.put("layout/pass_code_0", R.layout.pass_code);
        layoutIds.put("layout/pdf_screen_0", R.layout.pdf_screen);
        // phone_support here and fragment_phone_support in the paired section are distinct keys,
        // as are profile_other_details and fragment_profile_other_details a few statements below.
        layoutIds.put("layout/phone_support_0", R.layout.phone_support);
        layoutIds.put("layout/pin_entry_0", R.layout.pin_entry);
        layoutIds.put("layout/pin_input_fragment_0", R.layout.pin_input_fragment);
        layoutIds.put("layout/pre_login_0", R.layout.pre_login);
        layoutIds.put("layout/profile_header_0", R.layout.profile_header);
        layoutIds.put("layout/profile_other_details_0", R.layout.profile_other_details);
        layoutIds.put("layout/progress_0", R.layout.progress);
        layoutIds.put("layout/public_info_popup_0", R.layout.public_info_popup);
        layoutIds.put("layout/quick_services_0", R.layout.quick_services);
        layoutIds.put("layout/radio_group_0", R.layout.radio_group);
        // rating and the next rating_dialog are two entries, and both are separate from the paired
        // section's fragment_rating_dialog.
        layoutIds.put("layout/rating_0", R.layout.rating);
        layoutIds.put("layout/rating_dialog_0", R.layout.rating_dialog);
        layoutIds.put("layout/recycler_0", R.layout.recycler);
        layoutIds.put("layout/recycler_buttons_0", R.layout.recycler_buttons);
        layoutIds.put("layout/recycler_content_0", R.layout.recycler_content);
        layoutIds.put("layout/recycler_only_0", R.layout.recycler_only);
        layoutIds.put("layout/recycler_search_0", R.layout.recycler_search);
        layoutIds.put("layout/recycler_status_0", R.layout.recycler_status);
        layoutIds.put("layout/recycler_two_text_0", R.layout.recycler_two_text);
        layoutIds.put("layout/recycler_view_0", R.layout.recycler_view);
        layoutIds.put("layout/refresh_progress_0", R.layout.refresh_progress);
        layoutIds.put("layout/refreshable_list_0", R.layout.refreshable_list);
        layoutIds.put("layout/register_0", R.layout.register);
        layoutIds.put("layout/register_activity_0", R.layout.register_activity);
        layoutIds.put("layout/relative_list_0", R.layout.relative_list);
        // scanner is stored apart from activity_scanner in the paired section.
        layoutIds.put("layout/scanner_0", R.layout.scanner);
        layoutIds.put("layout/scheme_availed_item_0", R.layout.scheme_availed_item);
        layoutIds.put("layout/scheme_header_0", R.layout.scheme_header);
        layoutIds.put("layout/scheme_hit_0", R.layout.scheme_hit);
        layoutIds.put("layout/scheme_list_0", R.layout.scheme_list);
        // "layout/search_0" and the next "layout/search2_0" differ by one digit. Both are kept,
        // alongside the other search_ tags that follow.
        layoutIds.put("layout/search_0", R.layout.search);
        layoutIds.put("layout/search2_0", R.layout.search2);
        layoutIds.put("layout/search_bar_0", R.layout.search_bar);
        layoutIds.put("layout/search_fragment_0", R.layout.search_fragment);
        layoutIds.put("layout/search_list_0", R.layout.search_list);
        layoutIds.put("layout/search_results_0", R.layout.search_results);
        layoutIds.put("layout/search_screen_0", R.layout.search_screen);
        layoutIds.put("layout/search_screen2_0", R.layout.search_screen2);
        layoutIds.put("layout/search_toolbar_0", R.layout.search_toolbar);
        layoutIds.put("layout/service_detail_0", R.layout.service_detail);
        layoutIds.put("layout/service_directory_detail_0", R.layout.service_directory_detail);
        layoutIds.put("layout/service_directory_screen_0", R.layout.service_directory_screen);
        // set_mpin is distinct from the earlier dialog_set_mpin, so this put adds an entry.
        layoutIds.put("layout/set_mpin_0", R.layout.set_mpin);
        layoutIds.put("layout/settings_0", R.layout.settings);
        // The bare shimmer tag, "layout/shimmer_0", shares no key with the many shimmer_ and
        // _shimmer names, because keys are compared whole.
        layoutIds.put("layout/shimmer_0", R.layout.shimmer);
        layoutIds.put("layout/shimmer_back_0", R.layout.shimmer_back);
        layoutIds.put("layout/shimmer_base_0", R.layout.shimmer_base);
        layoutIds.put("layout/shimmer_header_0", R.layout.shimmer_header);
        layoutIds.put("layout/shimmer_layout_0", R.layout.shimmer_layout);
        layoutIds.put("layout/shimmer_layout4_0", R.layout.shimmer_layout4);
        layoutIds.put("layout/shimmer_list_0", R.layout.shimmer_list);
        layoutIds.put("layout/shimmer_loader_0", R.layout.shimmer_loader);
        layoutIds.put("layout/shimmer_loading_0", R.layout.shimmer_loading);
        layoutIds.put("layout/shimmer_placeholder_0", R.layout.shimmer_placeholder);
        layoutIds.put("layout/side_menu_activity_0", R.layout.side_menu_activity);
        layoutIds.put("layout/sidemenu_main_0", R.layout.sidemenu_main);
        layoutIds.put("layout/siegmann_epub_0", R.layout.siegmann_epub);
        layoutIds.put("layout/sign_in_up_0", R.layout.sign_in_up);
        layoutIds.put("layout/simple_text_0", R.layout.simple_text);
        layoutIds.put("layout/sort_list_0", R.layout.sort_list);
        layoutIds.put("layout/splash_0", R.layout.splash);
        layoutIds.put("layout/splash_activity_0", R.layout.splash_activity);
        layoutIds.put("layout/stats_activity_layout_new_0", R.layout.stats_activity_layout_new);
        layoutIds.put("layout/suggestion_0", R.layout.suggestion);
        layoutIds.put("layout/support_0", R.layout.support);
        layoutIds.put("layout/support_options_0", R.layout.support_options);
        layoutIds.put("layout/tabbed_pager_0", R.layout.tabbed_pager);
        layoutIds.put("layout/tabs_layout_0", R.layout.tabs_layout);
        layoutIds.put("layout/three_icon_item_0", R.layout.three_icon_item);
        layoutIds.put("layout/three_text_0", R.layout.three_text);
        layoutIds.put("layout/three_text2_0", R.layout.three_text2);
        layoutIds.put("layout/toggle_item_0", R.layout.toggle_item);
        layoutIds.put("layout/toolbar_back_0", R.layout.toolbar_back);
        layoutIds.put("layout/toolbar_message_0", R.layout.toolbar_message);
        layoutIds.put("layout/torvo_lin_as_service_0", R.layout.torvo_lin_as_service);
        layoutIds.put("layout/torvo_lin_docs_list_0", R.layout.torvo_lin_docs_list);
        layoutIds.put("layout/torvo_lin_web_0", R.layout.torvo_lin_web);
        layoutIds.put("layout/totp_dialog_0", R.layout.totp_dialog);
        layoutIds.put("layout/transaction_detail_0", R.layout.transaction_detail);
        layoutIds.put("layout/transaction_history_0", R.layout.transaction_history);
        layoutIds.put("layout/two_text3_0", R.layout.two_text3);
        layoutIds.put("layout/umang_update_mpin_0", R.layout.umang_update_mpin);
        // under_maintenance stays separate from activity_under_maintenance in the paired section.
        layoutIds.put("layout/under_maintenance_0", R.layout.under_maintenance);
        // update_mpin here, umang_update_mpin just before it and fragment_update_mpin in the
        // paired section are three keys. verify_mpin two statements below is likewise distinct
        // from fragment_verify_mpin and activity_verify_mpin.
        layoutIds.put("layout/update_mpin_0", R.layout.update_mpin);
        layoutIds.put("layout/validate_otp_activity_0", R.layout.validate_otp_activity);
        layoutIds.put("layout/verify_mpin_0", R.layout.verify_mpin);
        layoutIds.put("layout/video_0", R.layout.video);
        layoutIds.put("layout/video_auth_0", R.layout.video_auth);
        layoutIds.put("layout/video_splash_0", R.layout.video_splash);
        layoutIds.put("layout/web_0", R.layout.web);
        layoutIds.put("layout/web_content_0", R.layout.web_content);
        // "layout/web_view_0" and the following "layout/webview_layout_0" differ in both the
        // underscore and the suffix word, so both stay in the map.
        layoutIds.put("layout/web_view_0", R.layout.web_view);
        // This last put ends the static block. From then on layoutIds holds every entry added
        // above, and later readers see the whole map.
        layoutIds.put("layout/webview_layout_0", R.layout.webview_layout);
    }

    /**
     * Puts two tag to layout id entries. If both tags are equal, the second id wins.
     */
    private static void putTwoEntries(int firstId, HashMap<String, Integer> map, String firstTag, int secondId,
                                      String secondTag) {
        // HashMap.put returns the value it replaced, and both results are discarded, so
        // overwriting a tag from an earlier call happens silently. Each int id is autoboxed to an
        // Integer on the way in, so callers should compare looked-up ids by unboxing or equals,
        // not by reference. A null map throws a NullPointerException before any entry is stored,
        // while a null tag is accepted as HashMap's single null key.
        map.put(firstTag, firstId);
        // When the two tags differ, the two puts touch separate keys and their order changes
        // nothing in the map. Order matters only when a tag repeats, here or in a later statement
        // of the static block.
        map.put(secondTag, secondId);
    }
}
