/*
 * Wraps a card layout for data binding, keeping only the CardView as a field; the
 * LinearLayoutCompat passed to the constructor is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardContainerBinding2 extends ViewDataBinding {
  public final CardView cardView;

  public CardContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
