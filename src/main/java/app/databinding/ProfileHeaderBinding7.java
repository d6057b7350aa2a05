/*
 * Abstract binding base for a header with an icon, a heading, a subtitle and a description as
 * variables, shown through a root ConstraintLayout, an ImageView and a TextView. It keeps those
 * three views, and it declares no setters.
 */
package app.databinding;

public abstract class ProfileHeaderBinding7 extends androidx.databinding.ViewDataBinding {

    public java.lang.String mDescription;
    public android.graphics.drawable.Drawable mIcon;
    public java.lang.String mHeading;
    public java.lang.String mSubtitle;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView textView;

    public ProfileHeaderBinding7(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView imageView
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
