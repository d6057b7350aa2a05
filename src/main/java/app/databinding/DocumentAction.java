package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

/** Binding of confirm_dialog_layout (ConfirmDialogFragment): a title, a message and two buttons. */
public abstract class DocumentAction extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button primaryButton;

  protected DocumentAction(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView messageText,
      Button secondaryButton,
      Button primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
  }

  @NonNull
  public static DocumentAction inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentAction inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentAction>inflateInternal(inflater, R.layout.confirm_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentAction inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentAction inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DocumentAction>inflateInternal(inflater, R.layout.confirm_dialog_layout, null, false, component);
  }

  public static DocumentAction bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentAction bind(@NonNull View view, @Nullable Object component) {
    return (DocumentAction)bind(component, view, R.layout.confirm_dialog_layout);
  }
}
