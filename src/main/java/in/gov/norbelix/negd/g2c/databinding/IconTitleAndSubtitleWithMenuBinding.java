package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class IconTitleAndSubtitleWithMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView ivMenu;

  @Bindable
  protected Object mTitle;

  @Bindable
  protected Object mSubtitle;

  @Bindable
  protected Object mUrl;

  @Bindable
  protected Object mDownloaded;

  protected IconTitleAndSubtitleWithMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionImage,
      ImageView ivMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImage = actionImage;
    this.ivMenu = ivMenu;
  }

  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable Object subtitle);

  @Nullable
  public Object getSubtitle() {
    return mSubtitle;
  }

  public abstract void setUrl(@Nullable Object url);

  @Nullable
  public Object getUrl() {
    return mUrl;
  }

  public abstract void setDownloaded(@Nullable Object downloaded);

  @Nullable
  public Object getDownloaded() {
    return mDownloaded;
  }

  @NonNull
  public static IconTitleAndSubtitleWithMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.icon_title_and_subtitle_with_menu, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IconTitleAndSubtitleWithMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconTitleAndSubtitleWithMenuBinding>inflateInternal(inflater, R.layout.icon_title_and_subtitle_with_menu, root, attachToRoot, component);
  }

  @NonNull
  public static IconTitleAndSubtitleWithMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.icon_title_and_subtitle_with_menu, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IconTitleAndSubtitleWithMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IconTitleAndSubtitleWithMenuBinding>inflateInternal(inflater, R.layout.icon_title_and_subtitle_with_menu, null, false, component);
  }

  public static IconTitleAndSubtitleWithMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IconTitleAndSubtitleWithMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (IconTitleAndSubtitleWithMenuBinding)bind(component, view, R.layout.icon_title_and_subtitle_with_menu);
  }
}
