/*
 * Abstract base for a binding whose layout root is a ConstraintLayout. It keeps that root and a
 * Kotlin click-callback field, and leaves the setter for the callback to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class CalculatorsViewBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public Function0<Unit> mOnCalculatorsViewClick;

  public CalculatorsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView searchIcon, AppCompatTextView subtitleText,
      TextView titleText, TextView viewAllButton) {
    // ViewDataBinding uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setOnCalculatorsViewClick(Function0<Unit> onCalculatorsViewClick);
}
