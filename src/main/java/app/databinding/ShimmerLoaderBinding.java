/*
 * Abstract binding that receives seven views, including listen, notification and language
 * controls, but keeps only the ShimmerFrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoaderBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerFrameLayout;


    public final ShimmerFrameLayout shimmerContainer;

    public ShimmerLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView listenButton
        , ImageView notificationButton
        , ShimmerFrameLayout shimmerContainer
        , LinearLayout languageSelector
        , TextView languageLabel
        , TextView personalInfo
        , TextView preferencesSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    // shimmerFrameLayout and shimmerContainer both hold the same ShimmerFrameLayout argument, so
    // either name reaches the one view.
    this.shimmerFrameLayout = shimmerContainer;
        this.shimmerContainer = shimmerContainer;
    }
}
