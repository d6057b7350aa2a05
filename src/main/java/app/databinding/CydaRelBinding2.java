/*
 * Abstract binding whose constructor receives every view of its layout but stores only eleven of
 * them as final fields; errorLayout, retryButton and container are dropped. mCydaRel is a public
 * slot for the bound data, and setCydaRelData is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;

/**
 * Detail screen for one CydaRelData: header images, a progress bar, a list and several text
 * fields.
 */
public abstract class CydaRelBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView schemeIcon;

  public final ImageView bannerImage;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView nameText;

  /**
   * Not final and not assigned in this class, so it starts null.
   */
  public CydaRelData mCydaRel;

  public final TextView ministryText;

  public final TextView descriptionText;

  public final TextView benefitsText;

  public final TextView eligibilityText;

  /**
   * The parameters follow the binding's slot order, so a subclass must pass the views in exactly
   * this sequence; only those that have fields are assigned below.
   */
  public CydaRelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout errorLayout, ImageView schemeIcon,
      ImageView bannerImage, ImageView retryButton, LinearLayoutCompat container,
      ProgressBar progressBar, RecyclerView recyclerView, TextView titleText, TextView nameText,
      TextView ministryText, TextView descriptionText, TextView benefitsText,
      TextView eligibilityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.schemeIcon = schemeIcon;
    this.bannerImage = bannerImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.nameText = nameText;
    this.ministryText = ministryText;
    this.descriptionText = descriptionText;
    this.benefitsText = benefitsText;
    this.eligibilityText = eligibilityText;
  }

  /**
   * The only abstract member, so a concrete subclass needs to implement just this setter.
   */
  public abstract void setCydaRelData(CydaRelData cydaRelData);
}
