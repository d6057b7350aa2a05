/*
 * Holds a labelled input card's views, namely a banner container, card, label, icon, sub text and
 * edit box, plus a label string and three Boolean flags for subclasses to bind. Subclasses supply
 * the views through the constructor and implement setLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelEditBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bannerContainer;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView mSubText;
    @NonNull
    public final AppCompatEditText inputBox;
    // variables
    @androidx.annotation.Nullable
    public String mLabel;
    /**
     * These are boxed Booleans, so each flag can be null as well as true or false, and any caller
     * that unboxes one must handle null.
     */
    @androidx.annotation.Nullable
    public Boolean mFlag1;
    @androidx.annotation.Nullable
    public Boolean mFlag2;
    @androidx.annotation.Nullable
    public Boolean mFlag3;


    /**
     * The parameter order must match the subclass's call. label and mSubText share a type, so
     * swapping them would still compile.
     */
    public LabelEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bannerContainer, CardView cardView, AppCompatTextView label, ImageView imageItem
        , AppCompatImageView icon, AppCompatTextView mSubText, AppCompatEditText inputBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.cardView = cardView;
        this.label = label;
        this.icon = icon;
        this.mSubText = mSubText;
        this.inputBox = inputBox;
    }

    public abstract void setLabel(@androidx.annotation.Nullable String Label);
}
