/*
 * Abstract binding that extends the app's ItemStateShimmerBinding; its constructor only forwards
 * the binding component, the root and the local field count to that class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends in.gov.norbelix.negd.g2c.databinding.ItemStateShimmerBinding  {

    public TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title, AppCompatTextView subtitle, AppCompatTextView description) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
