/*
 * Abstract binding base for a content card with top and bottom sections, a container, a label, and
 * title and subtitle views, all kept in final fields. Its bindable fields carry three Kotlin
 * callbacks for balance, copy and share actions, plus title, subtitle and value strings, for
 * subclasses to read and apply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class ContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mBottomSection;
    @NonNull
    public final TextView mSubtitleView;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final ConstraintLayout mTopSection;
    /**
     * A Kotlin function taking no arguments and returning Unit; Java code calls it through
     * invoke().
     */
    @Bindable
    public Function0<Unit> mOnBalanceClick;
    @Bindable
    public Function0<Unit> mOnCopyClick;
    @Bindable
    public Function0<Unit> mOnShareClick;
    @Bindable
    public String mSubtitle;
    @Bindable
    public String mTitle;
    @Bindable
    public String mValue;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final TextView mLabel;

    public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView label, TextView subtitleView, TextView titleView, ImageView arrow, ImageView copyIcon, ImageView balanceIcon, View iconsDivider, View valueView, TextView balanceButton, TextView copyButton, TextView shareButton, ConstraintLayout topSection, ConstraintLayout bottomSection) {

        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = container;
        this.mLabel = label;
        this.mSubtitleView = subtitleView;
        this.mTitleView = titleView;
        this.mTopSection = topSection;
        this.mBottomSection = bottomSection;
    }
}
