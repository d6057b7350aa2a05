/*
 * Abstract binding that keeps a container layout and three text views as public fields for
 * subclasses and callers. It declares no variables, and its constructor passes the component, root
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {

    public ThreeTextBinding2(Object bindingComponent, View root, int localFieldCount, View borderView, ConstraintLayout containerLayout, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;

        this.firstText = firstText;

        this.secondText = secondText;

        this.thirdText = thirdText;

    }

    public final ConstraintLayout containerLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

}
