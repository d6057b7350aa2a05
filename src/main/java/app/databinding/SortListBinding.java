/*
 * Holds the views of a searchable, sortable list and stores several of them under more than one
 * name. The search field is kept as searchEdit, searchView and searchInput. The search icon is
 * kept as ivSearchIcon and searchIcon, the clear icon as clearSearch and clearIcon, the list as
 * recyclerView and resultsList, the sort value as sortOrder and sortValue, and the root layout as
 * errorContainer and rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class SortListBinding extends ViewDataBinding {
  /** searchEdit and ivSearchIcon: the names the side menu's ClickHandler (kind 21) uses. */
  public final EditText searchEdit;

  public final ImageView ivSearchIcon;

  public final TextView sortOrder;

  public final RecyclerView recyclerView;

  public final TextView documentCount;

  public final ImageView clearSearch;

  public final EditText searchView;

  public final ConstraintLayout errorContainer;

  public final ImageView backIcon;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final EditText searchInput;

  public final ImageView clearIcon;

  public final ImageView searchIcon;

  public final RecyclerView resultsList;

  public final ImageView sortIcon;

  public final TextView sortLabel;

  public final TextView sortValue;

  public Function0<Unit> mOnBackClick;

  public Function0<Unit> mOnSortClick;

  /**
   * Each alias is assigned the same parameter as its twin, so every pair holds one object; for
   * example, hiding errorContainer hides rootLayout. countText is kept only as documentCount.
   */
  public SortListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, CardView chipContainer, ConstraintLayout rootLayout,
      TextView titleText, EditText searchInput, ConstraintLayout searchBar, ImageView closeIcon,
      TextView countText, ImageView filterIcon, TextView emptyText, TextView locationText,
      ImageView clearIcon, ImageView searchIcon, RecyclerView resultsList, ConstraintLayout footer,
      ImageView sortIcon, TextView sortLabel, TextView sortValue, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchInput;
    this.ivSearchIcon = searchIcon;
    this.sortOrder = sortValue;
    this.recyclerView = resultsList;
    this.documentCount = countText;
    this.clearSearch = clearIcon;
    this.searchView = searchInput;
    this.errorContainer = rootLayout;
    this.backIcon = backIcon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.resultsList = resultsList;
    this.sortIcon = sortIcon;
    this.sortLabel = sortLabel;
    this.sortValue = sortValue;
  }

  /**
   * Back and sort callbacks go through abstract setters, and the matching public fields stay null
   * until something assigns them.
   */
  public abstract void setOnBackClick(Function0<Unit> onBackClick);

  public abstract void setOnSortClick(Function0<Unit> onSortClick);
}
