/*
 * Abstract binding for a progress overlay that keeps the RelativeLayout, the AppCompat text view
 * and the progress text view from its constructor arguments under new field names. ViewDataBinding
 * receives only the component, the root and the field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding3 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final TextView labelView;

  /**
   * Parameter view becomes rootLayout, appCompatTextView becomes messageView, and progressText
   * becomes labelView.
   */
  public ProgressBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayout, ProgressBar progressIndicator, RelativeLayout view,
      AppCompatTextView appCompatTextView, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = view;
    this.messageView = appCompatTextView;
    this.labelView = progressText;
  }
}
