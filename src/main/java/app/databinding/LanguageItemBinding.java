/*
 * Declares the views of a language list row and the LanguageData and click callback that a
 * subclass binds. The views are a flag image, a selection mark, and code and name texts. The
 * static inflate methods build the row from R.layout.language_item. The three-argument form
 * supplies the default binding component and defers to the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LanguageData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class LanguageItemBinding extends ViewDataBinding {
    public LanguageData mLanguage;

    public Function0<Unit> mLanguageClickListener;

    public final ImageView flag;

    public final AppCompatImageView selectedImg;

    public final TextView textCode;

    public final TextView textLanguage;

    public LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView flag, AppCompatImageView selectedImg, TextView textCode,
                                  TextView textLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flag = flag;
        this.selectedImg = selectedImg;
        this.textCode = textCode;
        this.textLanguage = textLanguage;
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns null unless a default component has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding class registered for it,
        // typed here as LanguageItemBinding. With attachToRoot true, the new row is added to root;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, R.layout.language_item, root, attachToRoot, component);
    }

    public abstract void setLanguage(@Nullable LanguageData Language);

    public abstract void setOnLanguageClicked(@Nullable Function0<Unit> LanguageClickListener);
}
