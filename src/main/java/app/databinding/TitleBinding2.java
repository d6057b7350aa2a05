/*
 * Abstract binding base holding one title string, with an abstract setter and a getter that
 * returns null until a value is stored.
 */
package app.databinding;

public abstract class TitleBinding2 extends androidx.databinding.ViewDataBinding {

    public java.lang.String mTitle;

    public TitleBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setTitle( java.lang.String Title);
}
