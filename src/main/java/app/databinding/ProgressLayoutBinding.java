/*
 * Abstract binding base for a progress layout. Its constructor takes the container, progress
 * indicator, action button and text views, and it holds a no-argument click handler as a Kotlin
 * Function0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class ProgressLayoutBinding extends ViewDataBinding {

    /**
     * Returns Unit when invoked. It stays null until assigned, so it needs a null check before
     * invoking.
     */
    public Function0<Unit> mClickHandler;

    public ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView actionButton
            , ImageView close
            , LinearLayout container
            , LinearProgressIndicator indicator
            , TextView indicatorText
            , RelativeLayout progressRoot
            , RelativeLayout layout
            , TextView messageText
            , TextView subtitleText
            , TextView titleText
            , TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
