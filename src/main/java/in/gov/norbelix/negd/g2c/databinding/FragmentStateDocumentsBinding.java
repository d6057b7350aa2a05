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

public abstract class FragmentStateDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDocumentCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvIssuer;

  @NonNull
  public final EditText ivSearchBoxClose;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView docsRecycler;

  @NonNull
  public final TextView stateName;

  @NonNull
  public final ImageView folderIcon;

  @Bindable
  protected Object mOnSortClick;

  @Bindable
  protected Object mOnBackClick;

  protected FragmentStateDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDocumentCount,
      TextView tvTitle,
      ImageView icon,
      TextView tvIssuer,
      EditText ivSearchBoxClose,
      EditText etSearch,
      ImageView ivSearchIcon,
      FrameLayout errorLayout,
      TextView countText,
      RecyclerView docsRecycler,
      TextView stateName,
      ImageView folderIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDocumentCount = tvDocumentCount;
    this.tvTitle = tvTitle;
    this.icon = icon;
    this.tvIssuer = tvIssuer;
    this.ivSearchBoxClose = ivSearchBoxClose;
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.errorLayout = errorLayout;
    this.countText = countText;
    this.docsRecycler = docsRecycler;
    this.stateName = stateName;
    this.folderIcon = folderIcon;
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
  public static FragmentStateDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_state_documents, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStateDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStateDocumentsBinding>inflateInternal(inflater, R.layout.fragment_state_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStateDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_state_documents, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStateDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStateDocumentsBinding>inflateInternal(inflater, R.layout.fragment_state_documents, null, false, component);
  }

  public static FragmentStateDocumentsBinding bind(@NonNull View view) {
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
  public static FragmentStateDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStateDocumentsBinding)bind(component, view, R.layout.fragment_state_documents);
  }
}
