/*
 * Abstract binding base that keeps a title TextView and a spinner TextView, plus clickAction and
 * text fields. setHint and setTitle are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class TitleSpinnerBinding extends ViewDataBinding {
  public Function0<Unit> clickAction;

  /**
   * Neither text nor clickAction is assigned here; subclasses fill them.
   */
  public String text;

  public final TextView spinner;

  public final TextView titleView;

  public TitleSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.spinner = spinner;
  }

  public abstract void setHint(String text);

  public abstract void setTitle(String text);
}
