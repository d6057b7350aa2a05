package in.gov.norbelix.negd.g2c;

import app.util3.CodeUtils;
import java.util.HashMap;

/**
 * Holds only static state, so nothing here needs an instance, and the class is abstract and never
 * constructed in this file. The map is filled once, by the static block, when the class is first
 * initialized. The JVM finishes that block before any thread can read layoutIds, so every reader
 * sees what the block put. Puts made later from outside get no such ordering, because HashMap
 * itself is not synchronized. The map is declared raw, so get returns Object and callers must cast
 * to Integer. A tag that is not listed comes back as null, and unboxing that null to int throws
 * NullPointerException. The initial capacity of 457 equals the number of tags listed in the block:
 * 228 paired calls give 456, plus the single put at the end. HashMap rounds 457 up to a 512-slot
 * table, and with the default load factor of 0.75 it doubles to 1024 slots once it holds more than
 * 384 entries. The capacity and the tag count are kept equal, so adding or removing a tag means
 * changing both.
 */
public abstract class LayoutIdRegistry {

    // Maps data binding layout tags ("layout/<name>_0") to their layout resource ids.
    public static final HashMap layoutIds = new HashMap<>(457);

    static {
        // Each call lists its arguments as id, map, tag, id, tag. The first layout id comes before
        // the map and its tag comes right after the map, while the second id sits directly before
        // its own tag. Swapping two ids or two tags inside a call pairs a tag with the wrong
        // layout and still compiles, because every id is an int and every tag is a String. Names
        // run in ascending character-code order down the whole block and are taken two at a time,
        // so the left-hand name of each call follows the right-hand name of the call above it. If
        // anything in this block throws, class initialization fails: the first access to the class
        // gets ExceptionInInitializerError and every later access gets NoClassDefFoundError, so
        // layoutIds can no longer be reached at all.
        CodeUtils.putTwoEntries(R.layout.action_bar_my_scheme_layout, layoutIds, "layout/action_bar_my_scheme_layout_0", R.layout.action_bar_view_all_service_layout, "layout/action_bar_view_all_service_layout_0");
        // Every tag is the prefix layout/, then the field name letter for letter, then _0, and
        // this includes any unusual spelling in the name. Renaming a layout means changing the
        // field and the string together. A caller asking for the new tag while the string still
        // holds the old one gets null.
        CodeUtils.putTwoEntries(R.layout.activity_about_us_web_view, layoutIds, "layout/activity_about_us_web_view_0", R.layout.activity_account_recovery_ne, "layout/activity_account_recovery_ne_0");
        CodeUtils.putTwoEntries(R.layout.activity_add_alternate_email, layoutIds, "layout/activity_add_alternate_email_0", R.layout.activity_add_alternate_mobile, "layout/activity_add_alternate_mobile_0");
        CodeUtils.putTwoEntries(R.layout.activity_all_scheme_list, layoutIds, "layout/activity_all_scheme_list_0", R.layout.activity_application_details, "layout/activity_application_details_0");
        CodeUtils.putTwoEntries(R.layout.activity_application_list, layoutIds, "layout/activity_application_list_0", R.layout.activity_applied_services, "layout/activity_applied_services_0");
        CodeUtils.putTwoEntries(R.layout.activity_authentication, layoutIds, "layout/activity_authentication_0", R.layout.activity_browse_web, "layout/activity_browse_web_0");
        CodeUtils.putTwoEntries(R.layout.activity_change_mpin_flow, layoutIds, "layout/activity_change_mpin_flow_0", R.layout.activity_common_web, "layout/activity_common_web_0");
        CodeUtils.putTwoEntries(R.layout.activity_common_web_test, layoutIds, "layout/activity_common_web_test_0", R.layout.activity_dbt_scheme, "layout/activity_dbt_scheme_0");
        CodeUtils.putTwoEntries(R.layout.activity_device_details, layoutIds, "layout/activity_device_details_0", R.layout.activity_torvolin_docs_view_new, "layout/activity_torvolin_docs_view_new_0");
        CodeUtils.putTwoEntries(R.layout.activity_torvolin_web, layoutIds, "layout/activity_torvolin_web_0", R.layout.activity_document_issuers, "layout/activity_document_issuers_0");
        CodeUtils.putTwoEntries(R.layout.activity_documents_details, layoutIds, "layout/activity_documents_details_0", R.layout.activity_dummy, "layout/activity_dummy_0");
        CodeUtils.putTwoEntries(R.layout.activity_eula, layoutIds, "layout/activity_eula_0", R.layout.activity_filters, "layout/activity_filters_0");
        CodeUtils.putTwoEntries(R.layout.activity_forgot_mpin_flow, layoutIds, "layout/activity_forgot_mpin_flow_0", R.layout.activity_fragment_container, "layout/activity_fragment_container_0");
        CodeUtils.putTwoEntries(R.layout.activity_global_search_new, layoutIds, "layout/activity_global_search_new_0", R.layout.activity_home_dashboard, "layout/activity_home_dashboard_0");
        CodeUtils.putTwoEntries(R.layout.activity_isl_chat_bot_web_view, layoutIds, "layout/activity_isl_chat_bot_web_view_0", R.layout.activity_issuer_category, "layout/activity_issuer_category_0");
        CodeUtils.putTwoEntries(R.layout.activity_j_p_device_list, layoutIds, "layout/activity_j_p_device_list_0", R.layout.activity_nav_graph_host, "layout/activity_nav_graph_host_0");
        CodeUtils.putTwoEntries(R.layout.activity_notification_center, layoutIds, "layout/activity_notification_center_0", R.layout.activity_on_boarding, "layout/activity_on_boarding_0");
        CodeUtils.putTwoEntries(R.layout.activity_other_device_details, layoutIds, "layout/activity_other_device_details_0", R.layout.activity_pin, "layout/activity_pin_0");
        CodeUtils.putTwoEntries(R.layout.activity_profile, layoutIds, "layout/activity_profile_0", R.layout.activity_scanner, "layout/activity_scanner_0");
        CodeUtils.putTwoEntries(R.layout.activity_schema_filter, layoutIds, "layout/activity_schema_filter_0", R.layout.activity_scheme_dashboard_expanded, "layout/activity_scheme_dashboard_expanded_0");
        CodeUtils.putTwoEntries(R.layout.activity_scheme_details, layoutIds, "layout/activity_scheme_details_0", R.layout.activity_scheme_list, "layout/activity_scheme_list_0");
        CodeUtils.putTwoEntries(R.layout.activity_service_list, layoutIds, "layout/activity_service_list_0", R.layout.activity_services_list, "layout/activity_services_list_0");
        CodeUtils.putTwoEntries(R.layout.activity_side_menu_new, layoutIds, "layout/activity_side_menu_new_0", R.layout.activity_splash_new, "layout/activity_splash_new_0");
        CodeUtils.putTwoEntries(R.layout.activity_states, layoutIds, "layout/activity_states_0", R.layout.activity_stats, "layout/activity_stats_0");
        CodeUtils.putTwoEntries(R.layout.activity_support_chat, layoutIds, "layout/activity_support_chat_0", R.layout.activity_transaction_detail, "layout/activity_transaction_detail_0");
        CodeUtils.putTwoEntries(R.layout.activity_under_maintenance, layoutIds, "layout/activity_under_maintenance_0", R.layout.activity_verify_mpin_new, "layout/activity_verify_mpin_new_0");
        // Pairs follow position in the sorted list, not the name prefix. Here the last activity_
        // name shares a call with the first add_ name, so one call can join two unrelated layouts.
        // Regrouping the block by prefix would shift every pair that follows.
        CodeUtils.putTwoEntries(R.layout.activity_view_all_services, layoutIds, "layout/activity_view_all_services_0", R.layout.add_more_item, "layout/add_more_item_0");
        // add_suggestion_dialog sorts before addsubprofile_inputfield because the underscore
        // (0x5F) is lower than the letter s (0x73). The order compares raw character codes, not
        // whole words.
        CodeUtils.putTwoEntries(R.layout.add_suggestion_dialog, layoutIds, "layout/add_suggestion_dialog_0", R.layout.addsubprofile_inputfield, "layout/addsubprofile_inputfield_0");
        CodeUtils.putTwoEntries(R.layout.all_service_header_view, layoutIds, "layout/all_service_header_view_0", R.layout.appbar_torvolin_view, "layout/appbar_torvolin_view_0");
        CodeUtils.putTwoEntries(R.layout.appbar_reset_view, layoutIds, "layout/appbar_reset_view_0", R.layout.appbar_with_right_drawble, "layout/appbar_with_right_drawble_0");
        // applied_service_item and applied_services_item differ by one letter and are separate
        // keys, each with its own id. After the shared applied_service, i (0x69) comes before s
        // (0x73), which puts the singular form first.
        CodeUtils.putTwoEntries(R.layout.applied_service_item, layoutIds, "layout/applied_service_item_0", R.layout.applied_services_item, "layout/applied_services_item_0");
        CodeUtils.putTwoEntries(R.layout.aqi_enable_location, layoutIds, "layout/aqi_enable_location_0", R.layout.aqi_shimmer, "layout/aqi_shimmer_0");
        CodeUtils.putTwoEntries(R.layout.banner_item, layoutIds, "layout/banner_item_0", R.layout.banner_item_new, "layout/banner_item_new_0");
        CodeUtils.putTwoEntries(R.layout.banner_list_item_view, layoutIds, "layout/banner_list_item_view_0", R.layout.bookmarked_scheme_item, "layout/bookmarked_scheme_item_0");
        CodeUtils.putTwoEntries(R.layout.bookmarked_service_item, layoutIds, "layout/bookmarked_service_item_0", R.layout.bottom_loader_view, "layout/bottom_loader_view_0");
        CodeUtils.putTwoEntries(R.layout.bottom_sheet_delete_accont, layoutIds, "layout/bottom_sheet_delete_accont_0", R.layout.bottom_sheet_delete_document, "layout/bottom_sheet_delete_document_0");
        CodeUtils.putTwoEntries(R.layout.bottom_sheet_dialog_with_list, layoutIds, "layout/bottom_sheet_dialog_with_list_0", R.layout.bottom_sheet_dialog_with_state_contact_list, "layout/bottom_sheet_dialog_with_state_contact_list_0");
        CodeUtils.putTwoEntries(R.layout.bottom_sheet_filter_facet_layout, layoutIds, "layout/bottom_sheet_filter_facet_layout_0", R.layout.calculator_dropdown_layout, "layout/calculator_dropdown_layout_0");
        CodeUtils.putTwoEntries(R.layout.calculator_min_max_layout, layoutIds, "layout/calculator_min_max_layout_0", R.layout.calculator_slider_layout, "layout/calculator_slider_layout_0");
        CodeUtils.putTwoEntries(R.layout.calculator_slider_layout_seekbar_usage, layoutIds, "layout/calculator_slider_layout_seekbar_usage_0", R.layout.calculator_subcategories_view_layout, "layout/calculator_subcategories_view_layout_0");
        CodeUtils.putTwoEntries(R.layout.calculator_tab_for_edit_layout, layoutIds, "layout/calculator_tab_for_edit_layout_0", R.layout.calculator_title_list_layout, "layout/calculator_title_list_layout_0");
        CodeUtils.putTwoEntries(R.layout.calculator_title_with_desc_layout, layoutIds, "layout/calculator_title_with_desc_layout_0", R.layout.card_join_the_movement, "layout/card_join_the_movement_0");
        CodeUtils.putTwoEntries(R.layout.categories_item, layoutIds, "layout/categories_item_0", R.layout.category_item_shimmer, "layout/category_item_shimmer_0");
        CodeUtils.putTwoEntries(R.layout.chat_message_item_received_new, layoutIds, "layout/chat_message_item_received_new_0", R.layout.chat_message_item_sent_new, "layout/chat_message_item_sent_new_0");
        // chip is the shortest name in the block. Its tag, layout/chip_0, is 13 characters long: 7
        // for the prefix, 4 for the name and 2 for the suffix.
        CodeUtils.putTwoEntries(R.layout.chip, layoutIds, "layout/chip_0", R.layout.chip_service_details_category, "layout/chip_service_details_category_0");
        CodeUtils.putTwoEntries(R.layout.content_main, layoutIds, "layout/content_main_0", R.layout.custom_dialog_fragment_layout, "layout/custom_dialog_fragment_layout_0");
        CodeUtils.putTwoEntries(R.layout.custom_dialog_view, layoutIds, "layout/custom_dialog_view_0", R.layout.daialog_choose_department, "layout/daialog_choose_department_0");
        CodeUtils.putTwoEntries(R.layout.delete_subprofile_popup, layoutIds, "layout/delete_subprofile_popup_0", R.layout.demo_layout, "layout/demo_layout_0");
        CodeUtils.putTwoEntries(R.layout.description_and_2_button_balloon, layoutIds, "layout/description_and_2_button_balloon_0", R.layout.dialog_audio_recording, "layout/dialog_audio_recording_0");
        CodeUtils.putTwoEntries(R.layout.dialog_bottom_sheet_quick_service, layoutIds, "layout/dialog_bottom_sheet_quick_service_0", R.layout.dialog_choose_font, "layout/dialog_choose_font_0");
        CodeUtils.putTwoEntries(R.layout.dialog_choose_service, layoutIds, "layout/dialog_choose_service_0", R.layout.dialog_contacts, "layout/dialog_contacts_0");
        CodeUtils.putTwoEntries(R.layout.dialog_icon_and_end_icon_list, layoutIds, "layout/dialog_icon_and_end_icon_list_0", R.layout.dialog_logout_new, "layout/dialog_logout_new_0");
        CodeUtils.putTwoEntries(R.layout.dialog_permission_concent, layoutIds, "layout/dialog_permission_concent_0", R.layout.dialog_radio_options, "layout/dialog_radio_options_0");
        CodeUtils.putTwoEntries(R.layout.dialog_select_notification_type, layoutIds, "layout/dialog_select_notification_type_0", R.layout.dialog_service_directory_filter, "layout/dialog_service_directory_filter_0");
        CodeUtils.putTwoEntries(R.layout.dialog_set_mpin, layoutIds, "layout/dialog_set_mpin_0", R.layout.dialog_signal_sudhar, "layout/dialog_signal_sudhar_0");
        CodeUtils.putTwoEntries(R.layout.dialog_state_selection, layoutIds, "layout/dialog_state_selection_0", R.layout.digi_item_parent_category, "layout/digi_item_parent_category_0");
        CodeUtils.putTwoEntries(R.layout.dummy_service_item, layoutIds, "layout/dummy_service_item_0", R.layout.dynamic_form_list_item, "layout/dynamic_form_list_item_0");
        CodeUtils.putTwoEntries(R.layout.explore_documents_failed, layoutIds, "layout/explore_documents_failed_0", R.layout.explore_scheme_category_item, "layout/explore_scheme_category_item_0");
        CodeUtils.putTwoEntries(R.layout.filter_view, layoutIds, "layout/filter_view_0", R.layout.flagship_service_shimmer_item, "layout/flagship_service_shimmer_item_0");
        // The fragment_ names start here, after flagship_service_shimmer_item, because r (0x72) in
        // fr follows l (0x6C) in fl.
        CodeUtils.putTwoEntries(R.layout.fragment_about_us, layoutIds, "layout/fragment_about_us_0", R.layout.fragment_accessibility_settings, "layout/fragment_accessibility_settings_0");
        CodeUtils.putTwoEntries(R.layout.fragment_account_recovery, layoutIds, "layout/fragment_account_recovery_0", R.layout.fragment_account_recovery_alternate, "layout/fragment_account_recovery_alternate_0");
        CodeUtils.putTwoEntries(R.layout.fragment_account_recovery_email_or_phone, layoutIds, "layout/fragment_account_recovery_email_or_phone_0", R.layout.fragment_account_settings, "layout/fragment_account_settings_0");
        CodeUtils.putTwoEntries(R.layout.fragment_add_alternate_number, layoutIds, "layout/fragment_add_alternate_number_0", R.layout.fragment_add_email, "layout/fragment_add_email_0");
        CodeUtils.putTwoEntries(R.layout.fragment_add_sub_profile, layoutIds, "layout/fragment_add_sub_profile_0", R.layout.fragment_all_services_list, "layout/fragment_all_services_list_0");
        CodeUtils.putTwoEntries(R.layout.fragment_applied_schemes, layoutIds, "layout/fragment_applied_schemes_0", R.layout.fragment_assets_sold_list, "layout/fragment_assets_sold_list_0");
        CodeUtils.putTwoEntries(R.layout.fragment_biometric_login, layoutIds, "layout/fragment_biometric_login_0", R.layout.fragment_bookmarked_services, "layout/fragment_bookmarked_services_0");
        CodeUtils.putTwoEntries(R.layout.fragment_categories, layoutIds, "layout/fragment_categories_0", R.layout.fragment_change_mpin, "layout/fragment_change_mpin_0");
        CodeUtils.putTwoEntries(R.layout.fragment_change_registered_mobile, layoutIds, "layout/fragment_change_registered_mobile_0", R.layout.fragment_dark_mode, "layout/fragment_dark_mode_0");
        CodeUtils.putTwoEntries(R.layout.fragment_dbt_scheme_details, layoutIds, "layout/fragment_dbt_scheme_details_0", R.layout.fragment_dbt_scheme_list, "layout/fragment_dbt_scheme_list_0");
        CodeUtils.putTwoEntries(R.layout.fragment_dialog_bottom_sheet_layout, layoutIds, "layout/fragment_dialog_bottom_sheet_layout_0", R.layout.fragment_dialog_capital_gain_calculator, "layout/fragment_dialog_capital_gain_calculator_0");
        CodeUtils.putTwoEntries(R.layout.fragment_dialog_income_tax_calculator, layoutIds, "layout/fragment_dialog_income_tax_calculator_0", R.layout.fragment_torvolin_entry, "layout/fragment_torvolin_entry_0");
        CodeUtils.putTwoEntries(R.layout.fragment_torvolin_login_signup, layoutIds, "layout/fragment_torvolin_login_signup_0", R.layout.fragment_digipin_dialog_popup, "layout/fragment_digipin_dialog_popup_0");
        CodeUtils.putTwoEntries(R.layout.fragment_diglocker, layoutIds, "layout/fragment_diglocker_0", R.layout.fragment_document_by_issuer, "layout/fragment_document_by_issuer_0");
        CodeUtils.putTwoEntries(R.layout.fragment_dynamic_form_new, layoutIds, "layout/fragment_dynamic_form_new_0", R.layout.fragment_edit_and_view_sub_profile, "layout/fragment_edit_and_view_sub_profile_0");
        CodeUtils.putTwoEntries(R.layout.fragment_email_support, layoutIds, "layout/fragment_email_support_0", R.layout.fragment_explore_screen, "layout/fragment_explore_screen_0");
        CodeUtils.putTwoEntries(R.layout.fragment_filters, layoutIds, "layout/fragment_filters_0", R.layout.fragment_forgot_mpin, "layout/fragment_forgot_mpin_0");
        CodeUtils.putTwoEntries(R.layout.fragment_forgot_mpin_question, layoutIds, "layout/fragment_forgot_mpin_question_0", R.layout.fragment_general_profile, "layout/fragment_general_profile_0");
        CodeUtils.putTwoEntries(R.layout.fragment_help_and_support, layoutIds, "layout/fragment_help_and_support_0", R.layout.fragment_input_income_tax_calculator, "layout/fragment_input_income_tax_calculator_0");
        CodeUtils.putTwoEntries(R.layout.fragment_issue_doucment_verifation_failed, layoutIds, "layout/fragment_issue_doucment_verifation_failed_0", R.layout.fragment_issued_document_complete, "layout/fragment_issued_document_complete_0");
        CodeUtils.putTwoEntries(R.layout.fragment_issuers, layoutIds, "layout/fragment_issuers_0", R.layout.fragment_lock_success, "layout/fragment_lock_success_0");
        CodeUtils.putTwoEntries(R.layout.fragment_lockscreen_security, layoutIds, "layout/fragment_lockscreen_security_0", R.layout.fragment_login, "layout/fragment_login_0");
        CodeUtils.putTwoEntries(R.layout.fragment_login_otp, layoutIds, "layout/fragment_login_otp_0", R.layout.fragment_login_sessions, "layout/fragment_login_sessions_0");
        CodeUtils.putTwoEntries(R.layout.fragment_my_documents, layoutIds, "layout/fragment_my_documents_0", R.layout.fragment_my_umang, "layout/fragment_my_umang_0");
        CodeUtils.putTwoEntries(R.layout.fragment_my_umang_dashboard, layoutIds, "layout/fragment_my_umang_dashboard_0", R.layout.fragment_notification_setting, "layout/fragment_notification_setting_0");
        CodeUtils.putTwoEntries(R.layout.fragment_notifications, layoutIds, "layout/fragment_notifications_0", R.layout.fragment_notify_me, "layout/fragment_notify_me_0");
        CodeUtils.putTwoEntries(R.layout.fragment_number_changed_success, layoutIds, "layout/fragment_number_changed_success_0", R.layout.fragment_otp, "layout/fragment_otp_0");
        CodeUtils.putTwoEntries(R.layout.fragment_pdf, layoutIds, "layout/fragment_pdf_0", R.layout.fragment_phone_support, "layout/fragment_phone_support_0");
        CodeUtils.putTwoEntries(R.layout.fragment_popular_services, layoutIds, "layout/fragment_popular_services_0", R.layout.fragment_profile, "layout/fragment_profile_0");
        CodeUtils.putTwoEntries(R.layout.fragment_profile_account, layoutIds, "layout/fragment_profile_account_0", R.layout.fragment_profile_general, "layout/fragment_profile_general_0");
        CodeUtils.putTwoEntries(R.layout.fragment_profile_other_details, layoutIds, "layout/fragment_profile_other_details_0", R.layout.fragment_public_custom_info_popup, "layout/fragment_public_custom_info_popup_0");
        CodeUtils.putTwoEntries(R.layout.fragment_rating_dialog, layoutIds, "layout/fragment_rating_dialog_0", R.layout.fragment_register, "layout/fragment_register_0");
        CodeUtils.putTwoEntries(R.layout.fragment_report_income_tax_calculator, layoutIds, "layout/fragment_report_income_tax_calculator_0", R.layout.fragment_scheme_dashboard, "layout/fragment_scheme_dashboard_0");
        CodeUtils.putTwoEntries(R.layout.fragment_scheme_list, layoutIds, "layout/fragment_scheme_list_0", R.layout.fragment_security_questions, "layout/fragment_security_questions_0");
        CodeUtils.putTwoEntries(R.layout.fragment_select_account_recovery, layoutIds, "layout/fragment_select_account_recovery_0", R.layout.fragment_select_language, "layout/fragment_select_language_0");
        CodeUtils.putTwoEntries(R.layout.fragment_send_feedback, layoutIds, "layout/fragment_send_feedback_0", R.layout.fragment_service_dashboard, "layout/fragment_service_dashboard_0");
        CodeUtils.putTwoEntries(R.layout.fragment_service_directory, layoutIds, "layout/fragment_service_directory_0", R.layout.fragment_service_directory_details, "layout/fragment_service_directory_details_0");
        CodeUtils.putTwoEntries(R.layout.fragment_services_certificate_tag, layoutIds, "layout/fragment_services_certificate_tag_0", R.layout.fragment_set_mpin_dialog, "layout/fragment_set_mpin_dialog_0");
        CodeUtils.putTwoEntries(R.layout.fragment_settings, layoutIds, "layout/fragment_settings_0", R.layout.fragment_side_menu, "layout/fragment_side_menu_0");
        CodeUtils.putTwoEntries(R.layout.fragment_state_documents, layoutIds, "layout/fragment_state_documents_0", R.layout.fragment_state_services, "layout/fragment_state_services_0");
        CodeUtils.putTwoEntries(R.layout.fragment_sub_service, layoutIds, "layout/fragment_sub_service_0", R.layout.fragment_track_status_category, "layout/fragment_track_status_category_0");
        CodeUtils.putTwoEntries(R.layout.fragment_transaction_history_list, layoutIds, "layout/fragment_transaction_history_list_0", R.layout.fragment_transaction_list, "layout/fragment_transaction_list_0");
        CodeUtils.putTwoEntries(R.layout.fragment_trending_services, layoutIds, "layout/fragment_trending_services_0", R.layout.fragment_upcoming_services, "layout/fragment_upcoming_services_0");
        CodeUtils.putTwoEntries(R.layout.fragment_update_mpin, layoutIds, "layout/fragment_update_mpin_0", R.layout.fragment_verify_mpin, "layout/fragment_verify_mpin_0");
        CodeUtils.putTwoEntries(R.layout.global_search_autocomplete_header_view_item, layoutIds, "layout/global_search_autocomplete_header_view_item_0", R.layout.global_search_autocomplete_service_item, "layout/global_search_autocomplete_service_item_0");
        CodeUtils.putTwoEntries(R.layout.global_search_title_item, layoutIds, "layout/global_search_title_item_0", R.layout.help_support, "layout/help_support_0");
        CodeUtils.putTwoEntries(R.layout.home_categories_shimmer, layoutIds, "layout/home_categories_shimmer_0", R.layout.icon_and_bottom_title, "layout/icon_and_bottom_title_0");
        CodeUtils.putTwoEntries(R.layout.icon_and_bottom_title_on_card, layoutIds, "layout/icon_and_bottom_title_on_card_0", R.layout.icon_and_title, "layout/icon_and_title_0");
        CodeUtils.putTwoEntries(R.layout.icon_and_title_bordered, layoutIds, "layout/icon_and_title_bordered_0", R.layout.icon_and_title_subtitle, "layout/icon_and_title_subtitle_0");
        CodeUtils.putTwoEntries(R.layout.icon_and_title_subtitle_bordered, layoutIds, "layout/icon_and_title_subtitle_bordered_0", R.layout.icon_title_and_subtitle_shimmer, "layout/icon_title_and_subtitle_shimmer_0");
        CodeUtils.putTwoEntries(R.layout.icon_title_and_subtitle_with_menu, layoutIds, "layout/icon_title_and_subtitle_with_menu_0", R.layout.icon_title_subtitle_sidemenu, "layout/icon_title_subtitle_sidemenu_0");
        // A name that ends in a digit keeps that digit, and _0 is still added after it, so
        // input_dropdown1 becomes layout/input_dropdown1_0. The final 0 of every tag is therefore
        // never part of the layout name.
        CodeUtils.putTwoEntries(R.layout.imageview, layoutIds, "layout/imageview_0", R.layout.input_dropdown1, "layout/input_dropdown1_0");
        CodeUtils.putTwoEntries(R.layout.inputfield, layoutIds, "layout/inputfield_0", R.layout.inputfield_dropdown, "layout/inputfield_dropdown_0");
        CodeUtils.putTwoEntries(R.layout.inputfield_icon, layoutIds, "layout/inputfield_icon_0", R.layout.issued_docs_shimmer, "layout/issued_docs_shimmer_0");
        // The item_ names start here. issued_docs_shimmer, the name just before, sorts ahead of
        // item_add_login_session because s comes before t at the second character.
        CodeUtils.putTwoEntries(R.layout.item_add_login_session, layoutIds, "layout/item_add_login_session_0", R.layout.item_add_sub_profile, "layout/item_add_sub_profile_0");
        CodeUtils.putTwoEntries(R.layout.item_air_quality_index, layoutIds, "layout/item_air_quality_index_0", R.layout.item_app_lock_header, "layout/item_app_lock_header_0");
        CodeUtils.putTwoEntries(R.layout.item_aqi_failure, layoutIds, "layout/item_aqi_failure_0", R.layout.item_banners, "layout/item_banners_0");
        CodeUtils.putTwoEntries(R.layout.item_banners_shimmer, layoutIds, "layout/item_banners_shimmer_0", R.layout.item_categories, "layout/item_categories_0");
        CodeUtils.putTwoEntries(R.layout.item_categories_failed, layoutIds, "layout/item_categories_failed_0", R.layout.item_category_torvolin, "layout/item_category_torvolin_0");
        CodeUtils.putTwoEntries(R.layout.item_complete_profile_myumang, layoutIds, "layout/item_complete_profile_myumang_0", R.layout.item_container_boarding, "layout/item_container_boarding_0");
        CodeUtils.putTwoEntries(R.layout.item_digipin_view_myumang, layoutIds, "layout/item_digipin_view_myumang_0", R.layout.item_document, "layout/item_document_0");
        CodeUtils.putTwoEntries(R.layout.item_document_category, layoutIds, "layout/item_document_category_0", R.layout.item_documents_in_torvolin_drive, "layout/item_documents_in_torvolin_drive_0");
        CodeUtils.putTwoEntries(R.layout.item_documents_you_might_need, layoutIds, "layout/item_documents_you_might_need_0", R.layout.item_elastic_search_item, "layout/item_elastic_search_item_0");
        CodeUtils.putTwoEntries(R.layout.item_emergency_essential, layoutIds, "layout/item_emergency_essential_0", R.layout.item_emergency_essential_shimmer, "layout/item_emergency_essential_shimmer_0");
        CodeUtils.putTwoEntries(R.layout.item_epfo_passbook_balance_view, layoutIds, "layout/item_epfo_passbook_balance_view_0", R.layout.item_epfo_passbook_no_balance_view, "layout/item_epfo_passbook_no_balance_view_0");
        CodeUtils.putTwoEntries(R.layout.item_explore_doc, layoutIds, "layout/item_explore_doc_0", R.layout.item_explore_documents, "layout/item_explore_documents_0");
        CodeUtils.putTwoEntries(R.layout.item_failed_loading_isseud_docs, layoutIds, "layout/item_failed_loading_isseud_docs_0", R.layout.item_failure, "layout/item_failure_0");
        CodeUtils.putTwoEntries(R.layout.item_fetch_failure, layoutIds, "layout/item_fetch_failure_0", R.layout.item_floating_button_and_bottom_round, "layout/item_floating_button_and_bottom_round_0");
        CodeUtils.putTwoEntries(R.layout.item_icon_and_title, layoutIds, "layout/item_icon_and_title_0", R.layout.item_issuer, "layout/item_issuer_0");
        CodeUtils.putTwoEntries(R.layout.item_issuer_shimmer, layoutIds, "layout/item_issuer_shimmer_0", R.layout.item_join_the_movement, "layout/item_join_the_movement_0");
        CodeUtils.putTwoEntries(R.layout.item_join_the_movement_shimmer, layoutIds, "layout/item_join_the_movement_shimmer_0", R.layout.item_language, "layout/item_language_0");
        CodeUtils.putTwoEntries(R.layout.item_loading, layoutIds, "layout/item_loading_0", R.layout.item_logged_in_session_shimmer, "layout/item_logged_in_session_shimmer_0");
        CodeUtils.putTwoEntries(R.layout.item_login_required, layoutIds, "layout/item_login_required_0", R.layout.item_login_required_home, "layout/item_login_required_home_0");
        CodeUtils.putTwoEntries(R.layout.item_most_popular_documents, layoutIds, "layout/item_most_popular_documents_0", R.layout.item_my_documents, "layout/item_my_documents_0");
        CodeUtils.putTwoEntries(R.layout.item_my_documents_failure_home, layoutIds, "layout/item_my_documents_failure_home_0", R.layout.item_my_documents_myumang, "layout/item_my_documents_myumang_0");
        CodeUtils.putTwoEntries(R.layout.item_my_documents_myumang_shimmer, layoutIds, "layout/item_my_documents_myumang_shimmer_0", R.layout.item_newly_added_doc, "layout/item_newly_added_doc_0");
        CodeUtils.putTwoEntries(R.layout.item_newly_added_document_failure, layoutIds, "layout/item_newly_added_document_failure_0", R.layout.item_newly_added_documents, "layout/item_newly_added_documents_0");
        CodeUtils.putTwoEntries(R.layout.item_no_issued_document, layoutIds, "layout/item_no_issued_document_0", R.layout.item_number, "layout/item_number_0");
        CodeUtils.putTwoEntries(R.layout.item_popular_doc, layoutIds, "layout/item_popular_doc_0", R.layout.item_profile, "layout/item_profile_0");
        CodeUtils.putTwoEntries(R.layout.item_profile_shimmer, layoutIds, "layout/item_profile_shimmer_0", R.layout.item_quick_service, "layout/item_quick_service_0");
        CodeUtils.putTwoEntries(R.layout.item_quick_services, layoutIds, "layout/item_quick_services_0", R.layout.item_quick_services_shimmer, "layout/item_quick_services_shimmer_0");
        CodeUtils.putTwoEntries(R.layout.item_rating, layoutIds, "layout/item_rating_0", R.layout.item_service_directory_header, "layout/item_service_directory_header_0");
        CodeUtils.putTwoEntries(R.layout.item_signal_state, layoutIds, "layout/item_signal_state_0", R.layout.item_state, "layout/item_state_0");
        CodeUtils.putTwoEntries(R.layout.item_state_based_docs_shimmer, layoutIds, "layout/item_state_based_docs_shimmer_0", R.layout.item_state_contact_list, "layout/item_state_contact_list_0");
        // When one name is a prefix of another, as item_state_doc is of item_state_docs, the
        // shorter name sorts first. Both are kept as distinct tags.
        CodeUtils.putTwoEntries(R.layout.item_state_doc, layoutIds, "layout/item_state_doc_0", R.layout.item_state_docs, "layout/item_state_docs_0");
        CodeUtils.putTwoEntries(R.layout.item_state_docs_fetch_failed, layoutIds, "layout/item_state_docs_fetch_failed_0", R.layout.item_state_documents, "layout/item_state_documents_0");
        CodeUtils.putTwoEntries(R.layout.item_state_fetch_failed, layoutIds, "layout/item_state_fetch_failed_0", R.layout.item_state_shimmer, "layout/item_state_shimmer_0");
        CodeUtils.putTwoEntries(R.layout.item_sub_profile, layoutIds, "layout/item_sub_profile_0", R.layout.item_subcategory, "layout/item_subcategory_0");
        CodeUtils.putTwoEntries(R.layout.item_subservice, layoutIds, "layout/item_subservice_0", R.layout.item_trending_doc, "layout/item_trending_doc_0");
        CodeUtils.putTwoEntries(R.layout.item_trending_documents, layoutIds, "layout/item_trending_documents_0", R.layout.item_trending_shimmer, "layout/item_trending_shimmer_0");
        CodeUtils.putTwoEntries(R.layout.item_user_greeting_view_myumang, layoutIds, "layout/item_user_greeting_view_myumang_0", R.layout.item_utilities, "layout/item_utilities_0");
        CodeUtils.putTwoEntries(R.layout.item_view_myumang_empty, layoutIds, "layout/item_view_myumang_empty_0", R.layout.jp_popup_layout, "layout/jp_popup_layout_0");
        // The layout_ names start here, after jp_popup_layout, because j comes before l.
        CodeUtils.putTwoEntries(R.layout.layout_all_scheme_list_item_view, layoutIds, "layout/layout_all_scheme_list_item_view_0", R.layout.layout_app_common_search_bar, "layout/layout_app_common_search_bar_0");
        CodeUtils.putTwoEntries(R.layout.layout_app_toolbar, layoutIds, "layout/layout_app_toolbar_0", R.layout.layout_appbar_toolbar, "layout/layout_appbar_toolbar_0");
        CodeUtils.putTwoEntries(R.layout.layout_applied_scheme_application_item, layoutIds, "layout/layout_applied_scheme_application_item_0", R.layout.layout_assets_sold_list_item, "layout/layout_assets_sold_list_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_banner_item, layoutIds, "layout/layout_banner_item_0", R.layout.layout_bottom_sheet_browser, "layout/layout_bottom_sheet_browser_0");
        CodeUtils.putTwoEntries(R.layout.layout_bottom_sheet_scheme_filter, layoutIds, "layout/layout_bottom_sheet_scheme_filter_0", R.layout.layout_bottom_tab_boi, "layout/layout_bottom_tab_boi_0");
        CodeUtils.putTwoEntries(R.layout.layout_calculation_breakup_item_view, layoutIds, "layout/layout_calculation_breakup_item_view_0", R.layout.layout_calculatior_faq_item_view, "layout/layout_calculatior_faq_item_view_0");
        CodeUtils.putTwoEntries(R.layout.layout_common_list_app_bar, layoutIds, "layout/layout_common_list_app_bar_0", R.layout.layout_dashboard_calculators, "layout/layout_dashboard_calculators_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_enable_biometric_login, layoutIds, "layout/layout_dashboard_enable_biometric_login_0", R.layout.layout_dashboard_explore_scheme_item, "layout/layout_dashboard_explore_scheme_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_explore_scheme_shimmer, layoutIds, "layout/layout_dashboard_explore_scheme_shimmer_0", R.layout.layout_dashboard_home_scheme_recommended, "layout/layout_dashboard_home_scheme_recommended_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_job_opportunities_view, layoutIds, "layout/layout_dashboard_job_opportunities_view_0", R.layout.layout_dashboard_login_required_view, "layout/layout_dashboard_login_required_view_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_myumang_banner, layoutIds, "layout/layout_dashboard_myumang_banner_0", R.layout.layout_dashboard_myumang_error, "layout/layout_dashboard_myumang_error_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_myumang_quick_services, layoutIds, "layout/layout_dashboard_myumang_quick_services_0", R.layout.layout_dashboard_myumang_stats, "layout/layout_dashboard_myumang_stats_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_myumang_stats_shimmer, layoutIds, "layout/layout_dashboard_myumang_stats_shimmer_0", R.layout.layout_dashboard_profile, "layout/layout_dashboard_profile_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_scheme_availed_item, layoutIds, "layout/layout_dashboard_scheme_availed_item_0", R.layout.layout_dashboard_scheme_bookmarks, "layout/layout_dashboard_scheme_bookmarks_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_scheme_explore, layoutIds, "layout/layout_dashboard_scheme_explore_0", R.layout.layout_dashboard_scheme_explore_item, "layout/layout_dashboard_scheme_explore_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_scheme_list, layoutIds, "layout/layout_dashboard_scheme_list_0", R.layout.layout_dashboard_scheme_other_shimmer, "layout/layout_dashboard_scheme_other_shimmer_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_scheme_recommend_shimmer, layoutIds, "layout/layout_dashboard_scheme_recommend_shimmer_0", R.layout.layout_dashboard_scheme_recommended, "layout/layout_dashboard_scheme_recommended_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_scheme_recommended_item, layoutIds, "layout/layout_dashboard_scheme_recommended_item_0", R.layout.layout_dashboard_scheme_trending, "layout/layout_dashboard_scheme_trending_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_scheme_trending_item, layoutIds, "layout/layout_dashboard_scheme_trending_item_0", R.layout.layout_dashboard_schemes_item, "layout/layout_dashboard_schemes_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_schemes_track_item, layoutIds, "layout/layout_dashboard_schemes_track_item_0", R.layout.layout_dashboard_service_categories_view, "layout/layout_dashboard_service_categories_view_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_service_explore, layoutIds, "layout/layout_dashboard_service_explore_0", R.layout.layout_dashboard_service_explore_item, "layout/layout_dashboard_service_explore_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_service_explore_view, layoutIds, "layout/layout_dashboard_service_explore_view_0", R.layout.layout_dashboard_service_list, "layout/layout_dashboard_service_list_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_service_login_card, layoutIds, "layout/layout_dashboard_service_login_card_0", R.layout.layout_dashboard_service_recently_shimmer, "layout/layout_dashboard_service_recently_shimmer_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_service_tag_certificates_item, layoutIds, "layout/layout_dashboard_service_tag_certificates_item_0", R.layout.layout_dashboard_service_tag_mapping_item, "layout/layout_dashboard_service_tag_mapping_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_service_tag_mapping_view, layoutIds, "layout/layout_dashboard_service_tag_mapping_view_0", R.layout.layout_dashboard_service_view, "layout/layout_dashboard_service_view_0");
        CodeUtils.putTwoEntries(R.layout.layout_dashboard_service_view_all, layoutIds, "layout/layout_dashboard_service_view_all_0", R.layout.layout_dbt_scheme_list_item_view, "layout/layout_dbt_scheme_list_item_view_0");
        CodeUtils.putTwoEntries(R.layout.layout_dbt_service_list_item_view, layoutIds, "layout/layout_dbt_service_list_item_view_0", R.layout.layout_dialog_fragment_important_updates, "layout/layout_dialog_fragment_important_updates_0");
        CodeUtils.putTwoEntries(R.layout.layout_dialog_fragment_select_department_state, layoutIds, "layout/layout_dialog_fragment_select_department_state_0", R.layout.layout_document_search_item, "layout/layout_document_search_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_error, layoutIds, "layout/layout_error_0", R.layout.layout_explore_service_tabs, "layout/layout_explore_service_tabs_0");
        CodeUtils.putTwoEntries(R.layout.layout_filter_facet_entry_item_view, layoutIds, "layout/layout_filter_facet_entry_item_view_0", R.layout.layout_filter_facet_identifier_item_view, "layout/layout_filter_facet_identifier_item_view_0");
        CodeUtils.putTwoEntries(R.layout.layout_financial_calculator_calculations, layoutIds, "layout/layout_financial_calculator_calculations_0", R.layout.layout_financial_calculator_item_calculator, "layout/layout_financial_calculator_item_calculator_0");
        CodeUtils.putTwoEntries(R.layout.layout_financial_calculator_item_header, layoutIds, "layout/layout_financial_calculator_item_header_0", R.layout.layout_financial_calculator_maturity_details, "layout/layout_financial_calculator_maturity_details_0");
        CodeUtils.putTwoEntries(R.layout.layout_financial_calculator_maturity_details_item, layoutIds, "layout/layout_financial_calculator_maturity_details_item_0", R.layout.layout_financial_calculator_report, "layout/layout_financial_calculator_report_0");
        CodeUtils.putTwoEntries(R.layout.layout_floating_bubble_timer, layoutIds, "layout/layout_floating_bubble_timer_0", R.layout.layout_global_search_recent_item_view, "layout/layout_global_search_recent_item_view_0");
        // Both names share layout_home_. The next character is an underscore (0x5F) in the first
        // name and b (0x62) in the second, so the badge layout sorts first. The double underscore
        // is part of the name and must stay in the tag.
        CodeUtils.putTwoEntries(R.layout.layout_global_search_suggestion_item, layoutIds, "layout/layout_global_search_suggestion_item_0", R.layout.layout_home__bottom_navigation_badge, "layout/layout_home__bottom_navigation_badge_0");
        CodeUtils.putTwoEntries(R.layout.layout_home_bottom_navigation, layoutIds, "layout/layout_home_bottom_navigation_0", R.layout.layout_icon_and_bottom_title, "layout/layout_icon_and_bottom_title_0");
        CodeUtils.putTwoEntries(R.layout.layout_important_updates_item, layoutIds, "layout/layout_important_updates_item_0", R.layout.layout_income_tax_calculation_breakup_item_view, "layout/layout_income_tax_calculation_breakup_item_view_0");
        CodeUtils.putTwoEntries(R.layout.layout_income_tax_calculation_report_item_view, layoutIds, "layout/layout_income_tax_calculation_report_item_view_0", R.layout.layout_income_tax_calculation_sub_report_item_view, "layout/layout_income_tax_calculation_sub_report_item_view_0");
        CodeUtils.putTwoEntries(R.layout.layout_income_tax_date_picker_input_item, layoutIds, "layout/layout_income_tax_date_picker_input_item_0", R.layout.layout_income_tax_drop_down_input_item, "layout/layout_income_tax_drop_down_input_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_income_tax_dropdown_item, layoutIds, "layout/layout_income_tax_dropdown_item_0", R.layout.layout_income_tax_dropdown_list_input_item, "layout/layout_income_tax_dropdown_list_input_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_income_tax_edit_input_item, layoutIds, "layout/layout_income_tax_edit_input_item_0", R.layout.layout_income_tax_subcategory_list_item, "layout/layout_income_tax_subcategory_list_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_jp_device_item_view, layoutIds, "layout/layout_jp_device_item_view_0", R.layout.layout_login_required_view, "layout/layout_login_required_view_0");
        CodeUtils.putTwoEntries(R.layout.layout_no_data_screen, layoutIds, "layout/layout_no_data_screen_0", R.layout.layout_notification_center_item, "layout/layout_notification_center_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_power_menu_header, layoutIds, "layout/layout_power_menu_header_0", R.layout.layout_power_menu_item, "layout/layout_power_menu_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_profile_image_and_initial, layoutIds, "layout/layout_profile_image_and_initial_0", R.layout.layout_progress_and_error_webview, "layout/layout_progress_and_error_webview_0");
        CodeUtils.putTwoEntries(R.layout.layout_progress_error, layoutIds, "layout/layout_progress_error_0", R.layout.layout_quick_service_item, "layout/layout_quick_service_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_scheme_autocomplete_item_view, layoutIds, "layout/layout_scheme_autocomplete_item_view_0", R.layout.layout_select_gender_tab, "layout/layout_select_gender_tab_0");
        CodeUtils.putTwoEntries(R.layout.layout_select_state_department_tag_item, layoutIds, "layout/layout_select_state_department_tag_item_0", R.layout.layout_service_dashboard_loading_shimmer, "layout/layout_service_dashboard_loading_shimmer_0");
        CodeUtils.putTwoEntries(R.layout.layout_service_directory_item, layoutIds, "layout/layout_service_directory_item_0", R.layout.layout_service_tag_certificates_item, "layout/layout_service_tag_certificates_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_sheet_dialog_fragment_calculator_faq, layoutIds, "layout/layout_sheet_dialog_fragment_calculator_faq_0", R.layout.layout_sheet_dialog_fragment_calculator_home, "layout/layout_sheet_dialog_fragment_calculator_home_0");
        CodeUtils.putTwoEntries(R.layout.layout_sheet_dialog_fragment_financial_calculator, layoutIds, "layout/layout_sheet_dialog_fragment_financial_calculator_0", R.layout.layout_sheet_dialog_fragment_income_tax_input_list, "layout/layout_sheet_dialog_fragment_income_tax_input_list_0");
        CodeUtils.putTwoEntries(R.layout.layout_sheet_dialog_fragment_totp, layoutIds, "layout/layout_sheet_dialog_fragment_totp_0", R.layout.layout_single_banner_item, "layout/layout_single_banner_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_toolbar, layoutIds, "layout/layout_toolbar_0", R.layout.layout_top_bar_with_search, "layout/layout_top_bar_with_search_0");
        CodeUtils.putTwoEntries(R.layout.layout_track_category_status, layoutIds, "layout/layout_track_category_status_0", R.layout.layout_track_category_status_item, "layout/layout_track_category_status_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_transaction_history_detail_item, layoutIds, "layout/layout_transaction_history_detail_item_0", R.layout.layout_transaction_list_item, "layout/layout_transaction_list_item_0");
        CodeUtils.putTwoEntries(R.layout.layout_transactions_item, layoutIds, "layout/layout_transactions_item_0", R.layout.load_more_loader, "layout/load_more_loader_0");
        CodeUtils.putTwoEntries(R.layout.main_tab_item, layoutIds, "layout/main_tab_item_0", R.layout.might_need_document_shimmer, "layout/might_need_document_shimmer_0");
        CodeUtils.putTwoEntries(R.layout.might_need_fetch_failure, layoutIds, "layout/might_need_fetch_failure_0", R.layout.most_searched_header_item_layout, "layout/most_searched_header_item_layout_0");
        CodeUtils.putTwoEntries(R.layout.most_searched_services_item, layoutIds, "layout/most_searched_services_item_0", R.layout.new_service_shimmer_item, "layout/new_service_shimmer_item_0");
        CodeUtils.putTwoEntries(R.layout.newly_added_shimmer, layoutIds, "layout/newly_added_shimmer_0", R.layout.option_radio, "layout/option_radio_0");
        CodeUtils.putTwoEntries(R.layout.popular_documents_shimmer, layoutIds, "layout/popular_documents_shimmer_0", R.layout.popular_service_item, "layout/popular_service_item_0");
        CodeUtils.putTwoEntries(R.layout.questions, layoutIds, "layout/questions_0", R.layout.radio_button_view, "layout/radio_button_view_0");
        CodeUtils.putTwoEntries(R.layout.recently_used_service_item, layoutIds, "layout/recently_used_service_item_0", R.layout.recommended_service_item, "layout/recommended_service_item_0");
        CodeUtils.putTwoEntries(R.layout.recyclerview_with_title_and_search, layoutIds, "layout/recyclerview_with_title_and_search_0", R.layout.row_item_all_service, "layout/row_item_all_service_0");
        CodeUtils.putTwoEntries(R.layout.row_item_catergory, layoutIds, "layout/row_item_catergory_0", R.layout.rv_fragment_item, "layout/rv_fragment_item_0");
        // rv_fragment_item_2 gives layout/rv_fragment_item_2_0. The _2 belongs to the name, and
        // the _0 is the suffix shared by every tag, so removing the suffix always takes off
        // exactly the last two characters.
        CodeUtils.putTwoEntries(R.layout.rv_fragment_item_2, layoutIds, "layout/rv_fragment_item_2_0", R.layout.rv_fragment_item_3, "layout/rv_fragment_item_3_0");
        CodeUtils.putTwoEntries(R.layout.rv_fragment_item_5, layoutIds, "layout/rv_fragment_item_5_0", R.layout.scheme_dashboard_toolbar_new, "layout/scheme_dashboard_toolbar_new_0");
        CodeUtils.putTwoEntries(R.layout.scheme_expanded_list_item, layoutIds, "layout/scheme_expanded_list_item_0", R.layout.scheme_result_item, "layout/scheme_result_item_0");
        CodeUtils.putTwoEntries(R.layout.search_header, layoutIds, "layout/search_header_0", R.layout.see_all_item, "layout/see_all_item_0");
        CodeUtils.putTwoEntries(R.layout.see_all_item_services, layoutIds, "layout/see_all_item_services_0", R.layout.shimmer_explore_categoires, "layout/shimmer_explore_categoires_0");
        CodeUtils.putTwoEntries(R.layout.shimmer_home_explore, layoutIds, "layout/shimmer_home_explore_0", R.layout.shimmer_layout_govstore_app_listings, "layout/shimmer_layout_govstore_app_listings_0");
        CodeUtils.putTwoEntries(R.layout.sort_filter_all_services, layoutIds, "layout/sort_filter_all_services_0", R.layout.state_fragment_toolbar, "layout/state_fragment_toolbar_0");
        CodeUtils.putTwoEntries(R.layout.state_service_item_shimmer, layoutIds, "layout/state_service_item_shimmer_0", R.layout.sub_service_item_1, "layout/sub_service_item_1_0");
        CodeUtils.putTwoEntries(R.layout.sub_service_item_2, layoutIds, "layout/sub_service_item_2_0", R.layout.text_item_layout, "layout/text_item_layout_0");
        CodeUtils.putTwoEntries(R.layout.title_and_description_dialog, layoutIds, "layout/title_and_description_dialog_0", R.layout.toolbar_new, "layout/toolbar_new_0");
        CodeUtils.putTwoEntries(R.layout.toolbar_service_dashboard, layoutIds, "layout/toolbar_service_dashboard_0", R.layout.trending_document_fetch_failure, "layout/trending_document_fetch_failure_0");
        // These two are the 455th and 456th names in the block. whats_new_item below is the 457th
        // and last.
        CodeUtils.putTwoEntries(R.layout.unsubscribe_item, layoutIds, "layout/unsubscribe_item_0", R.layout.view_all_services_item, "layout/view_all_services_item_0");
        // The block lists 457 names, which is an odd count, so after 228 pairs the last name in
        // sort order is left without a partner and goes in with a plain put. HashMap.put takes the
        // key first and the id second, the reverse of the id-before-tag order in the calls above,
        // and it boxes the int id to Integer. If the same tag were put twice, put would keep the
        // later id and drop the earlier one, so each tag appears exactly once in this block.
        layoutIds.put("layout/whats_new_item_0", R.layout.whats_new_item);
    }
}
