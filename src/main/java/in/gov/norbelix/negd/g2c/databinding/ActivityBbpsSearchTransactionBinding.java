package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityBbpsSearchTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectedOption;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Object mViewModel;

  protected ActivityBbpsSearchTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectedOption,
      IncludeHeaderBinding header,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedOption = selectedOption;
    this.header = header;
    setContainedBinding(this.header);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBbpsSearchTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bbps_search_transaction, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBbpsSearchTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBbpsSearchTransactionBinding>inflateInternal(inflater, R.layout.activity_bbps_search_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBbpsSearchTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bbps_search_transaction, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBbpsSearchTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBbpsSearchTransactionBinding>inflateInternal(inflater, R.layout.activity_bbps_search_transaction, null, false, component);
  }

  public static ActivityBbpsSearchTransactionBinding bind(@NonNull View view) {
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
  public static ActivityBbpsSearchTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBbpsSearchTransactionBinding)bind(component, view, R.layout.activity_bbps_search_transaction);
  }
}
