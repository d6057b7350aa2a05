/*
 * Abstract binding base that keeps only the Toolbar from its constructor arguments, exposed as a
 * public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding6 extends ViewDataBinding {
  public ToolbarBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appBarIcon, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public final Toolbar toolbar;
}
