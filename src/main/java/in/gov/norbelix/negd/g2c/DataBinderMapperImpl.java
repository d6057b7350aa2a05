package in.gov.norbelix.negd.g2c;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.LayoutDashboardServiceTagMappingViewBindingImpl;
import databinding.LayoutDashboardServiceViewBindingImpl;
import databinding.LayoutDashboardServiceViewAllBindingImpl;
import databinding.LayoutDbtSchemeListItemViewBindingImpl;
import databinding.LayoutDbtServiceListItemViewBindingImpl;
import databinding.LayoutDialogFragmentImportantUpdatesBindingImpl;
import databinding.LayoutDialogFragmentSelectDepartmentStateBindingImpl;
import databinding.LayoutDocumentSearchItemBindingImpl;
import databinding.LayoutErrorBindingImpl;
import databinding.LayoutExploreServiceTabsBindingImpl;
import databinding.LayoutFilterFacetEntryItemViewBindingImpl;
import databinding.LayoutFilterFacetIdentifierItemViewBindingImpl;
import databinding.LayoutFinancialCalculatorCalculationsBindingImpl;
import databinding.LayoutFinancialCalculatorItemCalculatorBindingImpl;
import databinding.LayoutFinancialCalculatorItemHeaderBindingImpl;
import databinding.LayoutFinancialCalculatorMaturityDetailsBindingImpl;
import databinding.LayoutFinancialCalculatorMaturityDetailsItemBindingImpl;
import databinding.LayoutFinancialCalculatorReportBindingImpl;
import databinding.LayoutFloatingBubbleTimerBindingImpl;
import databinding.LayoutGlobalSearchRecentItemViewBindingImpl;
import databinding.LayoutGlobalSearchSuggestionItemBindingImpl;
import databinding.LayoutHomeBottomNavigationBadgeBindingImpl;
import databinding.LayoutHomeBottomNavigationBindingImpl;
import databinding.LayoutIconAndBottomTitleBindingImpl;
import databinding.LayoutImportantUpdatesItemBindingImpl;
import databinding.LayoutIncomeTaxCalculationBreakupItemViewBindingImpl;
import databinding.LayoutIncomeTaxCalculationReportItemViewBindingImpl;
import databinding.LayoutIncomeTaxCalculationSubReportItemViewBindingImpl;
import databinding.LayoutIncomeTaxDatePickerInputItemBindingImpl;
import databinding.LayoutIncomeTaxDropDownInputItemBindingImpl;
import databinding.LayoutIncomeTaxDropdownItemBindingImpl;
import databinding.LayoutIncomeTaxDropdownListInputItemBindingImpl;
import databinding.LayoutIncomeTaxEditInputItemBindingImpl;
import databinding.LayoutIncomeTaxSubcategoryListItemBindingImpl;
import databinding.LayoutJpDeviceItemViewBindingImpl;
import databinding.LayoutLoginRequiredViewBindingImpl;
import databinding.LayoutNoDataScreenBindingImpl;
import databinding.LayoutNotificationCenterItemBindingImpl;
import databinding.LayoutPowerMenuHeaderBindingImpl;
import databinding.LayoutPowerMenuItemBindingImpl;
import databinding.LayoutProfileImageAndInitialBindingImpl;
import databinding.LayoutProgressAndErrorWebviewBindingImpl;
import databinding.LayoutProgressErrorBindingImpl;
import databinding.LayoutQuickServiceItemBindingImpl;
import databinding.LayoutSchemeAutocompleteItemViewBindingImpl;
import databinding.LayoutSelectGenderTabBindingImpl;
import databinding.LayoutSelectStateDepartmentTagItemBindingImpl;
import databinding.LayoutServiceDashboardLoadingShimmerBindingImpl;
import databinding.LayoutServiceDirectoryItemBindingImpl;
import databinding.LayoutServiceTagCertificatesItemBindingImpl;
import databinding.LayoutSheetDialogFragmentCalculatorFaqBindingImpl;
import databinding.LayoutSheetDialogFragmentCalculatorHomeBindingImpl;
import databinding.LayoutSheetDialogFragmentFinancialCalculatorBindingImpl;
import databinding.LayoutSheetDialogFragmentIncomeTaxInputListBindingImpl;
import databinding.LayoutSheetDialogFragmentTotpBindingImpl;
import databinding.LayoutSingleBannerItemBindingImpl;
import databinding.LayoutToolbarBindingImpl;
import databinding.LayoutTopBarWithSearchBindingImpl;
import databinding.LayoutTrackCategoryStatusBindingImpl;
import databinding.LayoutTrackCategoryStatusItemBindingImpl;
import databinding.LayoutTransactionHistoryDetailItemBindingImpl;
import databinding.LayoutTransactionListItemBindingImpl;
import databinding.LayoutTransactionsItemBindingImpl;
import databinding.LoadMoreLoaderBindingImpl;
import databinding.MainTabItemBindingImpl;
import databinding.MightNeedDocumentShimmerBindingImpl;
import databinding.MightNeedFetchFailureBindingImpl;
import databinding.MostSearchedHeaderItemLayoutBindingImpl;
import databinding.MostSearchedServicesItemBindingImpl;
import databinding.NewServiceShimmerItemBindingImpl;
import databinding.NewlyAddedShimmerBindingImpl;
import databinding.OptionRadioBindingImpl;
import databinding.PopularDocumentsShimmerBindingImpl;
import databinding.PopularServiceItemBindingImpl;
import databinding.QuestionsBindingImpl;
import databinding.RadioButtonViewBindingImpl;
import databinding.RecentlyUsedServiceItemBindingImpl;
import databinding.RecommendedServiceItemBindingImpl;
import databinding.RecyclerviewWithTitleAndSearchBindingImpl;
import databinding.RowItemAllServiceBindingImpl;
import databinding.RowItemCatergoryBindingImpl;
import databinding.RvFragmentItemBindingImpl;
import databinding.RvFragmentItem2BindingImpl;
import databinding.RvFragmentItem3BindingImpl;
import databinding.RvFragmentItem5BindingImpl;
import databinding.SchemeDashboardToolbarNewBindingImpl;
import databinding.SchemeExpandedListItemBindingImpl;
import databinding.SchemeResultItemBindingImpl;
import databinding.SearchHeaderBindingImpl;
import databinding.SeeAllItemBindingImpl;
import databinding.SeeAllItemServicesBindingImpl;
import databinding.ShimmerExploreCategoiresBindingImpl;
import databinding.ShimmerHomeExploreBindingImpl;
import databinding.ShimmerLayoutGovstoreAppListingsBindingImpl;
import databinding.SortFilterAllServicesBindingImpl;
import databinding.StateFragmentToolbarBindingImpl;
import databinding.StateServiceItemShimmerBindingImpl;
import databinding.SubServiceItem1BindingImpl;
import databinding.SubServiceItem2BindingImpl;
import databinding.TextItemLayoutBindingImpl;
import databinding.TitleAndDescriptionDialogBindingImpl;
import databinding.ToolbarNewBindingImpl;
import databinding.ToolbarServiceDashboardBindingImpl;
import databinding.TrendingDocumentFetchFailureBindingImpl;
import databinding.UnsubscribeItemBindingImpl;
import databinding.ViewAllServicesItemBindingImpl;
import databinding.WhatsNewItemBindingImpl;
import app.util.StringHelpers;

