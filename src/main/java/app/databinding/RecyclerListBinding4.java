/*
 * Abstract data-binding base for a list screen with an AppBarBinding5 header, a LinearLayoutCompat
 * container and a RecyclerView. The container is stored twice, as container and llContainer, which
 * point at the same object; the title text argument is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppBarBinding5 header;
    @NonNull
    public final LinearLayoutCompat container;
    // The container under the name the device list screens use.
    public final LinearLayoutCompat llContainer;

    public RecyclerListBinding4(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarBinding5 header,
            LinearLayoutCompat container, RecyclerView recyclerView, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.container = container;
        this.llContainer = container;
        // Assigned last, although recyclerView is the first declared field; Java only requires
        // that each final field be set once before the constructor ends.
        this.recyclerView = recyclerView;
    }
}
