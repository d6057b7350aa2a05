/*
 * Abstract binding base for a list screen. It passes the component, root and local field count to
 * ViewDataBinding and keeps the outer LinearLayoutCompat as its field for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat listContainer;

    /**
     * Only the container is kept, and it is assigned after the superclass constructor runs.
     */
    public ListBindingBase(
            @Nullable
            Object bindingComponent,
            @NonNull
            View root,
            int localFieldCount,
            @NonNull
            LinearLayoutCompat listContainer,
            @NonNull
            RecyclerView recyclerView,
            @NonNull
            AppCompatTextView textEmptyList

    ) {
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
    }
}
