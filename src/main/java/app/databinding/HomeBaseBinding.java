/*
 * Base binding for a home screen. It keeps an image, a button, several layout containers, a
 * floating action button, top-bar and bottom-navigation includes, a pager, a loading indicator, a
 * banner image, an animation view and an update card. The constructor stores the top-bar include,
 * the bottom-navigation include and the pager twice each, once under the parameter name and once
 * under a second field. Subclasses implement the abstract setter and getter for the
 * update-redirection click.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class HomeBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatButton button;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout1;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    /**
     * Holds the same object as inBottomNav. Both fields are final, so they stay identical for the
     * binding's lifetime.
     */
    public final BottomNavigationBinding includedData;
    public final MainMenuBinding includedView;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    public final android.widget.RelativeLayout relativeContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout updateContainer;
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;
    // The names the home screen reads: the top bar and bottom navigation includes and the pager
    // under their include ids, and the views of the loading, banner and update card.
    public final MainMenuBinding inCustomTopBar;
    public final BottomNavigationBinding inBottomNav;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.widget.ProgressBar loadingIndicator;
    public final android.widget.ImageView bannerImage;
    public final android.widget.ImageView animationView;
    public final android.view.View updateInfoCard;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public Function0<Unit> updateRedirectionAction;

    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.LinearLayoutCompat linearContainer
        , androidx.appcompat.widget.AppCompatButton button
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout1
        , androidx.constraintlayout.widget.ConstraintLayout constraintContainer
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , BottomNavigationBinding includedData
        , MainMenuBinding includedView
        , androidx.appcompat.widget.AppCompatImageView imageViewCloudy
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout
        , androidx.constraintlayout.widget.ConstraintLayout layoutBottomSheet
        , android.widget.RelativeLayout relativeContainer
        , androidx.appcompat.widget.AppCompatTextView text
        , androidx.constraintlayout.widget.ConstraintLayout updateContainer
        , androidx.viewpager2.widget.ViewPager2 viewPager2
        , android.widget.ProgressBar loadingIndicator
        , android.widget.ImageView bannerImage
        , android.widget.ImageView animationView
        , android.view.View updateInfoCard
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.button = button;
        this.coordinatorLayout1 = coordinatorLayout1;
        this.fab = fab;
        this.includedData = includedData;
        this.includedView = includedView;
        this.linearLayout = linearLayout;
        this.relativeContainer = relativeContainer;
        this.updateContainer = updateContainer;
        this.viewPager2 = viewPager2;
        // The second names are assigned from the same parameters as includedView, includedData and
        // viewPager2, so code that reads either name sees the same instance.
        this.inCustomTopBar = includedView;
        this.inBottomNav = includedData;
        this.viewPager = viewPager2;
        this.loadingIndicator = loadingIndicator;
        this.bannerImage = bannerImage;
        this.animationView = animationView;
        this.updateInfoCard = updateInfoCard;
    }

    /**
     * Subclasses decide how the function is stored and when the views are rebound.
     */
    public abstract void setOnUpdateRedirectionClick(Function0<Unit> updateRedirectionAction);

    public abstract Function0<Unit> getOnUpdateRedirectionClick();

}
