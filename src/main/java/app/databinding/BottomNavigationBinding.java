/*
 * Exposes one bottom navigation view through two final fields. Both fields are set from the same
 * constructor argument, so code reading either name gets the identical view instance.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavigationBinding extends LayoutHomeBottomNavigationBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    /** The same view, under the name the home screen reads. */
    @NonNull
    public final BottomNavigationView bnvHomeDashboard;

    public BottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull BottomNavigationView bottomNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        // Assigned the same reference as bottomNavigation; the two fields can never point at
        // different views.
        this.bnvHomeDashboard = bottomNavigation;
    }
}
