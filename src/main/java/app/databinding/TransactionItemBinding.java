/*
 * Abstract binding for a transaction row. It keeps left and right icons and title, subtitle and
 * amount text views, plus a TransactionHistoryData field that subclasses fill through setData. The
 * constructor passes the component, root and local field count up and stores five of the views it
 * is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;

public abstract class TransactionItemBinding extends ViewDataBinding {

    public TransactionItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout containerLayout, ImageView iconLeft, ImageView iconRight, LinearLayout itemLayout, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView amountView) {
        super(bindingComponent, root, localFieldCount);
        this.iconLeft = iconLeft;

        this.iconRight = iconRight;

        this.titleView = titleView;

        this.subtitleView = subtitleView;

        this.amountView = amountView;

    }

    /**
     * Null until setData is called, and the setter also accepts null.
     */
    public TransactionHistoryData mData;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView amountView;


    public abstract void setData(@Nullable TransactionHistoryData Data);

}
