/*
 * Declares an abstract binding that keeps final references to a header text view and a
 * ShimmerFrameLayout, both assigned after the base constructor runs. A public mHeader string field
 * and an abstract setHeader are left for a subclass to use and implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ShimmerHeaderBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public String mHeader;

    public ShimmerHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, @NonNull androidx.appcompat.widget.LinearLayoutCompat headerLayout, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, @NonNull androidx.appcompat.widget.AppCompatTextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setHeader(@Nullable String Header);
}
