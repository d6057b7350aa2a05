/*
 * Declares the views and variable fields of a balance card that shows EpfoPassbookDetails. A
 * concrete subclass implements the abstract setters declared at the end. The constructor receives
 * many views of the layout but keeps only nine: the refresh button, the card, the copy and share
 * icons, and a few text, image and button views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class EpfoBalanceBinding extends ViewDataBinding {
    /**
     * mViewPassbookCallback and mRefreshButtonCallback take one Object argument, while the other
     * three callbacks take none.
     */
    public Function1<Object, Unit> mViewPassbookCallback;

    public Function0<Unit> mCopyClipboardCallback;

    public Function0<Unit> mShareButtonCallback;

    /**
     * This is a boxed Boolean, so it may hold null. Code that reads it as a boolean must check for
     * null before unboxing.
     */
    public Boolean mIsRefreshVisible;

    public EpfoPassbookDetails mPassbookDetails;

    public Function0<Unit> mBalanceVisibilityCallback;

    public Function1<Object, Unit> mRefreshButtonCallback;

    public final MaterialButton btnRefresh;

    public final CardView cvBalance;

    public final ImageView imgCopy;

    public final ImageView imgShare;

    public final ImageView iv5;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv5;

    public final MaterialButton vThis2;

    /**
     * The layout groups, tv4, tvBtnText and divider are accepted but not stored, so they can be
     * reached only through the root view.
     */
    public EpfoBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialButton btnRefresh, ConstraintLayout cardContent,
                                 ConstraintLayout container, ConstraintLayout header,
                                 CardView cvBalance, ImageView imgCopy, ImageView imgShare,
                                 ImageView iv5, LinearLayout layoutBottomHeader,
                                 LinearLayout layoutTopCard, LinearLayout totalBalance, TextView tv1,
                                 TextView tv2, TextView tv4, TextView tv5, TextView tvBtnText,
                                 MaterialButton vThis2, View divider) {
        // super must run first. Every view field is final and is assigned exactly once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.cvBalance = cvBalance;
        this.imgCopy = imgCopy;
        this.imgShare = imgShare;
        this.iv5 = iv5;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv5 = tv5;
        this.vThis2 = vThis2;
    }

    public abstract void setOnBalanceVisibilityIconClick(@Nullable Function0<Unit> BalanceVisibilityCallback);

    public abstract void setOnCopyClipboardButtonClick(@Nullable Function0<Unit> CopyClipboardCallback);

    public abstract void setIsRefreshVisible(@Nullable Boolean IsRefreshVisible);

    public abstract void setPassbookDetails(@Nullable EpfoPassbookDetails PassbookDetails);

    public abstract void setOnShareButtonClick(@Nullable Function0<Unit> ShareButtonCallback);

    public abstract void setOnRefreshButtonClick(@Nullable Function1<Object, Unit> RefreshButtonCallback);

    public abstract void setOnViewPassbookButtonClick(@Nullable Function1<Object, Unit> ViewPassbookCallback);
}
