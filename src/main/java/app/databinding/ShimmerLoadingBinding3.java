/*
 * Declares a loading placeholder binding that keeps only the shimmer container as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding3 extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Twelve views come in, and only shimmerLayout is stored. The other eleven are reachable only
     * through the view tree, as children of the root.
     */
    public ShimmerLoadingBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemImg
        , ImageView nextBtnImg
        , ImageView placeholderText
        , ImageView shimmerAdd
        , ImageView shimmerForYou
        , ShimmerFrameLayout shimmerLayout
        , TextView showMenu
        , TextView shimmer
        , TextView txtMyOffers
        , TextView shimmerSave
        , TextView shimmerStats
        , TextView categoryDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

}
