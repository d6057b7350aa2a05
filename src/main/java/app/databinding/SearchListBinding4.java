/*
 * Abstract binding for a search screen. It has a text input, a results RecyclerView with an
 * empty-state text, a RelativeLayout, two image views and an included layout bound through its own
 * ProgressBinding4. The constructor copies these views into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding4 extends ViewDataBinding {

  public final EditText searchInput;
  public final ImageView imageView;
  public final ProgressBinding4 toolbarView;
  public final ImageView imageView2;
  public final RecyclerView recyclerView;
  public final RelativeLayout relativeLayout;
  public final TextView emptyText;

  public SearchListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
       ConstraintLayout main,
       EditText searchInput,
       ImageView backButton,
       ProgressBinding4 toolbarView,
       ImageView micButton,
       ImageView imageView2,
       RecyclerView recyclerView,
       RelativeLayout relativeLayout,
       TextView emptyText,
       View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    // The view passed as backButton is exposed under the name imageView.
    this.imageView = backButton;
    // Nested binding for the included toolbar layout, which gives access to that layout's own
    // views.
    this.toolbarView = toolbarView;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.emptyText = emptyText;
  }
}
