/*
 * Holds the views of a search screen: a text field, search, clear and filter icons, an empty-state
 * text, a progress bar and a results list, plus a retry callback.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class SearchResultsBinding4 extends ViewDataBinding {
  public final ConstraintLayout container;

  public final EditText searchInput;

  public final ImageView searchIcon;

  public final ImageView clearIcon;

  public final ImageView filterIcon;

  public final TextView emptyText;

  public final ProgressBar progressBar;

  public final RecyclerView resultsList;

  /**
   * No setter or getter for this callback is declared in this class, and it is null until
   * assigned.
   */
  public Function0<Unit> mOnRetryClick;

  /**
   * Eight of the eleven view parameters are kept; view1, searchLayout and filterText are not
   * stored.
   */
  public SearchResultsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      View view1, ConstraintLayout container, EditText searchInput, ImageView searchIcon,
      ImageView clearIcon, ImageView filterIcon, TextView emptyText, ProgressBar progressBar,
      RecyclerView resultsList, ConstraintLayout searchLayout, TextView filterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.filterIcon = filterIcon;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.resultsList = resultsList;
  }
}
