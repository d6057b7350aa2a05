/*
 * Holds the views of a list layout with a text input, error, mic and search icons, a no-match
 * label, a progress bar and a recycler view, plus an optional cut callback. Concrete subclasses
 * pass in the inflated views through the constructor and implement setOnCutClick.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class CutListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final EditText textPinCode;
    @NonNull
    public final ImageView imageError;
    @NonNull
    public final ImageView imageMic;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    public final TextView textNoMatch;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    // variables
    @androidx.annotation.Nullable
    public Function0<Unit> mCutCallback;


    /**
     * The argument order must match the subclass's call. Several parameters share a type, such as
     * the three ImageViews, so a swap still compiles but puts the wrong view behind a field.
     */
    public CutListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View center, ConstraintLayout layoutRoot, EditText textPinCode, ImageView imageError, ImageView imageMic
        , ImageView imageSearch, TextView textNoMatch, ProgressBar progressBar, RecyclerView recyclerView
        , ConstraintLayout layoutRoot2, TextView textMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textPinCode = textPinCode;
        this.imageError = imageError;
        this.imageMic = imageMic;
        this.imageSearch = imageSearch;
        this.textNoMatch = textNoMatch;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses implement this. Nothing in this class writes mCutCallback, so it stays null until
     * a subclass or caller assigns it.
     */
    public abstract void setOnCutClick(@androidx.annotation.Nullable Function0<Unit> OnCutClick);
}
