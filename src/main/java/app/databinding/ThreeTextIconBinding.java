package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class ThreeTextIconBinding extends ContentBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;
  // The same views under the names the scheme screens read.
  public final ImageView icon;
  public final TextView messageText;
  // And the icon under the name the applied services screen reads.
  public final ImageView image;
  // The same views under the names the global search screen uses.
  public final ConstraintLayout container;
  public final TextView title;
  // And under the names the view-all-services screen reads for its empty state.
  public final ImageView ivEmpty;
  public final TextView tvEmptyTitle;
  public final TextView tvEmptyMessage;

  protected ThreeTextIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      ImageView iconView,
      TextView subtitleText,
      TextView titleText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount, rootLayout, iconView, titleText, subtitleText,
        descriptionText);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.icon = iconView;
    this.messageText = descriptionText;
    this.image = iconView;
    this.container = rootLayout;
    this.title = titleText;
    this.ivEmpty = iconView;
    this.tvEmptyTitle = titleText;
    this.tvEmptyMessage = descriptionText;
  }

  @NonNull
  public static ThreeTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThreeTextIconBinding>inflateInternal(inflater, R.layout.layout_three_text_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ThreeTextIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThreeTextIconBinding>inflateInternal(inflater, R.layout.layout_three_text_icon, null, false, component);
  }

  public static ThreeTextIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeTextIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThreeTextIconBinding)bind(component, view, R.layout.layout_three_text_icon);
  }
}
