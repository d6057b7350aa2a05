/*
 * Abstract binding for a splash layout that holds a VideoView, background, logo and close images,
 * and their containers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VideoSplashBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final AppCompatImageView logoImage;

  public final ImageView backgroundImage;

  public final ImageView closeImage;

  public final RelativeLayout contentLayout;

  public final VideoView videoView;

  /**
   * Two AppCompatImageView arguments arrive: the logoImage field takes the third argument,
   * logoImage_1, and the first argument, also named logoImage, is not kept.
   */
  public VideoSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoImage, ConstraintLayout container, AppCompatImageView logoImage_1,
      ImageView backgroundImage, ImageView closeImage, RelativeLayout contentLayout,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.logoImage = logoImage_1;
    this.backgroundImage = backgroundImage;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.videoView = videoView;
  }
}
