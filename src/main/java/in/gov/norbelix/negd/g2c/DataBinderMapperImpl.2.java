package in.gov.norbelix.negd.g2c;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AppLockBinding;
import app.databinding.AppLockMpinBindingImpl;
import app.databinding.AppbarHostBinding;
import app.databinding.ApplicationDetailsBinding2;
import app.databinding.ActivityAboutUsWebViewBinding;
import app.databinding.ChatScreenBindingImpl;
import app.databinding.ConsentDialogBindingImpl;
import app.databinding.ContinueButtonsBinding;
import app.databinding.DeviceDetailsBinding2;
import app.databinding.TorvoLinBinding;
import app.databinding.TorvoLinProfileBinding;
import app.databinding.TorvolinFragmentBindingImpl;
import app.databinding.TorvolinLayoutBinding;
import app.databinding.ErrorAppBarListBinding;
import app.databinding.FilterBarBinding;
import app.databinding.FilterViewBinding3;
import app.databinding.FragmentBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.FragmentContainerBinding4;
import app.databinding.FragmentContainerBinding6;
import app.databinding.FragmentContainerBinding8;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.FragmentHostBinding2;
import app.databinding.HeaderBinding2;
import app.databinding.HomeBinding;
import app.databinding.HomeHeaderBinding2;
import app.databinding.InputFormBinding;
import app.databinding.IssuerListBinding;
import app.databinding.ListScreenBinding11;
import app.databinding.MySchemeBinding;
import app.databinding.MySchemeBinding3;
import app.databinding.MySchemeBinding4;
import app.databinding.MySchemeScreenBinding;
import app.databinding.MySchemeScreenBinding2;
import app.databinding.MySchemeBinding2;
import app.databinding.NextInputBinding;
import app.databinding.ProfileDetailsBinding3;
import app.databinding.RecyclerChipBinding;
import app.databinding.ScanPreviewBinding;
import app.databinding.SchemeAvailedBinding;
import app.databinding.SchemeListBinding2;
import app.databinding.SearchScreenBinding;
import app.databinding.ShimmerListLayoutBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.ToolbarScreenBinding;
import app.databinding.TwoButtonBinding2;
import app.databinding.VideoBannerBinding;
import app.databinding.ViewPagerLayoutBinding;
import app.databinding.WebViewScreenBinding;
import app.databinding.WebViewScreenBinding2;
import app.databinding.WebViewWithIncludesBinding;
import app.util.StringHelpers;

