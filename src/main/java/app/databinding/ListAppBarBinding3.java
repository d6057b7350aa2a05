/*
 * Abstract binding base for a list screen with a common app bar, an included progress binding, a
 * progress bar and a RecyclerView. The constructor only stores these four references for the
 * concrete subclass and its callers.
 */
package app.databinding;

public abstract class ListAppBarBinding3 extends androidx.databinding.ViewDataBinding {

    public final in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar appBar;
    /**
     * An included binding rather than a plain view, so its own views are reached through it.
     */
    public final app.databinding.ProgressBinding4 contentBinding;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView listView;

    public ListAppBarBinding3(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar appBar
        , app.databinding.ProgressBinding4 contentBinding
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentBinding = contentBinding;
        this.progressBar = progressBar;
        this.listView = listView;
    }
}
