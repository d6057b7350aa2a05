/*
 * Abstract binding for one service row: an icon, an arrow, a title and a subtitle in a
 * ConstraintLayout, with a UIService variable set through setService. The static inflate methods
 * create it from its layout; the three-argument one uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;

public abstract class ServiceItemBinding6 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  // The same views under the names the state services' view holder reads.
  public final AppCompatImageView serviceImage;

  public final AppCompatImageView bookmarkIcon;

  /**
   * The row's variable, stored here by the subclass's setService.
   */
  public UIService mService;

  /**
   * headerImage becomes both iconImage and bookmarkIcon, arrowImage becomes both arrowImage and
   * serviceImage, modifiedDate becomes subtitleText and constraintLayout becomes container.
   */
  public ServiceItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      View container, AppCompatImageView arrowImage, LinearLayoutCompat headerText,
      ConstraintLayout constraintLayout, AppCompatImageView headerImage,
      AppCompatTextView modifiedDate, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.iconImage = headerImage;
    this.container = constraintLayout;
    this.subtitleText = modifiedDate;
    this.titleText = title;
    this.serviceImage = arrowImage;
    this.bookmarkIcon = headerImage;
  }

  public abstract void setService(@Nullable UIService service);

  @NonNull
  public static ServiceItemBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that need no custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers passing their own component. The layout id given to inflateInternal fixes
   * which layout is inflated, and attachToRoot has LayoutInflater's meaning.
   */
  @NonNull
  @Deprecated
  public static ServiceItemBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemBinding6>inflateInternal(inflater, 2131558621, root, attachToRoot, component);
  }
}
