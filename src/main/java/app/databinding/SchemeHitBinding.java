/*
 * Abstract base for a binding that keeps the root layout, an icon image and four text views as
 * fields. It also holds a SchemeHitsItemFields value in mSchemeHitField.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

public abstract class SchemeHitBinding extends ViewDataBinding {
  public final TextView amountText;

  public final TextView descriptionText;

  public final ImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final TextView statusText;

  public final TextView titleText;

  public SchemeHitsItem.SchemeHitsItemFields mSchemeHitField;

  public SchemeHitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, TextView titleText, TextView descriptionText,
      TextView amountText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  /**
   * Subclasses implement this to accept the fields object; what they do with it and its views is
   * up to each subclass.
   */
  public abstract void setSchemeHitField(SchemeHitsItem.SchemeHitsItemFields schemeHitField);
}
