/*
 * Declares the views and click actions of a filter bottom sheet for Android data binding. The
 * stored views are the apply and reset chips, the close icon, the search field with its icon and
 * clear cross, the body frame and the list of states. The reset, cross and apply actions are
 * Kotlin Function0 callbacks, passed in through abstract setters that a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class FilterSheetBinding extends ViewDataBinding {
    /**
     * These are Kotlin no-argument lambdas that return Unit, and Java code runs one with invoke().
     * All three start out null.
     */
    public Function0<Unit> mOnResetClick;
    public Function0<Unit> mOnCrossClick;
    public Function0<Unit> mOnApplyClick;
    @NonNull
    public final Chip applyBtn;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout flBody;
    @NonNull
    public final ImageView ivSearchCross;
    @NonNull
    public final ImageView ivSearchIcon;
    @NonNull
    public final Chip resetBtn;
    @NonNull
    public final RecyclerView rvStates;

    public FilterSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip applyBtn, TextView bottomSheetTitleTextView, ImageView closeImage, EditText etSearch, FrameLayout flBody, ImageView ivSearchCross, ImageView ivSearchIcon, Chip resetBtn, ConstraintLayout rootLayout, RecyclerView rvStates, TextView tvFilterTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyBtn = applyBtn;
        this.closeImage = closeImage;
        this.etSearch = etSearch;
        this.flBody = flBody;
        this.ivSearchCross = ivSearchCross;
        this.ivSearchIcon = ivSearchIcon;
        this.resetBtn = resetBtn;
        this.rvStates = rvStates;
    }

    /**
     * All three setters accept null, as their annotations show.
     */
    public abstract void setOnApplyClick(@Nullable Function0<Unit> onApplyClick);

    public abstract void setOnCrossClick(@Nullable Function0<Unit> onCrossClick);

    public abstract void setOnResetClick(@Nullable Function0<Unit> onResetClick);
}
