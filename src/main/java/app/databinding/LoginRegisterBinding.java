/*
 * Declares an abstract binding that holds a RelativeLayout and an included LoginPromptBinding as
 * final fields. It adds a public Kotlin Function1 field that takes a View and returns Unit, and an
 * abstract click-callback setter for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class LoginRegisterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final app.databinding.LoginPromptBinding includedLayout;
    public Function1<View, Unit> mLoginRegister;

    public LoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RelativeLayout relativeLayout, @NonNull app.databinding.LoginPromptBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.includedLayout = includedLayout;
    }

    public abstract void setOnLoginRegisterClick(@Nullable Function1<View, Unit> OnLoginRegisterClick);
}
