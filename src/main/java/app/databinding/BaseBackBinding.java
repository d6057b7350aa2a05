/*
 * Abstract data-binding base for a screen made of a header, a content area and a footer inside a
 * root container. The constructor keeps the views callers need as public final fields. Three
 * mutable fields hold click actions. Concrete subclasses must implement setOnBackClick, which is
 * how a back action is attached.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BaseBackBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ConstraintLayout contentLayout;
    public final TextView mpinText;
    public final ConstraintLayout headerLayout;
    public final ImageView closeIcon;
    public final ConstraintLayout rootContainer;
    public final ImageView helpIcon;
    public final TextView titleText;
    public final ConstraintLayout footerLayout;
    /**
     * The back action takes no argument, while nextHandler and submitHandler are typed to accept a
     * View.
     */
    public Function0<Unit> backHandler;
    public Function1<View, Unit> nextHandler;
    public Function1<View, Unit> submitHandler;

    public BaseBackBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, CardView cardView, ConstraintLayout headerLayout, TextView titleText, TextView textView2, ConstraintLayout contentLayout, TextView mpinText, ImageView closeIcon, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView helpIcon, ConstraintLayout rootContainer, ConstraintLayout footerLayout, TextView textView4, TextView textView5, TextView textView6, TextView textView7, ImageView imageView7) {
        // bindingComponent, root and localFieldCount go straight to ViewDataBinding, which uses
        // the count as the number of observable fields this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.mpinText = mpinText;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.footerLayout = footerLayout;
        this.rootContainer = rootContainer;
    }

    public abstract void setOnBackClick(Function0<Unit> UnitAction);

}
