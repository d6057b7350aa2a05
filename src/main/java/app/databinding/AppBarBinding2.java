/*
 * Exposes three views of an app bar layout to Android data binding callers: a nested header
 * binding, a nested content binding and the collapsing toolbar. A concrete subclass finds the
 * views in the inflated layout and passes them to the constructor. The constructor first hands the
 * binding bookkeeping to ViewDataBinding and then stores the references. No bindable variables or
 * setters are declared, so the three fields never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding2 extends ViewDataBinding {
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final ContentBinding content;
    @NonNull
    public final Toolbar toolbar2;

    public AppBarBinding2(Object _bindingComponent,
                             View _root,
                             int _localFieldCount,
                             HeaderBinding header,
                             AppBarLayout appBar,
                             ConstraintLayout constraintLayout11,
                             ContentBinding content,
                             ConstraintLayout notificationLayout,
                             EditText searchEditText,
                             ImageView backImageView,
                             ImageView notificationImageView,
                             ImageView searchImageView,
                             ImageView notificationBadgeImage,
                             ImageView appLogoImage,
                             RecyclerView servicesRecyclerview,
                             RecyclerView searchRecyclerview,
                             Toolbar collapsingToolbar,
                             TextView titleTextView,
                             TextView notificationBadgeTextView,
                             View notificationBottomDivider,
                             View view20,
                             View searchViewDividerTop
    ) {
        // ViewDataBinding has to receive the binding component, the root and the count of observed
        // local fields before any final field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.content = content;
        // Callers reach the collapsing toolbar only under the name toolbar2, because the
        // constructor stores the collapsingToolbar argument there.
        this.toolbar2=collapsingToolbar;
    }
}
