/*
 * Abstract binding base for a sign-in and sign-up prompt. It exposes two AppCompatButtons and two
 * no-argument click callbacks, which are set through abstract setters and read back through plain
 * getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class SignInUpBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton signInButton;
    @NonNull
    public final AppCompatButton signUpButton;
    public Function0<Unit> mOnSignInClick;
    public Function0<Unit> mOnSignUpClick;

    public SignInUpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonSignIn, TextView signInHeader, AppCompatButton buttonSignUp, ImageView umangLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signInButton = buttonSignIn;
        this.signUpButton = buttonSignUp;
    }

    public abstract void setOnSignInClick(@Nullable Function0<Unit> onSignInClick);

    public abstract void setOnSignUpClick(@Nullable Function0<Unit> onSignUpClick);
  /**
   * Both getters return the field as it stands. The constructor never assigns these callbacks, so
   * they return null until a subclass setter stores a value.
   */
  public Function0<Unit> getOnSignInClick() {
    return mOnSignInClick;
  }

  public Function0<Unit> getOnSignUpClick() {
    return mOnSignUpClick;
  }
}
