package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
import in.gov.norbelix.negd.g2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ToolbarMessageBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final Chip backToHomeChip;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected Function0<Unit> mBackClick;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Function0<Unit> mBackToHomeClick;

  @Bindable
  protected String mMessage;

  protected ToolbarMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView backButton, TextView messageView,
      Chip backToHomeChip, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.backButton = backButton;
    this.messageView = messageView;
    this.backToHomeChip = backToHomeChip;
    this.titleView = titleView;
  }

  public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);

  @Nullable
  public Function0<Unit> getOnBackClick() {
    return mBackClick;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnBackToHomeClick(@Nullable Function0<Unit> onBackToHomeClick);

  @Nullable
  public Function0<Unit> getOnBackToHomeClick() {
    return mBackToHomeClick;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ToolbarMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMessageBinding>inflateInternal(inflater, R.layout.fragment_number_changed_success, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarMessageBinding>inflateInternal(inflater, R.layout.fragment_number_changed_success, null, false, component);
  }

  public static ToolbarMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarMessageBinding)bind(component, view, R.layout.fragment_number_changed_success);
  }
}
