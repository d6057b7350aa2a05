/*
 * Declares the view handles and click-callback variables for a detail screen split into header,
 * body and footer sections, each held as its own nested binding. A concrete subclass supplies the
 * three setters for the back, info and share callbacks, which are Kotlin Function0 values kept in
 * @Bindable fields. Callers hold this abstract type and reach views and nested bindings through
 * its public final fields, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class DetailScreenBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final ConstraintLayout topConstraintLayout;

    @NonNull
    public final ConstraintLayout bottomConstraintLayout;

    @NonNull
    public final RelativeLayout relativeRoot;

    /**
     * headerBinding, bodyBinding and footerBinding are whole bindings, not views, so their views
     * and variables are reached through those bindings' own members.
     */
    @NonNull
    public final FinancialCalculatorBinding headerBinding;

    @NonNull
    public final RecyclerListBinding3 bodyBinding;

    @NonNull
    public final ChartDashboardBinding footerBinding;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final AppCompatImageView infoImage;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final NestedScrollView scrollContent;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @Bindable
    public Function0<Unit> mOnBackClick;

    @Bindable
    public Function0<Unit> mOnInfoClick;

    @Bindable
    public Function0<Unit> mOnShareClick;

    /**
     * Stores each handle once in its final field after the ViewDataBinding base is set up with the
     * component, root and count of observed local fields.
     */
    public DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout locationConstraintLayout, LinearLayout linearContainer,
        ConstraintLayout layoutConstraintLayout3, ConstraintLayout topConstraintLayout,
        ConstraintLayout bottomConstraintLayout, RelativeLayout relativeRoot,
        FinancialCalculatorBinding headerBinding, RecyclerListBinding3 bodyBinding,
        ChartDashboardBinding footerBinding, ImageView backImage, AppCompatImageView infoImage,
        AppCompatImageView shareImage, NestedScrollView scrollContent, TextView titleText,
        TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearContainer = linearContainer;
        this.topConstraintLayout = topConstraintLayout;
        this.bottomConstraintLayout = bottomConstraintLayout;
        this.relativeRoot = relativeRoot;
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
        this.backImage = backImage;
        this.infoImage = infoImage;
        this.shareImage = shareImage;
        this.scrollContent = scrollContent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * The setters are abstract, so the concrete binding decides which dirty bit to mark and when
     * to rebind; a null callback is accepted.
     */
    public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);

    public abstract void setOnInfoClick(@Nullable Function0<Unit> onInfoClick);

    public abstract void setOnShareClick(@Nullable Function0<Unit> onShareClick);
}
