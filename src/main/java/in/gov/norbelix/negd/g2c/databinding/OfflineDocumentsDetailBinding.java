package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class OfflineDocumentsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button qrButton;

  @NonNull
  public final Button unreservedButton;

  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final TextView utsnoLabel;

  @NonNull
  public final TextView utsnoValue;

  @NonNull
  public final TextView icardNoLabel;

  @NonNull
  public final TextView icardNoValue;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView ageValue;

  @NonNull
  public final TextView ticketTypeText1;

  @NonNull
  public final TextView ticketTypeText2;

  @NonNull
  public final TextView classCodeLabel;

  @NonNull
  public final TextView classCodeValue;

  @NonNull
  public final TextView trainTypeLabel;

  @NonNull
  public final TextView trainTypeValue;

  @NonNull
  public final TextView viaText;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final TextView validFromText;

  @NonNull
  public final TextView validUptoText;

  @NonNull
  public final TextView txnTimeLabel;

  @NonNull
  public final TextView txnTimeValue;

  @NonNull
  public final TextView cashReceivedText;

  @NonNull
  public final TextView secretNoText;

  @NonNull
  public final TextView irLabel;

  @NonNull
  public final TextView irValue;

  @NonNull
  public final TextView sacLabel;

  @NonNull
  public final TextView sacValue;

  @NonNull
  public final View tktColorView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView instructionsText;

  protected OfflineDocumentsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button qrButton,
      Button unreservedButton,
      IncludeAppBarBinding appBar,
      TextView sourceText,
      TextView destinationText,
      TextView utsnoLabel,
      TextView utsnoValue,
      TextView icardNoLabel,
      TextView icardNoValue,
      TextView nameLabel,
      TextView nameValue,
      TextView ageLabel,
      TextView ageValue,
      TextView ticketTypeText1,
      TextView ticketTypeText2,
      TextView classCodeLabel,
      TextView classCodeValue,
      TextView trainTypeLabel,
      TextView trainTypeValue,
      TextView viaText,
      TextView distanceLabel,
      TextView distanceValue,
      TextView validFromText,
      TextView validUptoText,
      TextView txnTimeLabel,
      TextView txnTimeValue,
      TextView cashReceivedText,
      TextView secretNoText,
      TextView irLabel,
      TextView irValue,
      TextView sacLabel,
      TextView sacValue,
      View tktColorView,
      TextView dateText,
      TextView mobileText,
      TextView instructionsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrButton = qrButton;
    this.unreservedButton = unreservedButton;
    this.appBar = appBar;
    setContainedBinding(this.appBar);
    this.sourceText = sourceText;
    this.destinationText = destinationText;
    this.utsnoLabel = utsnoLabel;
    this.utsnoValue = utsnoValue;
    this.icardNoLabel = icardNoLabel;
    this.icardNoValue = icardNoValue;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.ageLabel = ageLabel;
    this.ageValue = ageValue;
    this.ticketTypeText1 = ticketTypeText1;
    this.ticketTypeText2 = ticketTypeText2;
    this.classCodeLabel = classCodeLabel;
    this.classCodeValue = classCodeValue;
    this.trainTypeLabel = trainTypeLabel;
    this.trainTypeValue = trainTypeValue;
    this.viaText = viaText;
    this.distanceLabel = distanceLabel;
    this.distanceValue = distanceValue;
    this.validFromText = validFromText;
    this.validUptoText = validUptoText;
    this.txnTimeLabel = txnTimeLabel;
    this.txnTimeValue = txnTimeValue;
    this.cashReceivedText = cashReceivedText;
    this.secretNoText = secretNoText;
    this.irLabel = irLabel;
    this.irValue = irValue;
    this.sacLabel = sacLabel;
    this.sacValue = sacValue;
    this.tktColorView = tktColorView;
    this.dateText = dateText;
    this.mobileText = mobileText;
    this.instructionsText = instructionsText;
  }

  @NonNull
  public static OfflineDocumentsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.offline_documents_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OfflineDocumentsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfflineDocumentsDetailBinding>inflateInternal(inflater, R.layout.offline_documents_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineDocumentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.offline_documents_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OfflineDocumentsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OfflineDocumentsDetailBinding>inflateInternal(inflater, R.layout.offline_documents_detail, null, false, component);
  }

  public static OfflineDocumentsDetailBinding bind(@NonNull View view) {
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
  public static OfflineDocumentsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfflineDocumentsDetailBinding)bind(component, view, R.layout.offline_documents_detail);
  }
}
