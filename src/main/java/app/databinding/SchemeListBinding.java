/*
 * This is an abstract data-binding base for a scheme list layout; it holds typed references to the
 * layout's views and included sub-bindings. The constructor stores each view under its layout name
 * and then again under a second set of field names, so two or three fields can point at the same
 * object. For example, mainContent and container hold the same ConstraintLayout, and
 * schemeHeaderBinding, bannerShimmer and bannerLoadingLayout all hold one ShimmerBinding7. Every
 * field is final and is set only here, so a subclass must pass all views through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.utils.SchemeListInclude;

public abstract class SchemeListBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public final ConstraintLayout header;

  public final ConstraintLayout footer;

  public final HomeLayoutBinding emptyState;

  public final SchemeListInclude calraNix;

  public final RecyclerOnlyBinding schemeHeader;

  public final ShimmerBinding7 schemeHeaderBinding;

  public final SchemeListInclude schemeSort;

  public final MainMenuBinding loadingView;

  public final SchemeListInclude schemeSearch;

  public final SchemeListInclude schemeTabs;

  public final SchemeListInclude schemeBanner;

  public final NestedScrollView scrollContainer;

  public final ProgressBar progressBar;

  public final RelativeLayout listLayout;

  public final RecyclerView recyclerList;

  public final TextView titleView;

  // The same views under the names the scheme dashboard and its observers read.
  public final HomeLayoutBinding exploreSchemes;

  public final ShimmerBinding7 bannerShimmer;

  public final ConstraintLayout mainContent;

  public final TextView schemesCount;

  public final SchemeListInclude inRecommendedSchemes;

  public final SchemeListInclude inSchemeList;

  public final SchemeListInclude inAvailedSchemes;

  public final SchemeListInclude inTrendingSchemes;

  public final SchemeListInclude inBookmarkedSchemes;
  // And under the names the dashboard observers and watchers read.
  public final RecyclerOnlyBinding bannerLayout;
  public final ShimmerBinding7 bannerLoadingLayout;
  public final ProgressBar searchProgressBar;
  public final TextView searchMessageText;
  public final MainMenuBinding headerLayout;
  public final ConstraintLayout searchResultsLayout;


  /**
   * The parameter order must match the order in which the subclass casts entries from its mapped
   * bindings array. Swapping two parameters of the same type would still compile but would wire
   * the wrong view.
   */
  public SchemeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ConstraintLayout header,
      ConstraintLayout footer, HomeLayoutBinding emptyState, SchemeListInclude calraNix,
      RecyclerOnlyBinding schemeHeader, ShimmerBinding7 schemeHeaderBinding,
      SchemeListInclude schemeSort, MainMenuBinding loadingView, SchemeListInclude schemeSearch,
      SchemeListInclude schemeTabs, SchemeListInclude schemeBanner,
      AppCompatImageView filterIcon, AppCompatImageView sortIcon, NestedScrollView scrollContainer,
      ProgressBar progressBar, RelativeLayout listLayout, RecyclerView recyclerList,
      TextView titleView, TextView emptyTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.footer = footer;
    this.emptyState = emptyState;
    this.calraNix = calraNix;
    this.schemeHeader = schemeHeader;
    this.schemeHeaderBinding = schemeHeaderBinding;
    this.schemeSort = schemeSort;
    this.loadingView = loadingView;
    this.schemeSearch = schemeSearch;
    this.schemeTabs = schemeTabs;
    this.schemeBanner = schemeBanner;
    this.scrollContainer = scrollContainer;
    this.progressBar = progressBar;
    this.listLayout = listLayout;
    this.recyclerList = recyclerList;
    this.titleView = titleView;
    // From here on, each alias is assigned from a parameter that is already stored above, so a
    // view that is rewired must be changed under both names. searchMessageText is the only field
    // filled from emptyTitle.
    this.exploreSchemes = emptyState;
    this.bannerShimmer = schemeHeaderBinding;
    this.mainContent = container;
    this.schemesCount = titleView;
    // The five in*Schemes names map onto the SchemeListInclude parameters in a different order
    // from their layout names. For example, inRecommendedSchemes is schemeSearch and
    // inBookmarkedSchemes is schemeSort.
    this.inRecommendedSchemes = schemeSearch;
    this.inSchemeList = calraNix;
    this.inAvailedSchemes = schemeTabs;
    this.inTrendingSchemes = schemeBanner;
    this.inBookmarkedSchemes = schemeSort;
    this.bannerLayout = schemeHeader;
    this.bannerLoadingLayout = schemeHeaderBinding;
    this.searchProgressBar = progressBar;
    this.searchMessageText = emptyTitle;
    this.headerLayout = loadingView;
    this.searchResultsLayout = header;
  }
}
