package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.R;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView radioSecond;

  @NonNull
  public final CheckedTextView radioThird;

  @NonNull
  public final CheckedTextView radioFirst;

  @NonNull
  public final RecyclerView recyclerView;

  /** The same list under the name the scheme dashboard reads. */
  public final RecyclerView bannerRecycler;

  protected RecyclerOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView radioSecond,
      CheckedTextView radioThird,
      CheckedTextView radioFirst,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioFirst = radioFirst;
    this.recyclerView = recyclerView;
    this.bannerRecycler = recyclerView;
  }

  @NonNull
  public static RecyclerOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_only, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerOnlyBinding>inflateInternal(inflater, R.layout.recycler_only, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_only, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerOnlyBinding>inflateInternal(inflater, R.layout.recycler_only, null, false, component);
  }

  public static RecyclerOnlyBinding bind(@NonNull View view) {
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
  public static RecyclerOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerOnlyBinding)bind(component, view, R.layout.recycler_only);
  }
}
