package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class MenuSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView notifyButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  protected MenuSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView messageText,
      AppCompatTextView notifyButton,
      AppCompatImageView closeIcon,
      AppCompatImageView headerImage,
      ScrollView scrollView,
      AppCompatTextView subtitleText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.notifyButton = notifyButton;
    this.closeIcon = closeIcon;
    this.headerImage = headerImage;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static MenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuSearchBinding>inflateInternal(inflater, R.layout.fragment_notify_me, root, attachToRoot, component);
  }

  @NonNull
  public static MenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuSearchBinding>inflateInternal(inflater, R.layout.fragment_notify_me, null, false, component);
  }

  public static MenuSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuSearchBinding)bind(component, view, R.layout.fragment_notify_me);
  }
}
