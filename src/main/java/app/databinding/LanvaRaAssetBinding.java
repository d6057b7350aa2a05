/*
 * Abstract binding base for a row showing one asset: an image, a date, a name and a value. The
 * constructor stores the image argument named checkboxView as iconView, along with the three text
 * views. A subclass implements setLanvaRaAsset, and mLanvaRaAsset is the field kept for that
 * variable.
 */
package app.databinding;

public abstract class LanvaRaAssetBinding extends androidx.databinding.ViewDataBinding {

    public in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset mLanvaRaAsset;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView valueView;

    public LanvaRaAssetBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView checkboxView
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView dateView
        , android.widget.TextView nameView
        , android.widget.TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter and field names differ: the view passed as checkboxView is exposed as
        // iconView.
        this.iconView = checkboxView;
        this.dateView = dateView;
        this.nameView = nameView;
        this.valueView = valueView;
    }
    /**
     * Subclasses implement this and store the value in mLanvaRaAsset.
     */
    public abstract void setLanvaRaAsset( in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset LanvaRaAsset);
}
