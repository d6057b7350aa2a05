/*
 * Abstract binding base whose constructor takes a LinearProgressIndicator and eight TextViews but
 * forwards only the binding component, root and local field count, keeping no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class LinearProgressBinding extends ViewDataBinding {
  public LinearProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView available, TextView availableText, TextView availableTitle, TextView bg,
      LinearProgressIndicator indicator, TextView total, TextView totalText, TextView totalTitle,
      TextView usage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
