/*
 * Abstract binding base that keeps five of its layout's views as final fields: chip, container,
 * card, subtitle and progressIndicator.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressChipBinding extends ViewDataBinding {
  public final Chip chip;

  public final ConstraintLayout container;

  public final CardView card;

  public final TextView subtitle;

  public final CircularProgressIndicator progressIndicator;

  public ProgressChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chip, Chip chrono, ConstraintLayout container, CardView card, TextView icon,
      ImageView image, TextView subtitle, CircularProgressIndicator progressIndicator,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The chip field receives the Chip argument chrono, not the ConstraintLayout parameter named
    // chip. The icon, image and title arguments are not stored.
    this.chip = chrono;
    this.container = container;
    this.card = card;
    this.subtitle = subtitle;
    this.progressIndicator = progressIndicator;
  }
}
