/*
 * Abstract binding for a service detail layout with a MotionLayout, icons, title texts and three
 * chips. Five of those views are exposed a second time under other names. The inflate helpers
 * build a view tree without a parent, using one fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ServiceDetailBinding extends ViewDataBinding {
  public final ImageView flagIcon;

  public final ImageView logoImage;

  public final ImageView iconImage;

  public final MotionLayout motionLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  public final Chip firstChip;

  public final Chip secondChip;

  public final Chip thirdChip;

  public final TextView footerText;

  /** The audio-search sheet's names for the same views (CommonUiExtensions.showAudioRecordingDialog). */
  public final TextView listeningText;

  public final Chip suggestionOne;

  public final Chip suggestionTwo;

  public final Chip suggestionThree;

  public final TextView tapTextView;

  public ServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagIcon, Chip serviceChip, ImageView logoImage, Guideline guideLine,
      TextView titleText, ImageView iconImage, MotionLayout motionLayout, TextView subtitleText,
      ConstraintLayout footer, TextView footerText, Chip firstChip, TextView bull1,
      Chip secondChip, Chip thirdChip, TextView departmentChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagIcon = flagIcon;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.motionLayout = motionLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.thirdChip = thirdChip;
    // footerText takes the departmentChip argument, not the footer ConstraintLayout; serviceChip,
    // guideLine, footer and bull1 are not stored.
    this.footerText = departmentChip;
    this.listeningText = subtitleText;
    this.suggestionOne = firstChip;
    this.suggestionTwo = secondChip;
    this.suggestionThree = thirdChip;
    // tapTextView reads this.footerText, so it depends on the footerText assignment having run
    // first.
    this.tapTextView = this.footerText;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied; the
   * caller adds the returned root wherever it is shown.
   */
  public static ServiceDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // root is null and attachToRoot is false, so inflateInternal returns a detached view tree.
    return ViewDataBinding.<ServiceDetailBinding>inflateInternal(inflater, 2131558586, null, false, component);
  }
}
