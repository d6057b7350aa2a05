/*
 * Abstract binding that receives seven views but keeps only the logo image and the shimmer
 * container as public fields, and exposes a public document field for the bound model. The other
 * five constructor arguments are not stored after super returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    // variables
    public in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIDocument document;

    public DocumentBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView logo
        , android.widget.ImageView verifyIcon
        , android.widget.TextView nameView
        , android.widget.TextView idView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.widget.TextView issuerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.shimmerLayout = shimmerLayout;
    }

}
