package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.functions.UnitAction;

public abstract class SignInUpBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton signInButton;
    @NonNull
    public final AppCompatButton signUpButton;
    public UnitAction mOnSignInClick;
    public UnitAction mOnSignUpClick;

    /**
     * Only the two buttons are stored. The header text and logo image are accepted and dropped.
     */
    public SignInUpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonSignIn, TextView signInHeader, AppCompatButton buttonSignUp, ImageView umangLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signInButton = buttonSignIn;
        this.signUpButton = buttonSignUp;
    }

    public abstract void setOnSignInClick(@Nullable UnitAction onSignInClick);

    public abstract void setOnSignUpClick(@Nullable UnitAction onSignUpClick);
}
