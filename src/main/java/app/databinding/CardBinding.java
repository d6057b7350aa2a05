/*
 * Abstract data binding base for a card layout that exposes only its root ConstraintLayout as a
 * typed field; a concrete subclass maps the views and passes them through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount
                       , ConstraintLayout rootLayout, ImageView rCardImage, ImageView rCardLogo, AppCompatTextView tvCardMsg, AppCompatTextView tvCardName, AppCompatTextView tvCardOtherDetails, AppCompatTextView tvCardType, AppCompatTextView tvValidityDate) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only rootLayout is stored out of the views passed in.
        this.rootLayout = rootLayout;
    }
}
