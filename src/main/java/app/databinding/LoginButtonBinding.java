/*
 * Abstract binding that keeps a FrameLayout and an included LoginPromptBinding as final fields. It
 * also has a mutable click listener that subclasses set through setOnLoginClicked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public abstract class LoginButtonBinding extends ViewDataBinding {
  public final LoginPromptBinding includedLayout;

  /**
   * Not assigned in this class, so it stays null until a subclass's setOnLoginClicked stores a
   * value.
   */
  public Function1<View, Unit> loginClickListener;

  public final FrameLayout frameLayout;

  public LoginButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LoginPromptBinding included) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.includedLayout = included;
  }

  public abstract void setOnLoginClicked(Function1<View, Unit> loginClickListener);
}
