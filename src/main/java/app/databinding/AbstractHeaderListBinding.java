/*
 * Binds a layout holding a RecyclerView and two AppCompatTextView fields, and carries a header
 * string. Both static inflate methods end in ViewDataBinding.inflateInternal with one fixed layout
 * resource and cast the result to this type. getHeader returns mHeader, while setting it is left
 * to the abstract setHeader.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHeaderListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    /**
     * Not final and not set by the constructor, so getHeader returns null until something assigns
     * it.
     */
    public String mHeader;
    public final AppCompatTextView actionText;

    public abstract void setHeader(String str);

    public static AbstractHeaderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the component held by DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractHeaderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if that layout resource binds to a subclass of this type.
        return (AbstractHeaderListBinding) ViewDataBinding.inflateInternal(inflater, 2131558884, root, attachToRoot, component);
    }

    public AbstractHeaderListBinding(Object bindingComponent, View rootView, int localFieldId, RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView actionText) {
        super(bindingComponent, rootView, localFieldId);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    public String getHeader() {
        return this.mHeader;
    }
}