/**
 * Maps a layout resource id and an inflated root view to its ViewDataBinding. Every local id from
 * 351 to 457 is handled inline below, and every lower id is handed to a helper covering a block of
 * 50. A view is bound only when its tag exactly equals the string expected for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are local ids. SparseIntArray.get returns 0 for a key
   * that is absent, so 0 has to stay reserved for "not handled here", and local ids therefore
   * start at 1. The initial capacity of 457 equals the highest local id that has a case below. The
   * array is public and mutable, so anything that adds an entry with a value above 457 makes that
   * layout resolve to null instead of to a binding.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(457);

  /**
   * Returns null when the layout id is unknown or its local id has no case. It throws when the
   * layout is known but the view's tag is missing or does not match. The order matters: the lookup
   * runs before the tag is read, so a view with a null tag under an unknown layout id returns null
   * rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0. The same happens when layoutId is 0 or any id that was never
    // registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids of 0 or below skip the tag check and everything after it, and go straight to the
    // final null return.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name in the form "layout/<name>_0". The tag is read
      // once here and passed to every branch, so the helpers and the inline cases all compare
      // against the same object.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be told apart from another layout. This is therefore
      // treated as a hard error instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before dividing keeps every multiple of 50 in the lower group. For
        // example, 50 gives 49/50 = 0, while 51 gives 50/50 = 1. In the same way 400 gives 399/50
        // = 7 and stays here, 401 gives 400/50 = 8, and 457 gives 456/50 = 9. If the subtraction
        // were dropped, every fiftieth id would be routed one group too high.
        case 0:
          return getDataBinder1To50(component, view, localizedLayoutId, tag);
        case 1:
          return getDataBinder51To100(component, view, localizedLayoutId, tag);
        case 2:
          return getDataBinder101To150(component, view, localizedLayoutId, tag);
        case 3:
          return getDataBinder151To200(component, view, localizedLayoutId, tag);
        case 4:
          return getDataBinder201To250(component, view, localizedLayoutId, tag);
        case 5:
          return getDataBinder251To300(component, view, localizedLayoutId, tag);
        case 6:
          return getDataBinder301To350(component, view, localizedLayoutId, tag);
        // Group 7 is local ids 351 through 400. Every id in that range has its own case below, so
        // the inner default is reached only if a case is removed.
        case 7:
          // The inner switch checks the exact local id. The outer switch has only picked the block
          // of 50.
          switch(localizedLayoutId) {
            // Each case follows the same rule. The tag must be a String equal to the literal, and
            // any other value, including a tag of a different type, falls through to the throw.
            // Removing or renumbering a case without updating INTERNAL_LAYOUT_ID_LOOKUP would
            // change which layout that lookup value reaches.
            case 351: {
              // The comparison is equals, not a prefix or contains check. A tag for a longer
              // layout name that starts with this one, such as "layout_dashboard_service_view"
              // against "layout_dashboard_service_view_all", does not match.
              if("layout/layout_dashboard_service_tag_mapping_view_0".equals(tag)) {
                return new LayoutDashboardServiceTagMappingViewBindingImpl(component, view);
              }
              // The message names the layout this case expects and includes the received tag. A
              // mismatch is reported as an argument error, not as null, so the caller gets no
              // chance to try another mapper for this layout.
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_service_tag_mapping_view is invalid. Received: "));
            }
            case 352: {
              if("layout/layout_dashboard_service_view_0".equals(tag)) {
                return new LayoutDashboardServiceViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_service_view is invalid. Received: "));
            }
            case 353: {
              if("layout/layout_dashboard_service_view_all_0".equals(tag)) {
                return new LayoutDashboardServiceViewAllBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_service_view_all is invalid. Received: "));
            }
            case 354: {
              if("layout/layout_dbt_scheme_list_item_view_0".equals(tag)) {
                return new LayoutDbtSchemeListItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dbt_scheme_list_item_view is invalid. Received: "));
            }
            case 355: {
              if("layout/layout_dbt_service_list_item_view_0".equals(tag)) {
                return new LayoutDbtServiceListItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dbt_service_list_item_view is invalid. Received: "));
            }
            case 356: {
              if("layout/layout_dialog_fragment_important_updates_0".equals(tag)) {
                return new LayoutDialogFragmentImportantUpdatesBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dialog_fragment_important_updates is invalid. Received: "));
            }
            case 357: {
              if("layout/layout_dialog_fragment_select_department_state_0".equals(tag)) {
                return new LayoutDialogFragmentSelectDepartmentStateBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dialog_fragment_select_department_state is invalid. Received: "));
            }
            case 358: {
              if("layout/layout_document_search_item_0".equals(tag)) {
                return new LayoutDocumentSearchItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_document_search_item is invalid. Received: "));
            }
            case 359: {
              if("layout/layout_error_0".equals(tag)) {
                return new LayoutErrorBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_error is invalid. Received: "));
            }
            case 360: {
              if("layout/layout_explore_service_tabs_0".equals(tag)) {
                return new LayoutExploreServiceTabsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_explore_service_tabs is invalid. Received: "));
            }
            case 361: {
              if("layout/layout_filter_facet_entry_item_view_0".equals(tag)) {
                return new LayoutFilterFacetEntryItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_filter_facet_entry_item_view is invalid. Received: "));
            }
            case 362: {
              if("layout/layout_filter_facet_identifier_item_view_0".equals(tag)) {
                return new LayoutFilterFacetIdentifierItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_filter_facet_identifier_item_view is invalid. Received: "));
            }
            case 363: {
              if("layout/layout_financial_calculator_calculations_0".equals(tag)) {
                return new LayoutFinancialCalculatorCalculationsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_financial_calculator_calculations is invalid. Received: "));
            }
            case 364: {
              if("layout/layout_financial_calculator_item_calculator_0".equals(tag)) {
                return new LayoutFinancialCalculatorItemCalculatorBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_financial_calculator_item_calculator is invalid. Received: "));
            }
            case 365: {
              if("layout/layout_financial_calculator_item_header_0".equals(tag)) {
                return new LayoutFinancialCalculatorItemHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_financial_calculator_item_header is invalid. Received: "));
            }
            case 366: {
              if("layout/layout_financial_calculator_maturity_details_0".equals(tag)) {
                return new LayoutFinancialCalculatorMaturityDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_financial_calculator_maturity_details is invalid. Received: "));
            }
            case 367: {
              if("layout/layout_financial_calculator_maturity_details_item_0".equals(tag)) {
                return new LayoutFinancialCalculatorMaturityDetailsItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_financial_calculator_maturity_details_item is invalid. Received: "));
            }
            case 368: {
              if("layout/layout_financial_calculator_report_0".equals(tag)) {
                return new LayoutFinancialCalculatorReportBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_financial_calculator_report is invalid. Received: "));
            }
            case 369: {
              if("layout/layout_floating_bubble_timer_0".equals(tag)) {
                return new LayoutFloatingBubbleTimerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_floating_bubble_timer is invalid. Received: "));
            }
            case 370: {
              if("layout/layout_global_search_recent_item_view_0".equals(tag)) {
                return new LayoutGlobalSearchRecentItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_global_search_recent_item_view is invalid. Received: "));
            }
            case 371: {
              if("layout/layout_global_search_suggestion_item_0".equals(tag)) {
                return new LayoutGlobalSearchSuggestionItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_global_search_suggestion_item is invalid. Received: "));
            }
            case 372: {
              // The layout name here contains a double underscore. Both the tag literal and the
              // message use it as it stands, so a view must carry exactly that tag to bind.
              if("layout/layout_home__bottom_navigation_badge_0".equals(tag)) {
                return new LayoutHomeBottomNavigationBadgeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_home__bottom_navigation_badge is invalid. Received: "));
            }
            case 373: {
              if("layout/layout_home_bottom_navigation_0".equals(tag)) {
                return new LayoutHomeBottomNavigationBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_home_bottom_navigation is invalid. Received: "));
            }
            case 374: {
              if("layout/layout_icon_and_bottom_title_0".equals(tag)) {
                return new LayoutIconAndBottomTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_icon_and_bottom_title is invalid. Received: "));
            }
            case 375: {
              if("layout/layout_important_updates_item_0".equals(tag)) {
                return new LayoutImportantUpdatesItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_important_updates_item is invalid. Received: "));
            }
            case 376: {
              if("layout/layout_income_tax_calculation_breakup_item_view_0".equals(tag)) {
                return new LayoutIncomeTaxCalculationBreakupItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_income_tax_calculation_breakup_item_view is invalid. Received: "));
            }
            case 377: {
              if("layout/layout_income_tax_calculation_report_item_view_0".equals(tag)) {
                return new LayoutIncomeTaxCalculationReportItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_income_tax_calculation_report_item_view is invalid. Received: "));
            }
            case 378: {
              if("layout/layout_income_tax_calculation_sub_report_item_view_0".equals(tag)) {
                return new LayoutIncomeTaxCalculationSubReportItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_income_tax_calculation_sub_report_item_view is invalid. Received: "));
            }
            case 379: {
              if("layout/layout_income_tax_date_picker_input_item_0".equals(tag)) {
                return new LayoutIncomeTaxDatePickerInputItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_income_tax_date_picker_input_item is invalid. Received: "));
            }
            case 380: {
              if("layout/layout_income_tax_drop_down_input_item_0".equals(tag)) {
                return new LayoutIncomeTaxDropDownInputItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_income_tax_drop_down_input_item is invalid. Received: "));
            }
            case 381: {
              if("layout/layout_income_tax_dropdown_item_0".equals(tag)) {
                return new LayoutIncomeTaxDropdownItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_income_tax_dropdown_item is invalid. Received: "));
            }
            case 382: {
              if("layout/layout_income_tax_dropdown_list_input_item_0".equals(tag)) {
                return new LayoutIncomeTaxDropdownListInputItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_income_tax_dropdown_list_input_item is invalid. Received: "));
            }
            case 383: {
              if("layout/layout_income_tax_edit_input_item_0".equals(tag)) {
                return new LayoutIncomeTaxEditInputItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_income_tax_edit_input_item is invalid. Received: "));
            }
            case 384: {
              if("layout/layout_income_tax_subcategory_list_item_0".equals(tag)) {
                return new LayoutIncomeTaxSubcategoryListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_income_tax_subcategory_list_item is invalid. Received: "));
            }
            case 385: {
              if("layout/layout_jp_device_item_view_0".equals(tag)) {
                return new LayoutJpDeviceItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_jp_device_item_view is invalid. Received: "));
            }
            // The literal is matched exactly. The tag of layout_progress_error, handled at case
            // 393, never satisfies this case even though it ends in the same words.
            case 386: {
              if("layout/layout_login_required_view_0".equals(tag)) {
                return new LayoutLoginRequiredViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_login_required_view is invalid. Received: "));
            }
            case 387: {
              if("layout/layout_no_data_screen_0".equals(tag)) {
                return new LayoutNoDataScreenBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_no_data_screen is invalid. Received: "));
            }
            case 388: {
              if("layout/layout_notification_center_item_0".equals(tag)) {
                return new LayoutNotificationCenterItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_notification_center_item is invalid. Received: "));
            }
            case 389: {
              if("layout/layout_power_menu_header_0".equals(tag)) {
                return new LayoutPowerMenuHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_power_menu_header is invalid. Received: "));
            }
            case 390: {
              if("layout/layout_power_menu_item_0".equals(tag)) {
                return new LayoutPowerMenuItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_power_menu_item is invalid. Received: "));
            }
            case 391: {
              if("layout/layout_profile_image_and_initial_0".equals(tag)) {
                return new LayoutProfileImageAndInitialBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_profile_image_and_initial is invalid. Received: "));
            }
            case 392: {
              if("layout/layout_progress_and_error_webview_0".equals(tag)) {
                return new LayoutProgressAndErrorWebviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_progress_and_error_webview is invalid. Received: "));
            }
            case 393: {
              if("layout/layout_progress_error_0".equals(tag)) {
                return new LayoutProgressErrorBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_progress_error is invalid. Received: "));
            }
            case 394: {
              if("layout/layout_quick_service_item_0".equals(tag)) {
                return new LayoutQuickServiceItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_quick_service_item is invalid. Received: "));
            }
            case 395: {
              if("layout/layout_scheme_autocomplete_item_view_0".equals(tag)) {
                return new LayoutSchemeAutocompleteItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_scheme_autocomplete_item_view is invalid. Received: "));
            }
            case 396: {
              if("layout/layout_select_gender_tab_0".equals(tag)) {
                return new LayoutSelectGenderTabBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_select_gender_tab is invalid. Received: "));
            }
            case 397: {
              if("layout/layout_select_state_department_tag_item_0".equals(tag)) {
                return new LayoutSelectStateDepartmentTagItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_select_state_department_tag_item is invalid. Received: "));
            }
            // The layout name is spelled exactly as "row_item_catergory". The tag must use the
            // same spelling or this case throws.
            case 398: {
              if("layout/layout_service_dashboard_loading_shimmer_0".equals(tag)) {
                return new LayoutServiceDashboardLoadingShimmerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_service_dashboard_loading_shimmer is invalid. Received: "));
            }
            case 399: {
              if("layout/layout_service_directory_item_0".equals(tag)) {
                return new LayoutServiceDirectoryItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_service_directory_item is invalid. Received: "));
            }
            case 400: {
              if("layout/layout_service_tag_certificates_item_0".equals(tag)) {
                return new LayoutServiceTagCertificatesItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_service_tag_certificates_item is invalid. Received: "));
            }
            // This default is reached only if the outer group computed 7 but no inner case
            // matched. It leads to the null return below, not to an exception.
            default:
              break;
          }
          // A known layout whose local id has no case in its group comes back as null here. The
          // tag has still been checked for null above, so a null tag throws first.
          return null;
        // Group 8 is local ids 401 through 450, and every id in that range has a case. Like group
        // 7, its default is reached only if a case is missing.
        case 8:
          switch(localizedLayoutId) {
            case 401: {
              if("layout/layout_sheet_dialog_fragment_calculator_faq_0".equals(tag)) {
                return new LayoutSheetDialogFragmentCalculatorFaqBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_sheet_dialog_fragment_calculator_faq is invalid. Received: "));
            }
            case 402: {
              if("layout/layout_sheet_dialog_fragment_calculator_home_0".equals(tag)) {
                return new LayoutSheetDialogFragmentCalculatorHomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_sheet_dialog_fragment_calculator_home is invalid. Received: "));
            }
            case 403: {
              if("layout/layout_sheet_dialog_fragment_financial_calculator_0".equals(tag)) {
                return new LayoutSheetDialogFragmentFinancialCalculatorBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_sheet_dialog_fragment_financial_calculator is invalid. Received: "));
            }
            case 404: {
              if("layout/layout_sheet_dialog_fragment_income_tax_input_list_0".equals(tag)) {
                return new LayoutSheetDialogFragmentIncomeTaxInputListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_sheet_dialog_fragment_income_tax_input_list is invalid. Received: "));
            }
            case 405: {
              if("layout/layout_sheet_dialog_fragment_totp_0".equals(tag)) {
                return new LayoutSheetDialogFragmentTotpBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_sheet_dialog_fragment_totp is invalid. Received: "));
            }
            case 406: {
              if("layout/layout_single_banner_item_0".equals(tag)) {
                return new LayoutSingleBannerItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_single_banner_item is invalid. Received: "));
            }
            case 407: {
              if("layout/layout_toolbar_0".equals(tag)) {
                return new LayoutToolbarBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_toolbar is invalid. Received: "));
            }
            case 408: {
              if("layout/layout_top_bar_with_search_0".equals(tag)) {
                return new LayoutTopBarWithSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_top_bar_with_search is invalid. Received: "));
            }
            case 409: {
              if("layout/layout_track_category_status_0".equals(tag)) {
                return new LayoutTrackCategoryStatusBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_track_category_status is invalid. Received: "));
            }
            case 410: {
              if("layout/layout_track_category_status_item_0".equals(tag)) {
                return new LayoutTrackCategoryStatusItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_track_category_status_item is invalid. Received: "));
            }
            case 411: {
              if("layout/layout_transaction_history_detail_item_0".equals(tag)) {
                return new LayoutTransactionHistoryDetailItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_transaction_history_detail_item is invalid. Received: "));
            }
            case 412: {
              if("layout/layout_transaction_list_item_0".equals(tag)) {
                return new LayoutTransactionListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_transaction_list_item is invalid. Received: "));
            }
            case 413: {
              if("layout/layout_transactions_item_0".equals(tag)) {
                return new LayoutTransactionsItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_transactions_item is invalid. Received: "));
            }
            case 414: {
              if("layout/load_more_loader_0".equals(tag)) {
                return new LoadMoreLoaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for load_more_loader is invalid. Received: "));
            }
            case 415: {
              if("layout/main_tab_item_0".equals(tag)) {
                return new MainTabItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for main_tab_item is invalid. Received: "));
            }
            case 416: {
              if("layout/might_need_document_shimmer_0".equals(tag)) {
                return new MightNeedDocumentShimmerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for might_need_document_shimmer is invalid. Received: "));
            }
            case 417: {
              if("layout/might_need_fetch_failure_0".equals(tag)) {
                return new MightNeedFetchFailureBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for might_need_fetch_failure is invalid. Received: "));
            }
            case 418: {
              if("layout/most_searched_header_item_layout_0".equals(tag)) {
                return new MostSearchedHeaderItemLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for most_searched_header_item_layout is invalid. Received: "));
            }
            case 419: {
              if("layout/most_searched_services_item_0".equals(tag)) {
                return new MostSearchedServicesItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for most_searched_services_item is invalid. Received: "));
            }
            case 420: {
              if("layout/new_service_shimmer_item_0".equals(tag)) {
                return new NewServiceShimmerItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for new_service_shimmer_item is invalid. Received: "));
            }
            case 421: {
              if("layout/newly_added_shimmer_0".equals(tag)) {
                return new NewlyAddedShimmerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for newly_added_shimmer is invalid. Received: "));
            }
            case 422: {
              if("layout/option_radio_0".equals(tag)) {
                return new OptionRadioBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for option_radio is invalid. Received: "));
            }
            case 423: {
              if("layout/popular_documents_shimmer_0".equals(tag)) {
                return new PopularDocumentsShimmerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for popular_documents_shimmer is invalid. Received: "));
            }
            case 424: {
              if("layout/popular_service_item_0".equals(tag)) {
                return new PopularServiceItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for popular_service_item is invalid. Received: "));
            }
            case 425: {
              if("layout/questions_0".equals(tag)) {
                return new QuestionsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for questions is invalid. Received: "));
            }
            case 426: {
              if("layout/radio_button_view_0".equals(tag)) {
                return new RadioButtonViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for radio_button_view is invalid. Received: "));
            }
            case 427: {
              if("layout/recently_used_service_item_0".equals(tag)) {
                return new RecentlyUsedServiceItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for recently_used_service_item is invalid. Received: "));
            }
            case 428: {
              if("layout/recommended_service_item_0".equals(tag)) {
                return new RecommendedServiceItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for recommended_service_item is invalid. Received: "));
            }
            case 429: {
              if("layout/recyclerview_with_title_and_search_0".equals(tag)) {
                return new RecyclerviewWithTitleAndSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for recyclerview_with_title_and_search is invalid. Received: "));
            }
            case 430: {
              if("layout/row_item_all_service_0".equals(tag)) {
                return new RowItemAllServiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for row_item_all_service is invalid. Received: "));
            }
            case 431: {
              if("layout/row_item_catergory_0".equals(tag)) {
                return new RowItemCatergoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for row_item_catergory is invalid. Received: "));
            }
            case 432: {
              if("layout/rv_fragment_item_0".equals(tag)) {
                return new RvFragmentItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for rv_fragment_item is invalid. Received: "));
            }
            case 433: {
              // For numbered layouts the final "_0" follows the name's own digit. So
              // rv_fragment_item_2 expects "rv_fragment_item_2_0", and "rv_fragment_item_2" alone
              // is rejected.
              if("layout/rv_fragment_item_2_0".equals(tag)) {
                return new RvFragmentItem2BindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for rv_fragment_item_2 is invalid. Received: "));
            }
            case 434: {
              if("layout/rv_fragment_item_3_0".equals(tag)) {
                return new RvFragmentItem3BindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for rv_fragment_item_3 is invalid. Received: "));
            }
            case 435: {
              if("layout/rv_fragment_item_5_0".equals(tag)) {
                return new RvFragmentItem5BindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for rv_fragment_item_5 is invalid. Received: "));
            }
            case 436: {
              if("layout/scheme_dashboard_toolbar_new_0".equals(tag)) {
                return new SchemeDashboardToolbarNewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for scheme_dashboard_toolbar_new is invalid. Received: "));
            }
            case 437: {
              if("layout/scheme_expanded_list_item_0".equals(tag)) {
                return new SchemeExpandedListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for scheme_expanded_list_item is invalid. Received: "));
            }
            case 438: {
              if("layout/scheme_result_item_0".equals(tag)) {
                return new SchemeResultItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for scheme_result_item is invalid. Received: "));
            }
            case 439: {
              if("layout/search_header_0".equals(tag)) {
                return new SearchHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for search_header is invalid. Received: "));
            }
            case 440: {
              if("layout/see_all_item_0".equals(tag)) {
                return new SeeAllItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for see_all_item is invalid. Received: "));
            }
            case 441: {
              if("layout/see_all_item_services_0".equals(tag)) {
                return new SeeAllItemServicesBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for see_all_item_services is invalid. Received: "));
            }
            case 442: {
              if("layout/shimmer_explore_categoires_0".equals(tag)) {
                return new ShimmerExploreCategoiresBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for shimmer_explore_categoires is invalid. Received: "));
            }
            case 443: {
              if("layout/shimmer_home_explore_0".equals(tag)) {
                return new ShimmerHomeExploreBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for shimmer_home_explore is invalid. Received: "));
            }
            case 444: {
              if("layout/shimmer_layout_govstore_app_listings_0".equals(tag)) {
                return new ShimmerLayoutGovstoreAppListingsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for shimmer_layout_govstore_app_listings is invalid. Received: "));
            }
            case 445: {
              if("layout/sort_filter_all_services_0".equals(tag)) {
                return new SortFilterAllServicesBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for sort_filter_all_services is invalid. Received: "));
            }
            case 446: {
              if("layout/state_fragment_toolbar_0".equals(tag)) {
                return new StateFragmentToolbarBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for state_fragment_toolbar is invalid. Received: "));
            }
            case 447: {
              if("layout/state_service_item_shimmer_0".equals(tag)) {
                return new StateServiceItemShimmerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for state_service_item_shimmer is invalid. Received: "));
            }
            case 448: {
              // As with the other numbered layouts, the expected tag is "sub_service_item_1_0". It
              // is the name with its digit, followed by the "_0" suffix.
              if("layout/sub_service_item_1_0".equals(tag)) {
                return new SubServiceItem1BindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for sub_service_item_1 is invalid. Received: "));
            }
            case 449: {
              if("layout/sub_service_item_2_0".equals(tag)) {
                return new SubServiceItem2BindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for sub_service_item_2 is invalid. Received: "));
            }
            case 450: {
              if("layout/text_item_layout_0".equals(tag)) {
                return new TextItemLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for text_item_layout is invalid. Received: "));
            }
            default:
              break;
          }
          return null;
        // Group 9 covers local ids 451 through 500, but cases exist only up to 457. Ids 458
        // through 500 reach the inner default and return null.
        case 9:
          switch(localizedLayoutId) {
            case 451: {
              if("layout/title_and_description_dialog_0".equals(tag)) {
                return new TitleAndDescriptionDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for title_and_description_dialog is invalid. Received: "));
            }
            case 452: {
              if("layout/toolbar_new_0".equals(tag)) {
                return new ToolbarNewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for toolbar_new is invalid. Received: "));
            }
            case 453: {
              if("layout/toolbar_service_dashboard_0".equals(tag)) {
                return new ToolbarServiceDashboardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for toolbar_service_dashboard is invalid. Received: "));
            }
            case 454: {
              if("layout/trending_document_fetch_failure_0".equals(tag)) {
                return new TrendingDocumentFetchFailureBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for trending_document_fetch_failure is invalid. Received: "));
            }
            case 455: {
              if("layout/unsubscribe_item_0".equals(tag)) {
                return new UnsubscribeItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for unsubscribe_item is invalid. Received: "));
            }
            case 456: {
              if("layout/view_all_services_item_0".equals(tag)) {
                return new ViewAllServicesItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for view_all_services_item is invalid. Received: "));
            }
            // 457 is the highest local id with a case. It matches the capacity given to
            // INTERNAL_LAYOUT_ID_LOOKUP.
            case 457: {
              if("layout/whats_new_item_0".equals(tag)) {
                return new WhatsNewItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for whats_new_item is invalid. Received: "));
            }
            // This default is reached for local ids 458 through 500.
            default:
              break;
          }
          // A null return here means "no binding for this id". The view's tag has already been
          // checked for null by this point.
          return null;
        // Group 10 and above corresponds to local ids 501 and higher. No branch handles those ids,
        // so they fall through to the final null.
        default:
          break;
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP and for local ids above 500. A
    // null result tells the DataBinderMapper caller that this mapper has no binding for the
    // layout.
    return null;
  }
}
