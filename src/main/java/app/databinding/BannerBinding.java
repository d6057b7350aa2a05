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

  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.leftImage = leftIcon;
    this.rightImage = rightIcon;
    this.caption = text;
  }
}
