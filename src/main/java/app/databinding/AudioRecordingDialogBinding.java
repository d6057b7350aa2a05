package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class AudioRecordingDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultsTextview;

  @NonNull
  public final TextView messageTextview;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView statusTextview;

  @NonNull
  public final View suggestionOne;

  @NonNull
  public final View suggestionTwo;

  @NonNull
  public final View suggestionThree;

  protected AudioRecordingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView resultsTextview,
      TextView messageTextview,
      MotionLayout motionLayout,
      ImageView actionImage,
      TextView statusTextview,
      View suggestionOne,
      View suggestionTwo,
      View suggestionThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultsTextview = resultsTextview;
    this.messageTextview = messageTextview;
    this.motionLayout = motionLayout;
    this.actionImage = actionImage;
    this.statusTextview = statusTextview;
    this.suggestionOne = suggestionOne;
    this.suggestionTwo = suggestionTwo;
    this.suggestionThree = suggestionThree;
  }

  @NonNull
  public static AudioRecordingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.audio_recording_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AudioRecordingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioRecordingDialogBinding>inflateInternal(inflater, R.layout.audio_recording_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AudioRecordingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.audio_recording_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AudioRecordingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AudioRecordingDialogBinding>inflateInternal(inflater, R.layout.audio_recording_dialog, null, false, component);
  }

  public static AudioRecordingDialogBinding bind(@NonNull View view) {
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
  public static AudioRecordingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AudioRecordingDialogBinding)bind(component, view, R.layout.audio_recording_dialog);
  }
}
