package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a banner: a frame with an image on each side and a caption. leftIcon and rightIcon
 * go to leftImage and rightImage.
 */
public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final AppCompatTextView caption;

  /** Found by id in the root (@id/txtTitle): the options sheet's title. */
  public final android.widget.TextView txtTitle;

  /** Found by id in the root (@id/imageDialog): the options sheet's header image. */
  public final android.widget.ImageView imageDialog;

  /** Found by id in the root (@id/layoutContainer): the options sheet's body goes in here. */
  public final android.widget.LinearLayout layoutContainer;

  /** Found by id in the root (@id/actionView). */
  public final View actionView;

  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.leftImage = leftIcon;
    this.rightImage = rightIcon;
    this.caption = text;
    this.txtTitle = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.txtTitle);
    this.imageDialog = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.imageDialog);
    this.layoutContainer = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.layoutContainer);
    this.actionView = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.actionView);
  }
}
