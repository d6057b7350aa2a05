/*
 * Abstract binding base for a screen with back and reset buttons, a title, a logo, a content
 * layout and a RecyclerView list. The constructor keeps six of the views it receives as public
 * final fields. Subclasses supply the three setters that take Kotlin click callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class RecyclerButtonsBinding extends ViewDataBinding {

    public final MaterialButton backButton;
    public final MaterialButton resetButton;
    public final RelativeLayout contentLayout;
    public final ImageView logoImage;
    public final RecyclerView itemList;
    public final TextView titleText;
    /**
     * Public holders for the save, back and reset callbacks; no code in this class reads or writes
     * them.
     */
    public Function0<Unit> saveClickHandler;
    public Function0<Unit> backClickHandler;
    public Function0<Unit> resetClickHandler;

    public RecyclerButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton backButton, MaterialButton resetButton, ConstraintLayout rootLayout, ConstraintLayout footerLayout, RelativeLayout contentLayout, ImageView logoImage, LinearLayout buttonLayout, RecyclerView itemList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.resetButton = resetButton;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    /**
     * Each setter takes a no-argument Kotlin function returning Unit; what a subclass does with
     * it, or with null, is up to that subclass.
     */
    public abstract void setOnSaveClick(Function0<Unit> clickHandler);

    public abstract void setOnBackClick(Function0<Unit> clickHandler);

    public abstract void setOnResetClick(Function0<Unit> clickHandler);
}
