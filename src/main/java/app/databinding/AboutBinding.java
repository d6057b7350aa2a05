/*
 * Abstract data-binding base for an about screen. It holds the views a screen reaches directly,
 * public fields for the bound strings and click callbacks, and abstract setters that a concrete
 * binding implements to push those values into the layout. Every view field is final and is
 * assigned only in the constructor, so the set of views is fixed once the binding exists.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class AboutBinding extends ViewDataBinding {
    public final TextView titleView;

    public final ToolbarAppBarBinding appBarView;

    public final TextView lastUpdatedView;

    public final TextView buildView;

    public final TextView versionView;

    public String mLastUpdated;

    public Function0<Unit> mOnPrivacyPolicyClick;

    public Function0<Unit> mOnRefundClick;

    public Function0<Unit> mOnFaqClick;

    public String mVersion;

    public String mBuild;

    // The same views under the names the screens use.
    public final ToolbarAppBarBinding mHeader;


    /**
     * Receives every view of the layout in layout order. Of these, only title, appBar,
     * lastUpdated, buildText and versionText are kept as fields.
     */
    public AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        AppCompatImageView backView, TextView backText, TextView title,
                        ImageView logoIcon, ToolbarAppBarBinding appBar, LinearLayout content,
                        TextView lastUpdated, TextView madeBy, TextView appTitle,
                        TextView buildText, CardView card, TextView cardTitle, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = title;
        this.appBarView = appBar;
        this.lastUpdatedView = lastUpdated;
        this.buildView = buildText;
        this.versionView = versionText;
        // Reads the field assigned four lines up, so it must stay after that assignment. If it is
        // moved earlier, Java rejects the read of an unassigned final field.
        this.mHeader = appBarView;
    }

    public abstract void setLastUpdated(String lastUpdated);

    public abstract void setOnPrivacyPolicyClick(Function0<Unit> mOnPrivacyPolicyClick);

    public abstract void setOnTermsAndConditions(Function0<Unit> mOnTermsAndConditions);

    public abstract void setOnRefundClick(Function0<Unit> mOnRefundClick);

    public abstract void setOnFaqClick(Function0<Unit> mOnFaqClick);

    public abstract void setVersion(String version);

    public abstract void setBuild(String build);
}
