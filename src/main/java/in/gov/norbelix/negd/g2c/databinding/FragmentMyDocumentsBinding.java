package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentMyDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView r;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final TextView tvDocumentsCount;

  @NonNull
  public final EditText ivSearchBoxClose;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final FrameLayout errorContainer;

  @Bindable
  protected Object mTitle;

  @Bindable
  protected Object mSubtitle;

  @Bindable
  protected Object mIcon;

  @Bindable
  protected Object mOnSortClick;

  @Bindable
  protected Object mOnBackClick;

  protected FragmentMyDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView r,
      TextView tvSort,
      RecyclerView rvDocuments,
      TextView tvDocumentsCount,
      EditText ivSearchBoxClose,
      EditText etSearch,
      ImageView ivSearchIcon,
      FrameLayout errorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.r = r;
    this.tvSort = tvSort;
    this.rvDocuments = rvDocuments;
    this.tvDocumentsCount = tvDocumentsCount;
    this.ivSearchBoxClose = ivSearchBoxClose;
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.errorContainer = errorContainer;
  }

  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable Object subtitle);

  @Nullable
  public Object getSubtitle() {
    return mSubtitle;
  }

  public abstract void setIcon(@Nullable Object icon);

  @Nullable
  public Object getIcon() {
    return mIcon;
  }

  public abstract void setOnSortClick(@Nullable Object onSortClick);

  @Nullable
  public Object getOnSortClick() {
    return mOnSortClick;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  @NonNull
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_documents, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDocumentsBinding>inflateInternal(inflater, R.layout.fragment_my_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_documents, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDocumentsBinding>inflateInternal(inflater, R.layout.fragment_my_documents, null, false, component);
  }

  public static FragmentMyDocumentsBinding bind(@NonNull View view) {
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
  public static FragmentMyDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyDocumentsBinding)bind(component, view, R.layout.fragment_my_documents);
  }
}
