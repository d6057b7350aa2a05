/*
 * A FrameLayout base that, in either constructor, inflates the layout a subclass names and passes
 * the inflated view to the subclass's init. Both abstract methods run inside the superclass
 * constructor, before the subclass's field initializers.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseView extends FrameLayout {

    public Context context;
    public View view;

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    private void setupView(Context context) {
        this.context = context;
        // With this as root the layout is attached here, and view holds this root, not the
        // layout's own top view.
        view= View.inflate(context, getIdOfLayoutToInflate(), this);
        // init is skipped in the layout editor preview.
        if (!isInEditMode()) init(view);
    }

    public Context getBaseContext() {
        return context;
    }

    public abstract int getIdOfLayoutToInflate();

    public abstract void init(View view);
}
