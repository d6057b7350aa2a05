package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.R;

public abstract class FragmentServiceDirectoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView subServices;

  @NonNull
  public final TextView servicesText;

  @NonNull
  public final CardView cardsContainer;

  @NonNull
  public final FrameLayout categoriesContainer;

  @NonNull
  public final IncludeErrorLayoutBinding errorLayout;

  @NonNull
  public final TextView visitors;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout addressContainer;

  @NonNull
  public final Button mailButton;

  @NonNull
  public final Button webButton;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button locationButton;

  @NonNull
  public final View line;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView workingHoursText;

  @NonNull
  public final View workingHours;

  @NonNull
  public final Button openButton;

  @Bindable
  protected Object mSubService;

  @Bindable
  protected Object mService;

  protected FragmentServiceDirectoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      RecyclerView subServices,
      TextView servicesText,
      CardView cardsContainer,
      FrameLayout categoriesContainer,
      IncludeErrorLayoutBinding errorLayout,
      TextView visitors,
      CardView card,
      FrameLayout contentLayout,
      FrameLayout addressContainer,
      Button mailButton,
      Button webButton,
      Button callButton,
      Button locationButton,
      View line,
      TextView contactTitle,
      TextView workingHoursText,
      View workingHours,
      Button openButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.subServices = subServices;
    this.servicesText = servicesText;
    this.cardsContainer = cardsContainer;
    this.categoriesContainer = categoriesContainer;
    this.errorLayout = errorLayout;
    setContainedBinding(this.errorLayout);
    this.visitors = visitors;
    this.card = card;
    this.contentLayout = contentLayout;
    this.addressContainer = addressContainer;
    this.mailButton = mailButton;
    this.webButton = webButton;
    this.callButton = callButton;
    this.locationButton = locationButton;
    this.line = line;
    this.contactTitle = contactTitle;
    this.workingHoursText = workingHoursText;
    this.workingHours = workingHours;
    this.openButton = openButton;
  }

  public abstract void setSubService(@Nullable Object subService);

  @Nullable
  public Object getSubService() {
    return mSubService;
  }

  public abstract void setService(@Nullable Object service);

  @Nullable
  public Object getService() {
    return mService;
  }

  @NonNull
  public static FragmentServiceDirectoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_service_directory_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentServiceDirectoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDirectoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_service_directory_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceDirectoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_service_directory_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentServiceDirectoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDirectoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_service_directory_details, null, false, component);
  }

  public static FragmentServiceDirectoryDetailsBinding bind(@NonNull View view) {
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
  public static FragmentServiceDirectoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceDirectoryDetailsBinding)bind(component, view, R.layout.fragment_service_directory_details);
  }
}
