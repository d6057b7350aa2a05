/*
 * Holds the views of a searchable list screen under a toolbar: a header binding, a content binding
 * also exposed as emptyState, a search field with search and clear icons, and a results list. Four
 * of these views also get a second name that points at the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarSearchBinding extends ViewDataBinding {
  public final HeaderBinding header;

  public final ThreeTextIconBinding content;

  public final EditText searchInput;

  public final ImageView searchIcon;

  public final ImageView clearIcon;

  public final RecyclerView resultsList;

  public final Toolbar toolbar;
  // The same views under the names the applied services screen reads.
  public final EditText searchEditText;
  public final RecyclerView servicesRecyclerView;
  public final ImageView cancelSearchButton;
  public final ThreeTextIconBinding emptyState;

  /**
   * Seven of the sixteen view parameters are stored under their own names. Then searchInput,
   * resultsList, clearIcon and content are stored again as searchEditText, servicesRecyclerView,
   * cancelSearchButton and emptyState.
   */
  public ToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding header, AppBarLayout container, ConstraintLayout mainContainer,
      ThreeTextIconBinding content, ConstraintLayout searchBar, EditText searchInput,
      ImageView searchIcon, ImageView searchIconImageView, ImageView iconView, ImageView clearIcon,
      RelativeLayout emptyListLayout, RecyclerView resultsList, Toolbar toolbar,
      TextView emptyText, View divider, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.content = content;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.resultsList = resultsList;
    this.toolbar = toolbar;
    this.searchEditText = searchInput;
    this.servicesRecyclerView = resultsList;
    this.cancelSearchButton = clearIcon;
    this.emptyState = content;
  }
}
