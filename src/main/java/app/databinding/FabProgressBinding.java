/*
 * Abstract binding for a floating action button with a circular progress view and a label, built
 * on the profile-image layout binding. The constructor stores the fab, the progress view and the
 * upload text view, then copies them into alias fields. Callers using either set of names
 * therefore get the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ImageViewCircularProgress;

public abstract class FabProgressBinding extends in.gov.norbelix.negd.g2c.databinding.LayoutProfileImageAndInitialBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageViewCircularProgress progressButton;

  @NonNull
  public final TextView labelView;

    // The same views under the names the screens use.
    public final ImageViewCircularProgress ivUserImage;
    public final TextView tvProfileTitle;
    public final TextView userInitials;


  public FabProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ConstraintLayout progressContainer,
      ImageViewCircularProgress pvUpiLoader, RelativeLayout uploadImgRl, TextView uploadTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    // The constructor parameter pvUpiLoader becomes progressButton, and uploadTxt becomes
    // labelView.
    this.progressButton = pvUpiLoader;
    this.labelView = uploadTxt;
        // These read progressButton and labelView, so they must follow the assignments above; the
        // compiler enforces this for final fields read by simple name.
        this.ivUserImage = progressButton;
        this.tvProfileTitle = labelView;
        // Both tvProfileTitle and userInitials refer to the same TextView as labelView.
        this.userInitials = labelView;
  }
}
