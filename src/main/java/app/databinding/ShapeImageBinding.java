/*
 * Declares an abstract ViewDataBinding subclass that stores the ConstraintLayout passed to its
 * constructor in the final container field, set right after the base constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ShapeImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public ShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout container, @NonNull com.google.android.material.imageview.ShapeableImageView imageView, @NonNull androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
