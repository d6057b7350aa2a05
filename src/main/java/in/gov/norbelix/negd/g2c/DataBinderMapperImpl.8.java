package in.gov.norbelix.negd.g2c;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.StringHelpers;
import app.databinding.ProgressStateBindingImpl;
import app.databinding.ButtonPanelBindingImpl;
import app.databinding.SchemeHitBinding2;
import app.databinding.SearchBarBinding3;
import app.databinding.ToolbarBinding3;
import app.databinding.AppBarBinding8;
import app.databinding.SchemeAvailedItemBindingImpl;
import app.databinding.LanvaRaItemBinding;
import app.databinding.ImageCardBinding3;
import app.databinding.FontSizeBinding3;
import app.databinding.ProgressRecyclerBinding;
import app.databinding.RelativeContainerBinding;
import app.databinding.BreakupBinding;
import app.databinding.FaqItemBindingImpl;
import app.databinding.SortFilterAppBarBindingImpl;
import app.databinding.CalculatorsViewBinding2;
import app.databinding.LoginButtonBinding3;
import app.databinding.ItemRowBinding;
import app.databinding.SingleViewBinding;
import app.databinding.ShimmerLoadingBindingImpl;
import app.databinding.ViewJobsBinding2;
import app.databinding.LoginRequiredBinding3;
import app.databinding.SimpleListBinding2;
import app.databinding.PlaceholderLayoutBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.DashboardCountsBinding;
import app.databinding.ShimmerLayoutBinding2;
import app.databinding.ProfileCompleteBinding;
import app.databinding.FooterBinding;
import app.databinding.ShimmerListBinding2;
import app.databinding.MainContentBinding;
import app.databinding.SchemeSummaryBinding;
import app.databinding.HeaderBinding6;
import app.databinding.LinearContainerBinding4;
import app.databinding.LinearLayoutBinding;
import app.databinding.HomeScreenBinding2;
import app.databinding.CardItemBinding;
import app.databinding.ShimmerListBindingImpl;
import app.databinding.SchemeInfoBinding;
import app.databinding.SchemeBinding3;
import app.databinding.CalculatorItemBinding;
import app.databinding.RecyclerPanelBinding;
import app.databinding.ExploreServiceBinding;
import app.databinding.ListItemBinding3;
import app.databinding.ExploreServiceBinding2;
import app.databinding.ShimmerHeaderBinding;
import app.databinding.LoginRequiredBinding2;
import app.databinding.SimpleLinearBinding;
import app.databinding.ServiceTagBinding3;
import app.databinding.LayoutDashboardServiceTagMappingItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout indices, root-view tags and binding-resource ids to data binding objects for this
 * module. It extends the androidx data binding DataBinderMapper so the framework can ask it for
 * bindings, BR names and layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for internal layout indices 301 to 350 after checking the view's tag;
   * returns null for any other index.
   */
  public static ViewDataBinding createBindingForLayouts301To350(DataBindingComponent component, View view,
      int layoutIndex, Object tag) {
    // The indices come from the binding table and run contiguously from 301 to 350, one case per
    // layout. Each case pairs a layout's root tag with a binding class, and the class names do not
    // follow the layout names. Keep each tag and constructor together when moving or adding cases.
    switch(layoutIndex) {
      case 301: {
        // The tag must equal "layout/<name>_0" exactly. A tag for any other variant of the same
        // layout fails this check and reaches the throw below. A null tag also fails, because
        // equals is called on the literal, so null gives IllegalArgumentException rather than
        // NullPointerException.
        if ("layout/item_view_myumang_empty_0".equals(tag)) {
          return new ProgressStateBindingImpl(component, view);
        }
        // A known index with a wrong tag is an error and throws, unlike an unknown index, which
        // returns null. The message carries both the layout name and the tag that was received.
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for item_view_myumang_empty is invalid. Received: "));
      }
      case 302: {
        if ("layout/jp_popup_layout_0".equals(tag)) {
          return new ButtonPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for jp_popup_layout is invalid. Received: "));
      }
      case 303: {
        if ("layout/layout_all_scheme_list_item_view_0".equals(tag)) {
          return new SchemeHitBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_all_scheme_list_item_view is invalid. Received: "));
      }
      case 304: {
        if ("layout/layout_app_common_search_bar_0".equals(tag)) {
          return new SearchBarBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_app_common_search_bar is invalid. Received: "));
      }
      case 305: {
        if ("layout/layout_app_toolbar_0".equals(tag)) {
          return new ToolbarBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_app_toolbar is invalid. Received: "));
      }
      case 306: {
        if ("layout/layout_appbar_toolbar_0".equals(tag)) {
          return new AppBarBinding8(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_appbar_toolbar is invalid. Received: "));
      }
      case 307: {
        if ("layout/layout_applied_scheme_application_item_0".equals(tag)) {
          return new SchemeAvailedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_applied_scheme_application_item is invalid. Received: "));
      }
      case 308: {
        if ("layout/layout_assets_sold_list_item_0".equals(tag)) {
          return new LanvaRaItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_assets_sold_list_item is invalid. Received: "));
      }
      case 309: {
        if ("layout/layout_banner_item_0".equals(tag)) {
          return new ImageCardBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_banner_item is invalid. Received: "));
      }
      case 310: {
        if ("layout/layout_bottom_sheet_browser_0".equals(tag)) {
          return new FontSizeBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_bottom_sheet_browser is invalid. Received: "));
      }
      case 311: {
        if ("layout/layout_bottom_sheet_scheme_filter_0".equals(tag)) {
          return new ProgressRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_bottom_sheet_scheme_filter is invalid. Received: "));
      }
      case 312: {
        if ("layout/layout_bottom_tab_boi_0".equals(tag)) {
          return new RelativeContainerBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_bottom_tab_boi is invalid. Received: "));
      }
      case 313: {
        if ("layout/layout_calculation_breakup_item_view_0".equals(tag)) {
          return new BreakupBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_calculation_breakup_item_view is invalid. Received: "));
      }
      case 314: {
        if ("layout/layout_calculatior_faq_item_view_0".equals(tag)) {
          return new FaqItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_calculatior_faq_item_view is invalid. Received: "));
      }
      case 315: {
        if ("layout/layout_common_list_app_bar_0".equals(tag)) {
          return new SortFilterAppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_common_list_app_bar is invalid. Received: "));
      }
      case 316: {
        if ("layout/layout_dashboard_calculators_0".equals(tag)) {
          return new CalculatorsViewBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_calculators is invalid. Received: "));
      }
      case 317: {
        if ("layout/layout_dashboard_enable_biometric_login_0".equals(tag)) {
          return new LoginButtonBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_enable_biometric_login is invalid. Received: "));
      }
      case 318: {
        if ("layout/layout_dashboard_explore_scheme_item_0".equals(tag)) {
          return new ItemRowBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_explore_scheme_item is invalid. Received: "));
      }
      case 319: {
        if ("layout/layout_dashboard_explore_scheme_shimmer_0".equals(tag)) {
          return new SingleViewBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_explore_scheme_shimmer is invalid. Received: "));
      }
      case 320: {
        if ("layout/layout_dashboard_home_scheme_recommended_0".equals(tag)) {
          return new ShimmerLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_home_scheme_recommended is invalid. Received: "));
      }
      case 321: {
        if ("layout/layout_dashboard_job_opportunities_view_0".equals(tag)) {
          return new ViewJobsBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_job_opportunities_view is invalid. Received: "));
      }
      case 322: {
        if ("layout/layout_dashboard_login_required_view_0".equals(tag)) {
          return new LoginRequiredBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_login_required_view is invalid. Received: "));
      }
      case 323: {
        if ("layout/layout_dashboard_myumang_banner_0".equals(tag)) {
          return new SimpleListBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_myumang_banner is invalid. Received: "));
      }
      case 324: {
        if ("layout/layout_dashboard_myumang_error_0".equals(tag)) {
          return new PlaceholderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_myumang_error is invalid. Received: "));
      }
      case 325: {
        if ("layout/layout_dashboard_myumang_quick_services_0".equals(tag)) {
          return new RecyclerListBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_myumang_quick_services is invalid. Received: "));
      }
      case 326: {
        if ("layout/layout_dashboard_myumang_stats_0".equals(tag)) {
          return new DashboardCountsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_myumang_stats is invalid. Received: "));
      }
      case 327: {
        if ("layout/layout_dashboard_myumang_stats_shimmer_0".equals(tag)) {
          return new ShimmerLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_myumang_stats_shimmer is invalid. Received: "));
      }
      case 328: {
        if ("layout/layout_dashboard_profile_0".equals(tag)) {
          return new ProfileCompleteBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_profile is invalid. Received: "));
      }
      case 329: {
        if ("layout/layout_dashboard_scheme_availed_item_0".equals(tag)) {
          return new FooterBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_scheme_availed_item is invalid. Received: "));
      }
      case 330: {
        if ("layout/layout_dashboard_scheme_bookmarks_0".equals(tag)) {
          return new ShimmerListBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_scheme_bookmarks is invalid. Received: "));
      }
      case 331: {
        if ("layout/layout_dashboard_scheme_explore_0".equals(tag)) {
          return new MainContentBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_scheme_explore is invalid. Received: "));
      }
      case 332: {
        if ("layout/layout_dashboard_scheme_explore_item_0".equals(tag)) {
          return new SchemeSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_scheme_explore_item is invalid. Received: "));
      }
      case 333: {
        if ("layout/layout_dashboard_scheme_list_0".equals(tag)) {
          return new HeaderBinding6(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_scheme_list is invalid. Received: "));
      }
      case 334: {
        if ("layout/layout_dashboard_scheme_other_shimmer_0".equals(tag)) {
          return new LinearContainerBinding4(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_scheme_other_shimmer is invalid. Received: "));
      }
      case 335: {
        if ("layout/layout_dashboard_scheme_recommend_shimmer_0".equals(tag)) {
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_scheme_recommend_shimmer is invalid. Received: "));
      }
      case 336: {
        if ("layout/layout_dashboard_scheme_recommended_0".equals(tag)) {
          return new HomeScreenBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_scheme_recommended is invalid. Received: "));
      }
      case 337: {
        if ("layout/layout_dashboard_scheme_recommended_item_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_scheme_recommended_item is invalid. Received: "));
      }
      case 338: {
        if ("layout/layout_dashboard_scheme_trending_0".equals(tag)) {
          return new ShimmerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_scheme_trending is invalid. Received: "));
      }
      case 339: {
        if ("layout/layout_dashboard_scheme_trending_item_0".equals(tag)) {
          return new SchemeInfoBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_scheme_trending_item is invalid. Received: "));
      }
      case 340: {
        if ("layout/layout_dashboard_schemes_item_0".equals(tag)) {
          return new SchemeBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_schemes_item is invalid. Received: "));
      }
      case 341: {
        if ("layout/layout_dashboard_schemes_track_item_0".equals(tag)) {
          return new CalculatorItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_schemes_track_item is invalid. Received: "));
      }
      case 342: {
        if ("layout/layout_dashboard_service_categories_view_0".equals(tag)) {
          return new RecyclerPanelBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_service_categories_view is invalid. Received: "));
      }
      case 343: {
        if ("layout/layout_dashboard_service_explore_0".equals(tag)) {
          return new ExploreServiceBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_service_explore is invalid. Received: "));
      }
      case 344: {
        if ("layout/layout_dashboard_service_explore_item_0".equals(tag)) {
          return new ListItemBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_service_explore_item is invalid. Received: "));
      }
      case 345: {
        if ("layout/layout_dashboard_service_explore_view_0".equals(tag)) {
          return new ExploreServiceBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_service_explore_view is invalid. Received: "));
      }
      case 346: {
        if ("layout/layout_dashboard_service_list_0".equals(tag)) {
          return new ShimmerHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_service_list is invalid. Received: "));
      }
      case 347: {
        if ("layout/layout_dashboard_service_login_card_0".equals(tag)) {
          return new LoginRequiredBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_service_login_card is invalid. Received: "));
      }
      case 348: {
        if ("layout/layout_dashboard_service_recently_shimmer_0".equals(tag)) {
          return new SimpleLinearBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_service_recently_shimmer is invalid. Received: "));
      }
      case 349: {
        if ("layout/layout_dashboard_service_tag_certificates_item_0".equals(tag)) {
          return new ServiceTagBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_service_tag_certificates_item is invalid. Received: "));
      }
      case 350: {
        if ("layout/layout_dashboard_service_tag_mapping_item_0".equals(tag)) {
          return new LayoutDashboardServiceTagMappingItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat(tag, "The tag for layout_dashboard_service_tag_mapping_item is invalid. Received: "));
      }
      // Null means the index is outside 301..350 or has no entry here. It does not mean the tag
      // was wrong; that case always throws above.
      default:
        return null;
    }
  }

  /**
   * Names the mappers of other modules whose layouts also use data binding. The androidx data
   * binding library merges the mappers it receives from here, so a layout whose mapper is not
   * listed cannot be bound through this chain.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. Adding a dependency means adding a
    // line here, and the capacity can grow with it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper covers the binding-resource ids shared by the androidx binding
    // adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.github.islamkhsh library covers that library's own data-bound
    // layouts.
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-resource id back into its name through the InnerBrLookup table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The cast assumes every value stored in InnerBrLookup.sKeys is a String. A value of any other
    // type would throw ClassCastException here.
    String tmpVal = (String) InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the layout id for a root-view tag, or 0 when the tag is null or not in the table.
   * Android never assigns 0 as a resource id, so callers can treat 0 as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // This check keeps a null tag from reaching the map lookup and returns the same 0 as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // The cast assumes the table stores Integer values. A missing key gives null, so the result
    // cannot be unboxed directly.
    Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing only happens after the null check. Without that check, an unknown tag such as
    // "layout/foo_0" would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }
}
