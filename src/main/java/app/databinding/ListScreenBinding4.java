/*
 * Abstract binding for a list screen with a toolbar, a search box, action buttons, a progress bar,
 * a list and an empty state. The constructor stores nineteen views under one set of names. It then
 * stores four of them again under the names other list code reads, plus the loadingIcon argument,
 * which has no primary field. Each alias refers to the same view object as its primary field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding4 extends ViewDataBinding {
  public final HeaderBinding toolbarLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout bottomLayout;

  public final EditText searchInput;

  public final ImageView closeButton;

  public final ImageView backButton;

  public final ImageView shareButton;

  public final ImageView infoButton;

  public final ImageView filterButton;

  public final ProgressBar loadingBar;

  public final RecyclerView listView;

  public final RelativeLayout emptyLayout;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  public final TextView statusText;

  public final TextView messageText;

  public final TextView footerText;
  // The same view under the name the scheme list reads.
  public final TextView tvNumber;
  // And under the names the scheme list watchers read.
  public final EditText etSearch;
  public final ImageView ivClearSearch;
  /**
   * loadingIcon has no field of its own, so ivSearchIcon is the only way to reach it.
   */
  public final ImageView ivSearchIcon;
  /**
   * Shares loadingBar, so showing load-more progress shows the main loading bar, since they are
   * one view.
   */
  public final ProgressBar loadMoreProgress;

  /**
   * appBarLayout, layoutSearch, divider, dividerFirst and separator are accepted but not stored.
   * The argument order must match the subclass's slot order.
   */
  public ListScreenBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding toolbarLayout, AppBarLayout appBarLayout, ConstraintLayout contentLayout,
      ConstraintLayout bottomLayout, ConstraintLayout layoutSearch, EditText searchInput,
      View divider, ImageView closeButton, ImageView backButton, ImageView shareButton,
      ImageView loadingIcon, ImageView infoButton, ImageView filterButton, ProgressBar loadingBar,
      RecyclerView listView, RelativeLayout emptyLayout, Toolbar toolbar, TextView titleText,
      TextView subtitleText, TextView countText, TextView statusText, TextView messageText,
      TextView footerText, View dividerFirst, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.searchInput = searchInput;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.infoButton = infoButton;
    this.filterButton = filterButton;
    this.loadingBar = loadingBar;
    this.listView = listView;
    this.emptyLayout = emptyLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.statusText = statusText;
    this.messageText = messageText;
    this.footerText = footerText;
    // The alias assignments reuse the same arguments as the primary ones. For example, etSearch is
    // searchInput, so a TextWatcher added through either name fires for edits in the one box.
    this.tvNumber = statusText;
    this.etSearch = searchInput;
    this.ivClearSearch = closeButton;
    this.ivSearchIcon = loadingIcon;
    this.loadMoreProgress = loadingBar;
  }
}
