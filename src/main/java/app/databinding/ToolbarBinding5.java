/*
 * Abstract binding with a LinearLayout and a nested AppBarBinding5 for an included header layout,
 * both stored once as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding5 extends ViewDataBinding {

  public final AppBarBinding5 headerView;
  public final LinearLayout linearLayout;

  public ToolbarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
       AppBarBinding5 headerView,
       LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.linearLayout = linearLayout;
  }
}
