/*
 * Declares an abstract binding over a FrameLayout container that may also carry an included
 * LoginPromptBinding. That binding is nullable, so callers must check it before use, and
 * clickListener is a public field taking a View and returning Unit.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


@SuppressWarnings("unchecked")
public abstract class FrameContainerBinding4 extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @Nullable
    public final LoginPromptBinding includedBinding;

    // variables
    public Function1<View, Unit> clickListener;

    public FrameContainerBinding4(Object bindingComponent, @NonNull View root, int index
            , FrameLayout container, LoginPromptBinding includedLayout
    ) {
        super(bindingComponent, root, index);
        this.container = container;
        this.includedBinding = includedLayout;
    }
}
