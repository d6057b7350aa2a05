/*
 * Abstract binding for a screen with a back control, a title, a progress bar, an image and a
 * recycler list, plus a back-click callback that subclasses bind through the abstract setter. The
 * constructor forwards the binding setup to the superclass. It keeps the relative layout, image,
 * progress bar, recycler view and title as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class RelativeListBinding extends ViewDataBinding {
    public final RelativeLayout relativeLayout;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    /**
     * Holds the callback passed to setOnBackClick and starts as null.
     */
    public Function0<Unit> mOnBackClick;

    public RelativeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backMenu, ConstraintLayout backMenuView1, RelativeLayout relativeLayout,
        ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, AppCompatTextView titleView,
        AppCompatTextView titleView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * Each subclass decides how the callback reaches the back control.
     */
    public abstract void setOnBackClick(Function0<Unit> onBackClick);
}
