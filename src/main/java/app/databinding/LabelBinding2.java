/*
 * Abstract data-binding base for a label and value pair inside a RelativeLayout. It holds the
 * label and value text views plus hintText and labelText string fields. setLabel is left to a
 * subclass, and no setter for hintText is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView value;
    /**
     * Plain public fields with no change notification in this class; writing them directly does
     * not request a rebind.
     */
    public String hintText;
    public String labelText;

    public LabelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            RelativeLayout root, ConstraintLayout layoutHint, TextView label,
                            TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.label = label;
        this.value = value;
    }

    public abstract void setLabel(@Nullable String label);
}
