/*
 * Abstract binding for an app bar layout that keeps only the AppBarLayout as a field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding7 extends ViewDataBinding {
  public final AppBarLayout appBar;

  /**
   * The two title text views, the language icon and the toolbar are accepted but dropped, so
   * callers reach them only through appBar or the root view.
   */
  public AppBarBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatTextView tvScreenTitle, AppCompatImageView ivLanguage,
      AppCompatTextView tvTempLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }
}
