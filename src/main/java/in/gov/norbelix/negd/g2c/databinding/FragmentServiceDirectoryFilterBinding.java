package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.R;

public abstract class FragmentServiceDirectoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView stateName;

  @NonNull
  public final View dash;

  @NonNull
  public final RecyclerView states;

  @NonNull
  public final EditText ivSearchBoxClose;

  @NonNull
  public final TextView search;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final FrameLayout edSearchLayout;

  @Bindable
  protected Object mOnCrossClick;

  @Bindable
  protected Object mOnApplyClick;

  @Bindable
  protected Object mOnResetClick;

  protected FragmentServiceDirectoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView stateName,
      View dash,
      RecyclerView states,
      EditText ivSearchBoxClose,
      TextView search,
      ImageView ivSearchIcon,
      FrameLayout edSearchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateName = stateName;
    this.dash = dash;
    this.states = states;
    this.ivSearchBoxClose = ivSearchBoxClose;
    this.search = search;
    this.ivSearchIcon = ivSearchIcon;
    this.edSearchLayout = edSearchLayout;
  }

  public abstract void setOnCrossClick(@Nullable Object onCrossClick);

  @Nullable
  public Object getOnCrossClick() {
    return mOnCrossClick;
  }

  public abstract void setOnApplyClick(@Nullable Object onApplyClick);

  @Nullable
  public Object getOnApplyClick() {
    return mOnApplyClick;
  }

  public abstract void setOnResetClick(@Nullable Object onResetClick);

  @Nullable
  public Object getOnResetClick() {
    return mOnResetClick;
  }

  @NonNull
  public static FragmentServiceDirectoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_service_directory_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentServiceDirectoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDirectoryFilterBinding>inflateInternal(inflater, R.layout.fragment_service_directory_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceDirectoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_service_directory_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentServiceDirectoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDirectoryFilterBinding>inflateInternal(inflater, R.layout.fragment_service_directory_filter, null, false, component);
  }

  public static FragmentServiceDirectoryFilterBinding bind(@NonNull View view) {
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
  public static FragmentServiceDirectoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceDirectoryFilterBinding)bind(component, view, R.layout.fragment_service_directory_filter);
  }
}
