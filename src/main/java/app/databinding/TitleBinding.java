package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a layout with a single title text. The subclass supplies the view.
 */
public abstract class TitleBinding extends ViewDataBinding {

    /**
     * Views for binding
     */
    @NonNull
    public final TextView titleText;
    /**
     * @param root      The root view of the inflated XML file
     * @param titleText titleText View for binding
     */
    public TitleBinding(@NonNull Object bindingComponent, @NonNull View root,
                           int localFieldCount, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

}
