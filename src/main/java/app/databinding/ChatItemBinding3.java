/*
 * Abstract binding for a chat item layout: a root FrameLayout, an avatar image and a nullable view
 * model slot. Callers create it through the static inflate methods, which go through
 * ViewDataBinding.inflateInternal. The concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.ChatItemViewModel;

public abstract class ChatItemBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final FrameLayout rootFrame;
    @Nullable
    public ChatItemViewModel viewModel;

    @NonNull
    public static ChatItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the app-wide default binding component from DataBindingUtil, so callers need
        // not pass one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal returns a plain ViewDataBinding for the fixed layout id, so the result
        // is cast. attachToParent decides whether the inflated root is added to parent.
        return (ChatItemBinding3) inflateInternal(inflater, 2131558532, parent, attachToParent, bindingComponent);
    }

    public ChatItemBinding3(Object bindingComponent, View root, int localFieldCount, FrameLayout rootFrame, AppCompatImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.avatarImage = avatarImage;
    }

    /**
     * Abstract: the concrete subclass decides how a model, or null, reaches the views.
     */
    public abstract void setViewModel(@Nullable ChatItemViewModel viewModel);
}
