/*
 * Declares the views and bindable values of a download item: leading, trailing and action images,
 * a loading bar and two text rows. It also declares a url, a downloaded flag, an icon, a title and
 * a subtitle. Subclasses implement the five setters and push the values to the views. Callers get
 * an instance through inflate, which inflates the layout and builds the binding for it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadItemBinding extends ViewDataBinding {
  /**
   * Same ImageView object as actionImage, reachable under a second name.
   */
  public final ImageView menu;

  /**
   * Same ProgressBar object as loadingBar, reachable under a second name.
   */
  public final ProgressBar pbLoader;

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final ImageView trailingImage;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @Bindable
  public String url;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  @Bindable
  public Boolean downloaded;

  @Bindable
  public Drawable icon;

  @Bindable
  public String subtitle;

  @Bindable
  public String title;

  public DownloadItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView leadingImage, ImageView trailingImage, ImageView actionImage,
      ProgressBar loadingBar, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = actionImage;
    this.pbLoader = loadingBar;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.actionImage = actionImage;
    this.loadingBar = loadingBar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setUrl(@Nullable String url);

  public abstract void setDownloaded(@Nullable Boolean downloaded);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   */
  @NonNull
  @Deprecated
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource with this id and attaches it to root only when
    // attachToRoot is true. It then returns the binding created for that layout.
    return ViewDataBinding.<DownloadItemBinding>inflateInternal(inflater, 2131558742, root, attachToRoot, component);
  }




}
