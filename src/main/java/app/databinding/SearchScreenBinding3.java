/*
 * Abstract binding for a search screen that holds the search box, the back and clear buttons, and
 * a list and root layout that are each exposed under two names. It also keeps a back-click
 * function slot that getOnBackClick returns.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class SearchScreenBinding3 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ConstraintLayout container;

  public final ImageView backButton;

  public final ConstraintLayout rootLayout;

  public final EditText searchInput;

  public final ImageView clearButton;

  public final RecyclerView listView;

  public Function0<Unit> mBackClick;

  public SearchScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ConstraintLayout rootLayout, EditText searchInput,
      ImageView searchIcon, ImageView clearButton, RecyclerView listView,
      ConstraintLayout roundedBorder, TextView suggestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // recyclerView and listView are the same RecyclerView, and container and rootLayout the same
    // ConstraintLayout; searchIcon, roundedBorder and suggestionTitle are not stored.
    this.recyclerView = listView;
    this.container = rootLayout;
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.listView = listView;
  }

  public abstract void setOnBackClick(Function0<Unit> backClick);
  /**
   * Returns mBackClick, which this class never writes; it stays null unless other code assigns the
   * field.
   */
  public Function0<Unit> getOnBackClick() {
    return mBackClick;
  }
}
