/*
 * Abstract binding for one active-session row: a title, subtitle, icon, status text and an
 * end-session chip, with a Context, an ActiveSession and an end-session action as bound values.
 * The static inflate methods create it from its layout resource, and the three-argument form fills
 * in DataBindingUtil's default component.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class SessionItemBinding extends ViewDataBinding  {

    public Context mContext;
    /**
     * getSession returns this field as it is, null until something assigns it.
     */
    public ActiveSession mSession;
    public Function0<Unit> mOnEndSessionClick;

    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final Chip mEndSessionChip;
    @NonNull
    public final ImageView mIconView;
    @NonNull
    public final TextView mSubtitleView;
    @NonNull
    public final TextView mStatusView;

    public SessionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, ConstraintLayout containerLayout, Chip endSessionChip
            , ImageView iconView, TextView subtitleView, LinearLayout statusLayout, TextView statusTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleView = titleView;
        this.mRootLayout = containerLayout;
        this.mEndSessionChip = endSessionChip;
        this.mIconView = iconView;
        this.mSubtitleView = subtitleView;
        // mStatusView is the status TextView, not the status LinearLayout that is also passed in.
        this.mStatusView = statusTextView;
    }

    public abstract void setContext(@Nullable Context Context);
    public abstract void setSession(@Nullable ActiveSession Session);
    @Nullable
    public ActiveSession getSession() {
        return mSession;
    }
    /**
     * Subclasses implement the setter for the end-session action.
     */
    public abstract void setOnEndSessionClick(@Nullable Function0<Unit> OnEndSessionClick);

    @NonNull
    public static SessionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static SessionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater, a null root inflates the row unattached; otherwise
        // attachToRoot decides whether it is added to root.
        return ((SessionItemBinding)androidx.databinding.ViewDataBinding.<SessionItemBinding>inflateInternal(inflater, 2131558756, root, attachToRoot, component));
    }

}
