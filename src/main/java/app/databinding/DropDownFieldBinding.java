/*
 * Abstract data binding for a drop-down field: it holds a caption view and a value view, plus the
 * title, the hint and a click listener that a subclass binds through the three abstract setters.
 * The value view is also exposed under several extra field names, and each of them points at the
 * same TextView object.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class DropDownFieldBinding extends ViewDataBinding {

    // Bound values
    public String mTitleText;
    /**
     * Starts out null, and setHint accepts null, so whatever reads this field must allow for no
     * hint.
     */
    public String mHintText;
    // Listeners
    public Function0<Unit> mDropDownClickListener;

    @NonNull
    public final  android.widget.TextView captionView;
    @NonNull
    public final  android.widget.TextView valueView;

    // The same views under the names the screens use.
    public final android.widget.TextView ctvTitle;
    public final android.widget.TextView etValue;

    // The same views under the names the screens use.
    public final android.widget.TextView valueText;

    // The same views under the names the screens use.
    public final android.widget.TextView spinner;
    public final android.widget.TextView dobValue;




    /**
     * The labelView argument is accepted but not stored, so that view can be reached only by
     * looking it up under the root.
     */
    public DropDownFieldBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.TextView labelView,
        android.widget.TextView captionView,
        android.widget.TextView valueView
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionView = captionView;
        this.valueView = valueView;
        // Each alias assigned below is the same object as valueView, so text set through any of
        // them appears on one single view.
        this.ctvTitle = valueView;
        this.etValue = valueView;
        this.valueText = valueView;
        this.spinner = valueView;
        this.dobValue = valueView;
    }

    public abstract void setTitle(@Nullable String TitleText);
    public abstract void setHint(@Nullable String HintText);
    public abstract void setOnDropDownClick(@Nullable Function0<Unit> DropDownClickListener);
}
