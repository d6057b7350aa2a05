/*
 * Binding holder whose one kept view is the root ConstraintLayout, passed in as modal and exposed
 * as mRootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout mRootLayout;

    public ConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout modal, ImageView optionIcon, AppCompatTextView optionTitle
            , AppCompatTextView optionDescription) {
        // The superclass call must come first; it takes the root view and the number of observed
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRootLayout = modal;
    }

}
