package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;
import in.gov.norbelix.negd.g2c.R;

public abstract class CallFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ChipGroup chipGroupIssues;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ChipGroup chipGroupLocation;

  @NonNull
  public final ChipGroup chipGroupNetwork;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView ivContactImage;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvMyCallLink;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView issuesHeader;

  @Bindable
  protected Object mViewModel;

  protected CallFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      ChipGroup chipGroupIssues,
      RatingBar ratingBar,
      TextView tvInfo,
      ChipGroup chipGroupLocation,
      ChipGroup chipGroupNetwork,
      EditText etComment,
      TextView tvName,
      TextView tvNumber,
      ImageView ivContactImage,
      TextView tvCallType,
      TextView tvCallDuration,
      TextView tvMyCallLink,
      Button secondaryButton,
      ImageView ivExpand,
      TextView issuesHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.chipGroupIssues = chipGroupIssues;
    this.ratingBar = ratingBar;
    this.tvInfo = tvInfo;
    this.chipGroupLocation = chipGroupLocation;
    this.chipGroupNetwork = chipGroupNetwork;
    this.etComment = etComment;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.ivContactImage = ivContactImage;
    this.tvCallType = tvCallType;
    this.tvCallDuration = tvCallDuration;
    this.tvMyCallLink = tvMyCallLink;
    this.secondaryButton = secondaryButton;
    this.ivExpand = ivExpand;
    this.issuesHeader = issuesHeader;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_call_feedback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CallFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallFeedbackBinding>inflateInternal(inflater, R.layout.activity_call_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static CallFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_call_feedback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CallFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CallFeedbackBinding>inflateInternal(inflater, R.layout.activity_call_feedback, null, false, component);
  }

  public static CallFeedbackBinding bind(@NonNull View view) {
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
  public static CallFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallFeedbackBinding)bind(component, view, R.layout.activity_call_feedback);
  }
}
