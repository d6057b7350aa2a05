/*
 * Abstract base for a login button that keeps the root layout and the button's text view. It has a
 * public field for a no-argument click callback and leaves its setter,
 * setOnEnableLoginButtonClick, to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class LoginButtonBinding2 extends ViewDataBinding {
    /**
     * Both views are nullable, so callers must check them before use.
     */
    @Nullable
    public final ConstraintLayout rootLayout;
    @Nullable
    public final TextView loginButton;

    @Nullable
    public Function0<Unit> loginClickListener;

    public LoginButtonBinding2(Object _bindingComponent,
                                  @NonNull View _root,
                                  int _localFieldCount,
                                  @Nullable ConstraintLayout rootLayout,
                                  @Nullable ImageView drawableEnd,
                                  @Nullable TextView loginButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.loginButton = loginButton;
    }

    public abstract void setOnEnableLoginButtonClick(@Nullable Function0<Unit> loginClickListener);
}