/**
 * Generated data binder mapper: turns a layout id and its tagged root view
 * into the matching binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout resource ids to the small local indexes used by the switch statements below. 457
     * is only the starting capacity; SparseIntArray grows past it, so it does not cap how many
     * layouts can be registered. The field is public, static and mutable, so any entry added here
     * changes lookups for every caller.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(457);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check must stay ahead of the views[0] read below. A null or empty array returns
        // null, the same result as an unmapped layout id, so callers cannot tell the two cases
        // apart.
        if(views == null || views.length == 0) {
            return null;
        }
        // SparseIntArray.get returns 0 for an id with no entry, so 0 means this mapper does not
        // handle the layout. Every stored local index must therefore be positive, or the > 0 test
        // below would treat it as unmapped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is inspected. The other views in the array go to the
            // binding constructor without a tag check.
            final Object tag = views[0].getTag();
            // A root with no tag is treated as a programming error and throws rather than
            // returning null. createLayoutBinding has no such check; there a null tag fails the
            // equals test and ends in IllegalArgumentException instead.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Index 117 is the only case on this path. Any other positive index falls out of the
            // switch and returns null without the tag being compared.
            switch(localizedLayoutId) {
                case  117: {
                    // The literal is on the left of equals, so a tag that is not a String just
                    // fails the comparison instead of throwing. The match is exact, including the
                    // "layout/" prefix and "_0" suffix.
                    if ("layout/filter_view_0".equals(tag)) {
                        // A new binding is built on every call. The class name does not follow the
                        // layout name (filter_view gives RecyclerChipBinding), so trace a layout
                        // to its binding by the tag string, not by the class name.
                        return new RecyclerChipBinding(component, views);
                    }
                    // A tag that names a different layout than the one the index stands for is
                    // rejected with an exception rather than a null result.
                    throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for filter_view is invalid. Received: "));
                }
            }
        }
        // Reached for unmapped ids and for mapped indexes with no case. Null here means this
        // mapper produces no binding; it is not reported as an error.
        return null;
    }

    /** Creates the binding for a local layout index after checking the root view's tag. */
    public static ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // layoutId here is a local index from 1 to 50, not a layout resource id. Any other value
        // matches no case and returns null without looking at the tag. Neither view nor tag is
        // checked for null before use.
        switch(layoutId) {
            // Indexes run from 1 to 50 in alphabetical order of layout name, action_bar_ before
            // activity_. The index is what callers pass in, so renumbering a case changes which
            // binding every existing caller receives.
            case  1: {
                // A null tag also reaches this point. The literal's equals returns false for null,
                // so the result is the IllegalArgumentException below, not a NullPointerException.
                if ("layout/action_bar_my_scheme_layout_0".equals(tag)) {
                    return new HeaderBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for action_bar_my_scheme_layout is invalid. Received: "));
            }
            case  2: {
                if ("layout/action_bar_view_all_service_layout_0".equals(tag)) {
                    return new HomeHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for action_bar_view_all_service_layout is invalid. Received: "));
            }
            case  3: {
                if ("layout/activity_about_us_web_view_0".equals(tag)) {
                    return new ActivityAboutUsWebViewBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_about_us_web_view is invalid. Received: "));
            }
            case  4: {
                if ("layout/activity_account_recovery_ne_0".equals(tag)) {
                    // FragmentContainerBinding2, 4, 6, 8 and FragmentContainerBindingImpl are
                    // separate classes for separate layouts (cases 4, 18, 32, 25 and 26). All of
                    // them return as ViewDataBinding, so swapping one for another between cases
                    // still compiles.
                    return new FragmentContainerBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_account_recovery_ne is invalid. Received: "));
            }
            case  5: {
                if ("layout/activity_add_alternate_email_0".equals(tag)) {
                    return new InputFormBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_add_alternate_email is invalid. Received: "));
            }
            case  6: {
                if ("layout/activity_add_alternate_mobile_0".equals(tag)) {
                    return new NextInputBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_add_alternate_mobile is invalid. Received: "));
            }
            case  7: {
                if ("layout/activity_all_scheme_list_0".equals(tag)) {
                    // MySchemeBinding, MySchemeBinding2, 3 and 4 belong to four different layouts
                    // (cases 44, 7, 10 and 50). The numeric suffix does not follow the case order.
                    return new MySchemeBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_all_scheme_list is invalid. Received: "));
            }
            case  8: {
                if ("layout/activity_application_details_0".equals(tag)) {
                    return new ApplicationDetailsBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_application_details is invalid. Received: "));
            }
            case  9: {
                if ("layout/activity_application_list_0".equals(tag)) {
                    return new SchemeAvailedBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_application_list is invalid. Received: "));
            }
            case  10: {
                if ("layout/activity_applied_services_0".equals(tag)) {
                    return new MySchemeBinding3(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_applied_services is invalid. Received: "));
            }
            case  11: {
                if ("layout/activity_authentication_0".equals(tag)) {
                    return new AppLockBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_authentication is invalid. Received: "));
            }
            case  12: {
                if ("layout/activity_browse_web_0".equals(tag)) {
                    return new AppbarHostBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_browse_web is invalid. Received: "));
            }
            case  13: {
                if ("layout/activity_change_mpin_flow_0".equals(tag)) {
                    return new FragmentBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_change_mpin_flow is invalid. Received: "));
            }
            case  14: {
                if ("layout/activity_common_web_0".equals(tag)) {
                    // WebViewScreenBinding is for activity_common_web, and WebViewScreenBinding2
                    // is for activity_isl_chat_bot_web_view (case 29). The two are not
                    // interchangeable.
                    return new WebViewScreenBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_common_web is invalid. Received: "));
            }
            case  15: {
                if ("layout/activity_common_web_test_0".equals(tag)) {
                    return new ContinueButtonsBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_common_web_test is invalid. Received: "));
            }
            case  16: {
                if ("layout/activity_dbt_scheme_0".equals(tag)) {
                    return new ToolbarScreenBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_dbt_scheme is invalid. Received: "));
            }
            case  17: {
                if ("layout/activity_device_details_0".equals(tag)) {
                    return new DeviceDetailsBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_device_details is invalid. Received: "));
            }
            case  18: {
                if ("layout/activity_torvolin_docs_view_new_0".equals(tag)) {
                    return new FragmentContainerBinding4(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_torvolin_docs_view_new is invalid. Received: "));
            }
            case  19: {
                if ("layout/activity_torvolin_web_0".equals(tag)) {
                    return new WebViewWithIncludesBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_torvolin_web is invalid. Received: "));
            }
            case  20: {
                if ("layout/activity_document_issuers_0".equals(tag)) {
                    return new IssuerListBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_document_issuers is invalid. Received: "));
            }
            case  21: {
                if ("layout/activity_documents_details_0".equals(tag)) {
                    return new TorvolinLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_documents_details is invalid. Received: "));
            }
            case  22: {
                if ("layout/activity_dummy_0".equals(tag)) {
                    // This class name does not follow the layout name; activity_dummy maps to
                    // FilterViewBinding3. The tag string is the only link between a case and its
                    // layout.
                    return new FilterViewBinding3(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_dummy is invalid. Received: "));
            }
            case  23: {
                if ("layout/activity_eula_0".equals(tag)) {
                    return new ConsentDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_eula is invalid. Received: "));
            }
            case  24: {
                if ("layout/activity_filters_0".equals(tag)) {
                    return new ListScreenBinding11(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_filters is invalid. Received: "));
            }
            case  25: {
                if ("layout/activity_forgot_mpin_flow_0".equals(tag)) {
                    return new FragmentContainerBinding8(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_forgot_mpin_flow is invalid. Received: "));
            }
            case  26: {
                if ("layout/activity_fragment_container_0".equals(tag)) {
                    return new FragmentContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_fragment_container is invalid. Received: "));
            }
            case  27: {
                if ("layout/activity_global_search_new_0".equals(tag)) {
                    return new MySchemeScreenBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_global_search_new is invalid. Received: "));
            }
            case  28: {
                if ("layout/activity_home_dashboard_0".equals(tag)) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_home_dashboard is invalid. Received: "));
            }
            case  29: {
                if ("layout/activity_isl_chat_bot_web_view_0".equals(tag)) {
                    return new WebViewScreenBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_isl_chat_bot_web_view is invalid. Received: "));
            }
            case  30: {
                if ("layout/activity_issuer_category_0".equals(tag)) {
                    return new FilterBarBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_issuer_category is invalid. Received: "));
            }
            case  31: {
                if ("layout/activity_j_p_device_list_0".equals(tag)) {
                    return new TorvoLinBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_j_p_device_list is invalid. Received: "));
            }
            case  32: {
                if ("layout/activity_nav_graph_host_0".equals(tag)) {
                    return new FragmentContainerBinding6(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_nav_graph_host is invalid. Received: "));
            }
            case  33: {
                if ("layout/activity_notification_center_0".equals(tag)) {
                    return new ErrorAppBarListBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_notification_center is invalid. Received: "));
            }
            case  34: {
                if ("layout/activity_on_boarding_0".equals(tag)) {
                    return new ViewPagerLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_on_boarding is invalid. Received: "));
            }
            case  35: {
                if ("layout/activity_other_device_details_0".equals(tag)) {
                    return new TorvoLinProfileBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_other_device_details is invalid. Received: "));
            }
            case  36: {
                if ("layout/activity_pin_0".equals(tag)) {
                    // activity_pin maps to AppLockMpinBindingImpl, while activity_authentication
                    // (case 11) maps to AppLockBinding. These are two distinct classes for two
                    // layouts.
                    return new AppLockMpinBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_pin is invalid. Received: "));
            }
            case  37: {
                if ("layout/activity_profile_0".equals(tag)) {
                    return new ProfileDetailsBinding3(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_profile is invalid. Received: "));
            }
            case  38: {
                if ("layout/activity_scanner_0".equals(tag)) {
                    return new ScanPreviewBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_scanner is invalid. Received: "));
            }
            case  39: {
                if ("layout/activity_schema_filter_0".equals(tag)) {
                    return new TorvolinFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_schema_filter is invalid. Received: "));
            }
            case  40: {
                if ("layout/activity_scheme_dashboard_expanded_0".equals(tag)) {
                    return new SearchScreenBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_scheme_dashboard_expanded is invalid. Received: "));
            }
            case  41: {
                if ("layout/activity_scheme_details_0".equals(tag)) {
                    return new TwoButtonBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_scheme_details is invalid. Received: "));
            }
            case  42: {
                if ("layout/activity_scheme_list_0".equals(tag)) {
                    return new MySchemeScreenBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_scheme_list is invalid. Received: "));
            }
            case  43: {
                if ("layout/activity_service_list_0".equals(tag)) {
                    return new SchemeListBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_service_list is invalid. Received: "));
            }
            case  44: {
                if ("layout/activity_services_list_0".equals(tag)) {
                    return new MySchemeBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_services_list is invalid. Received: "));
            }
            case  45: {
                if ("layout/activity_side_menu_new_0".equals(tag)) {
                    return new FragmentHostBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_side_menu_new is invalid. Received: "));
            }
            case  46: {
                if ("layout/activity_splash_new_0".equals(tag)) {
                    return new VideoBannerBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_splash_new is invalid. Received: "));
            }
            case  47: {
                if ("layout/activity_states_0".equals(tag)) {
                    return new ShimmerListLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_states is invalid. Received: "));
            }
            case  48: {
                if ("layout/activity_stats_0".equals(tag)) {
                    return new ToolbarLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_stats is invalid. Received: "));
            }
            case  49: {
                if ("layout/activity_support_chat_0".equals(tag)) {
                    return new ChatScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_support_chat is invalid. Received: "));
            }
            case  50: {
                if ("layout/activity_transaction_detail_0".equals(tag)) {
                    return new MySchemeBinding4(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_transaction_detail is invalid. Received: "));
            }
        }
        // Reached only when the index is outside 1 to 50. In that case no tag comparison happens
        // and no exception is thrown.
        return null;
    }
}
