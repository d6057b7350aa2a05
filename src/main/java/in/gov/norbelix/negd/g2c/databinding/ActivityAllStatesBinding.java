package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityAllStatesBinding extends ViewDataBinding {
  @NonNull
  public final View rvStates;

  @NonNull
  public final EditText ivSearchBoxClose;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView llError;

  @Bindable
  protected Object mUrl;

  @Bindable
  protected Object mName;

  @Bindable
  protected Object mOnBackClick;

  protected ActivityAllStatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rvStates,
      EditText ivSearchBoxClose,
      EditText etSearch,
      ImageView ivSearchIcon,
      TextView tvTitle,
      TextView llError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStates = rvStates;
    this.ivSearchBoxClose = ivSearchBoxClose;
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.tvTitle = tvTitle;
    this.llError = llError;
  }

  public abstract void setUrl(@Nullable Object url);

  @Nullable
  public Object getUrl() {
    return mUrl;
  }

  public abstract void setName(@Nullable Object name);

  @Nullable
  public Object getName() {
    return mName;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  @NonNull
  public static ActivityAllStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_all_states, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAllStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllStatesBinding>inflateInternal(inflater, R.layout.activity_all_states, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_all_states, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAllStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllStatesBinding>inflateInternal(inflater, R.layout.activity_all_states, null, false, component);
  }

  public static ActivityAllStatesBinding bind(@NonNull View view) {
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
  public static ActivityAllStatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllStatesBinding)bind(component, view, R.layout.activity_all_states);
  }
}
