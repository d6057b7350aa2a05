/*
 * Abstract binding for a public-info popup that holds two chips, four icons, a title label and a
 * description label, plus a nullable view model. The constructor stores the layout's generic view
 * names under different field names. Subclasses implement setViewModel for the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.ui.publicinfo.PublicInfoPopupViewModel;

public abstract class PublicInfoPopupBinding extends ViewDataBinding {

  @Nullable
  public PublicInfoPopupViewModel mViewModel;

  public final Chip chipFirst;
  public final Chip chipSecond;
  public final AppCompatImageView iconFirst;
  public final ImageView iconSecond;
  public final AppCompatImageView iconThird;
  public final AppCompatImageView iconFourth;
  public final AppCompatTextView titleLabel;
  public final AppCompatTextView descriptionLabel;

  public PublicInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
       Chip btn1,
       Chip btn2,
       AppCompatImageView icon1,
       ImageView icon2,
       AppCompatImageView icon3,
       AppCompatImageView icon4,
       ScrollView scrollView3,
       AppCompatTextView textView2,
       AppCompatTextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    // btn1 and btn2 become chipFirst and chipSecond, and icon1 to icon4 become iconFirst to
    // iconFourth. textView2 and textView3 become titleLabel and descriptionLabel.
    this.chipFirst = btn1;
    this.chipSecond = btn2;
    this.iconFirst = icon1;
    this.iconSecond = icon2;
    this.iconThird = icon3;
    this.iconFourth = icon4;
    this.titleLabel = textView2;
    this.descriptionLabel = textView3;
  }

  /**
   * May return null, as the constructor does not set the field.
   */
  @Nullable
  public PublicInfoPopupViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PublicInfoPopupViewModel viewModel);
}
