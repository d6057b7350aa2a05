/*
 * Abstract data-binding base for a card list layout. The constructor hands the binding component,
 * root view and local field count to ViewDataBinding and keeps two icons and two text views as
 * public fields. Two public Kotlin callbacks sit beside those fields for the first and second
 * click.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class CardListBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView firstText;
    public final TextView secondText;
    /**
     * Both click callbacks start as null, so code that reads them has to check for null before
     * invoking.
     */
    public Function0<Unit> mOnFirstClick;
    public Function0<Unit> mOnSecondClick;

    public CardListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView firstIcon, ImageView arrowPrimary,
            CardView primaryCard, TextView primaryTitle, ImageView arrowSecondary,
            TextView secondaryTitle, RecyclerView menuList, ImageView secondIcon,
            TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
