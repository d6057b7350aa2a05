/*
 * Abstract binding for a support screen with a frame container and five tappable sections: email
 * support, FAQ, live chat, phone support and feedback. It holds two Boolean flags and five Kotlin
 * click callbacks as bindable fields. Each field has an abstract setter for subclasses and a
 * getter here that returns it. The constructor stores the frame container and the five section
 * layouts as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class SupportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout emailSupportLayout;

  @NonNull
  public final ConstraintLayout faqLayout;

  @NonNull
  public final ConstraintLayout liveChatLayout;

  @NonNull
  public final ConstraintLayout phoneSupportLayout;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  /**
   * A boxed Boolean, so it can be true, false or null; it starts as null.
   */
  @Bindable
  public Boolean mIsChatEnable;

  @Bindable
  public Boolean mUserIsUmangLoggedIn;

  /**
   * The callbacks are Kotlin no-argument functions returning Unit, and a null field holds no
   * callback.
   */
  @Bindable
  public Function0<Unit> mOnEmailSupportClick;

  @Bindable
  public Function0<Unit> mOnFaqClick;

  @Bindable
  public Function0<Unit> mOnLiveChatClick;

  @Bindable
  public Function0<Unit> mOnPhoneSupportClick;

  @Bindable
  public Function0<Unit> mOnSendFeedbackClick;

  /**
   * Of the seventeen view arguments, six are assigned to fields below.
   */
  public SupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View levelbarBottomView, FrameLayout frameContainer, ConstraintLayout emailSupportLayout,
      TextView textView1, ImageView imageView, ImageView emailSupImg1, ConstraintLayout faqLayout,
      ConstraintLayout liveChatLayout, ConstraintLayout phoneSupportLayout, ImageView supImg2,
      ConstraintLayout feedbackLayout, TextView tvtextViews1, ImageView supImg,
      ImageView feedbackImg1, TextView tvtextViews, TextView emailSupTv1, TextView textViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.emailSupportLayout = emailSupportLayout;
    this.faqLayout = faqLayout;
    this.liveChatLayout = liveChatLayout;
    this.phoneSupportLayout = phoneSupportLayout;
    this.feedbackLayout = feedbackLayout;
  }

  public abstract void setIsChatEnable(@Nullable Boolean isChatEnable);

  public abstract void setUserIsUmangLoggedIn(@Nullable Boolean userIsUmangLoggedIn);

  public abstract void setOnEmailSupportClick(@Nullable Function0<Unit> onEmailSupportClick);

  public abstract void setOnFaqClick(@Nullable Function0<Unit> onFaqClick);

  public abstract void setOnLiveChatClick(@Nullable Function0<Unit> onLiveChatClick);

  public abstract void setOnPhoneSupportClick(@Nullable Function0<Unit> onPhoneSupportClick);

  public abstract void setOnSendFeedbackClick(@Nullable Function0<Unit> onSendFeedbackClick);

    /**
     * Each getter returns its field directly, so it shows the last value stored or null if none
     * was.
     */
    public Boolean getIsChatEnable() {
        return mIsChatEnable;
    }

    public Boolean getUserIsUmangLoggedIn() {
        return mUserIsUmangLoggedIn;
    }

    public Function0<Unit> getOnEmailSupportClick() {
        return mOnEmailSupportClick;
    }

    public Function0<Unit> getOnFaqClick() {
        return mOnFaqClick;
    }

    public Function0<Unit> getOnLiveChatClick() {
        return mOnLiveChatClick;
    }

    public Function0<Unit> getOnPhoneSupportClick() {
        return mOnPhoneSupportClick;
    }

    public Function0<Unit> getOnSendFeedbackClick() {
        return mOnSendFeedbackClick;
    }
}
