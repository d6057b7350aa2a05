/*
 * Abstract binding for a chat list item that holds a nullable ChatItemViewModel for a concrete
 * subclass to apply in setViewModel, with static factories that inflate the layout and return it
 * typed as this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.ChatItemViewModel;

public abstract class ChatItemBinding extends ViewDataBinding {

    @Nullable
    public ChatItemViewModel mViewModel;

    public ChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ChatItemViewModel ViewModel);

    @NonNull
    public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout resource and returns its binding; the cast
        // holds only if that layout's binding extends this class, and otherwise throws
        // ClassCastException.
        return (ChatItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558531, root, attachToRoot, component);
    }
}
