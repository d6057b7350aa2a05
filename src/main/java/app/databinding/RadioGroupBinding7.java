/*
 * Declares an abstract binding extending LayoutExploreServiceTabsBinding that keeps a final
 * reference to the RadioGroup passed at construction, assigned after the base constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

public abstract class RadioGroupBinding7 extends in.gov.norbelix.negd.g2c.databinding.LayoutExploreServiceTabsBinding {
    @NonNull
    public final RadioGroup radioGroup;

    public RadioGroupBinding7(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RadioButton local, @NonNull RadioButton permanent, @NonNull RadioButton nri, @NonNull RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
    }
}
