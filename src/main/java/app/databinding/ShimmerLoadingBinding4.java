/*
 * Abstract data-binding base for a list-item layout that includes a ShimmerFrameLayout from the
 * shimmer library. The constructor takes thirteen views of the item, such as its container,
 * attachments, media list, message, time, name and menu. It forwards the binding component, root
 * view and local field count to ViewDataBinding and stores only list_item_container_content as a
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding4 extends ViewDataBinding {

    /**
     * The underscore names follow the constructor's parameter names. This is the only view
     * reachable through a field of this binding.
     */
    public final ConstraintLayout list_item_container_content;

    public ShimmerLoadingBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout list_item_container,
                              LinearLayoutCompat list_item_container_attachments,
                              ImageView list_item_container_overlay,
                              ConstraintLayout list_item_container_content,
                              LinearLayoutCompat list_item_container_footer,
                              AppCompatTextView list_item_count,
                              RecyclerView list_item_media,
                              ShimmerFrameLayout shimmer_list_item,
                              TextView list_item_msg,
                              AppCompatTextView list_item_time,
                              AppCompatTextView list_item_name,
                              TextView list_item_favorite,
                              AppCompatTextView list_item_menu) {
    super(_bindingComponent, _root, _localFieldCount);
        // The content container is the only argument assigned to a field; the other views are
        // reached only through the layout.
        this.list_item_container_content = list_item_container_content;
    }

}
