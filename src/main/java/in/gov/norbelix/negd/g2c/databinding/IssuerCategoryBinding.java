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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.Chip;
import in.gov.norbelix.negd.g2c.R;

public abstract class IssuerCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Chip chip;

  @NonNull
  public final View categoriesRecycler;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView documentsRecycler;

  @NonNull
  public final EditText ivSearchBoxClose;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final FrameLayout documentsContainer;

  @NonNull
  public final TextView documentsCountText;

  protected IssuerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      TextView count,
      ImageView icon,
      Chip chip,
      View categoriesRecycler,
      EditText searchEditText,
      RecyclerView documentsRecycler,
      EditText ivSearchBoxClose,
      ImageView ivSearchIcon,
      FrameLayout documentsContainer,
      TextView documentsCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.count = count;
    this.icon = icon;
    this.chip = chip;
    this.categoriesRecycler = categoriesRecycler;
    this.searchEditText = searchEditText;
    this.documentsRecycler = documentsRecycler;
    this.ivSearchBoxClose = ivSearchBoxClose;
    this.ivSearchIcon = ivSearchIcon;
    this.documentsContainer = documentsContainer;
    this.documentsCountText = documentsCountText;
  }

  @NonNull
  public static IssuerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.issuer_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IssuerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IssuerCategoryBinding>inflateInternal(inflater, R.layout.issuer_category, root, attachToRoot, component);
  }

  @NonNull
  public static IssuerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.issuer_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IssuerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IssuerCategoryBinding>inflateInternal(inflater, R.layout.issuer_category, null, false, component);
  }

  public static IssuerCategoryBinding bind(@NonNull View view) {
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
  public static IssuerCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (IssuerCategoryBinding)bind(component, view, R.layout.issuer_category);
  }
}
