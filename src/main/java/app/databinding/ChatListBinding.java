/*
 * Abstract binding for a list layout that keeps typed references to its container, two icons, a
 * RecyclerView and a message TextView for code that drives the list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat listContainer;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView messageView;

    /**
     * The textview argument is stored as messageView and background is not kept; arguments are
     * positional, so a subclass's super call must list the views in this order.
     */
    public ChatListBinding(Object _bindingComponent, View _root, int _localFieldCount
                           , View background, LinearLayoutCompat listContainer, ImageView leftIcon, ImageView rightIcon, RecyclerView recyclerView, TextView textview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.messageView = textview;
    }
}
