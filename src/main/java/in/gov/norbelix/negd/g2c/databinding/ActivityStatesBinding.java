package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityStatesBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout loaderLayout;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RecyclerView rvStates;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView tvCError;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final EditText ivSearchBoxClose;

  @Bindable
  protected Object mOnResetClicked;

  protected ActivityStatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout loaderLayout,
      ImageView ivBackIcon,
      RecyclerView rvStates,
      Button resetButton,
      Button btnReset,
      TextView header,
      TextView tvCError,
      EditText etSearch,
      ImageView ivSearchIcon,
      EditText ivSearchBoxClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderLayout = loaderLayout;
    this.ivBackIcon = ivBackIcon;
    this.rvStates = rvStates;
    this.resetButton = resetButton;
    this.btnReset = btnReset;
    this.header = header;
    this.tvCError = tvCError;
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchBoxClose = ivSearchBoxClose;
  }

  public abstract void setOnResetClicked(@Nullable Object onResetClicked);

  @Nullable
  public Object getOnResetClicked() {
    return mOnResetClicked;
  }

  @NonNull
  public static ActivityStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_states, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatesBinding>inflateInternal(inflater, R.layout.activity_states, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_states, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatesBinding>inflateInternal(inflater, R.layout.activity_states, null, false, component);
  }

  public static ActivityStatesBinding bind(@NonNull View view) {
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
  public static ActivityStatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStatesBinding)bind(component, view, R.layout.activity_states);
  }
}
