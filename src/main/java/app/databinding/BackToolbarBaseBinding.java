/*
 * Holds the views of a toolbar screen with a back button for data binding: the back image, the
 * content container and the list, each kept as a final reference set once in the constructor. The
 * back action lives in the public mOnBackClick field; getOnBackClick reads it and subclasses
 * implement the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class BackToolbarBaseBinding extends ViewDataBinding  {

    /**
     * Stays null until something assigns it, so callers of getOnBackClick must handle null.
     */
    public Function0<Unit> mOnBackClick;

    @NonNull
    public final ImageView mBackImage;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final RecyclerView mRecyclerView;

    public BackToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backButton, CardView rounded, ConstraintLayout container, RecyclerView sections) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackImage = backButton;
        this.mContainer = container;
        this.mRecyclerView = sections;
    }

    public abstract void setOnBackClick(@Nullable Function0<Unit> OnBackClick);

    @Nullable
    public Function0<Unit> getOnBackClick() {
        return mOnBackClick;
    }

    /** The screen's content, which carries the loader. */
    @NonNull
    public ConstraintLayout getContainer() {
        return mContainer;
    }

}
