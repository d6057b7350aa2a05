/*
 * Hooks view inflation so that text views and custom buttons get a replacement typeface as they
 * are created. Each view is first offered to the wrapped factory and then built directly by class
 * name. The factory's own typeface is applied afterwards, but only while DyslexicFont has a loaded
 * typeface.
 */
package app.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

import app.ui.ExceptionUtils;

public final class FontInflaterFactory implements LayoutInflater.Factory2 {

    public final LayoutInflater.Factory2 delegate;
    public final Typeface typeface;
    /**
     * When true, the typeface replaces even a fontFamily declared in the layout XML.
     */
    public final boolean overrideFont;


    public FontInflaterFactory(LayoutInflater.Factory2 delegate, Typeface typeface, boolean overrideFont) {
        this.delegate = delegate;
        this.typeface = typeface;
        this.overrideFont = overrideFont;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = null;
        if (delegate != null) view = delegate.onCreateView(parent, name, context, attrs);
        if (view == null) {
            try {
                LayoutInflater inflater = LayoutInflater.from(context);
                // With a null prefix, createView needs a fully qualified class name; if creation
                // throws, the error is logged and null is returned, which leaves LayoutInflater to
                // create the view itself.
                view = inflater.createView(name, null, attrs);
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }
        // Apply the typeface unless the layout sets its own fontFamily and overriding is off
        if (DyslexicFont.INSTANCE.getTypeface() != null) {
            if (view instanceof TextView) {
                // Only the raw android:fontFamily attribute in the XML is read, so a font set
                // through a style or theme is not seen here and is still replaced.
                if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "fontFamily") == null || overrideFont) {
                    ((TextView) view).setTypeface(typeface);
                }
            }

            if (view instanceof CustomButtonView) {
                if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "fontFamily") == null || overrideFont) {
                    ((CustomButtonView) view).setCustomTypeFace(typeface);
                }
            }
        } return view;
    }
}
