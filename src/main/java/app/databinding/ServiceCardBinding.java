/*
 * Declares the views of a service card layout for Android data binding. These are the description,
 * service status and button texts, the root, a floating-action layout, and a nested
 * FabProgressBinding with its button image. A concrete subclass supplies them to the constructor,
 * which stores them; there are no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnText;
    @NonNull
    public final TextView descriptionTextview;
    @NonNull
    public final ConstraintLayout fabLayout;
    @NonNull
    public final FabProgressBinding incTransferFab;
    @NonNull
    public final ImageView incTransferFabBtn;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView serviceStatusTextview;

    public ServiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnText, TextView descriptionTextview, ConstraintLayout headerLayout, TextView headerTitle, FabProgressBinding incTransferFab, ImageView incTransferFabBtn, ConstraintLayout rootLayout, TextView serviceStatusTextview, TextView titleTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnText = btnText;
        this.descriptionTextview = descriptionTextview;
        // fabLayout receives the headerLayout argument, so the view the layout calls a header is
        // reached as fabLayout.
        this.fabLayout = headerLayout;
        this.incTransferFab = incTransferFab;
        this.incTransferFabBtn = incTransferFabBtn;
        this.rootLayout = rootLayout;
        this.serviceStatusTextview = serviceStatusTextview;
    }
}
