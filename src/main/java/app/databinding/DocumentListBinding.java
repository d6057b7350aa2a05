/*
 * Abstract data-binding base for a layout with a title, a Flow helper and eight included name/url
 * rows. Its variables are a list of documents and a click handler that takes a Document. The
 * constructor keeps the views that a concrete subclass passes in. The subclass implements both
 * setters, and getEightDocs reads back the stored list.
 */
package app.databinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class DocumentListBinding extends androidx.databinding.ViewDataBinding {

    public Function1<in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document, Unit> mOnItemClick;
    /**
     * Declared as a raw List, so getEightDocs hands it back under the typed signature with no
     * element check; only setEightDocs declares the Document element type.
     */
    public java.util.List mEightDocs;
    public final android.widget.TextView titleView;
    public final androidx.constraintlayout.helper.widget.Flow flowLayout;
    public final app.databinding.NameUrlBinding doc1View;
    public final app.databinding.NameUrlBinding doc2View;
    public final app.databinding.NameUrlBinding doc3View;
    public final app.databinding.NameUrlBinding doc4View;
    public final app.databinding.NameUrlBinding doc5View;
    public final app.databinding.NameUrlBinding doc6View;
    public final app.databinding.NameUrlBinding doc7View;
    public final app.databinding.NameUrlBinding doc8View;

    /**
     * Each view argument is stored in the matching final field, so later code reaches views
     * through these fields rather than by id lookups.
     */
    public DocumentListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleView
        , androidx.constraintlayout.helper.widget.Flow flowLayout
        , app.databinding.NameUrlBinding doc1View
        , app.databinding.NameUrlBinding doc2View
        , app.databinding.NameUrlBinding doc3View
        , app.databinding.NameUrlBinding doc4View
        , app.databinding.NameUrlBinding doc5View
        , app.databinding.NameUrlBinding doc6View
        , app.databinding.NameUrlBinding doc7View
        , app.databinding.NameUrlBinding doc8View
        , android.widget.TextView headerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.flowLayout = flowLayout;
        this.doc1View = doc1View;
        this.doc2View = doc2View;
        this.doc3View = doc3View;
        this.doc4View = doc4View;
        this.doc5View = doc5View;
        this.doc6View = doc6View;
        this.doc7View = doc7View;
        this.doc8View = doc8View;
    }
    public abstract void setEightDocs( java.util.List<in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document> EightDocs);
    public abstract void setOnItemClick( Function1<in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document, Unit> OnItemClick);
  /**
   * Returns whatever was last stored in mEightDocs, which is null until a subclass stores a list.
   */
  public java.util.List<in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document> getEightDocs() {
    return mEightDocs;
  }
}
