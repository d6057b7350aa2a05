/*
 * Abstract binding for a top bar: app bar, toolbar, profile picture, icons, a bot chip and an
 * included search bar. Several views are stored twice, once under a plain name and once under
 * another name. As a result, profileImage and civProfileImage hold the same object, and so do
 * includedHeader, inCustomSearch and searchLayout. Three @Bindable booleans sit beside abstract
 * getter and setter pairs for notification, language and bot visibility, which a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MainMenuBinding extends LayoutTopBarWithSearchBinding {

    @NonNull
    public final AppBarLayout appBar;
    /**
     * Holds the constructor argument named chip.
     */
    @NonNull
    public final Chip botChip;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout drawerLayout;
    /**
     * Holds the binding of the included search layout, not a view. The same reference is stored in
     * inCustomSearch and searchLayout.
     */
    @NonNull
    public final SearchBarBinding2 includedHeader;
    @NonNull
    public final AppCompatImageView notificationIcon;
    @NonNull
    public final ImageView languageIcon;
    @NonNull
    public final AppCompatImageView menuIcon;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView titleText;
    // The names the home screen reads: the profile picture and the search bar under their ids
    // there, the initials shown in place of a picture and the unread-notification dot.
    @NonNull
    public final CircleImageView civProfileImage;
    /**
     * Same object as includedHeader.
     */
    @NonNull
    public final SearchBarBinding2 inCustomSearch;
    /**
     * The only field that holds this text view; it has no plain-named twin.
     */
    @NonNull
    public final TextView tvProfileTitle;
    /**
     * Typed as View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View ivNotificationBroadcast;
    // The search bar under the name the scheme dashboard watcher reads.
    public final SearchBarBinding2 searchLayout;
    /**
     * These fields are not written in this class. Whether the abstract setIs… methods update them
     * is up to the subclass.
     */
    @Bindable
    public boolean notificationVisible;
    @Bindable
    public boolean languageVisible;
    @Bindable
    public boolean whatsappBotVisible;
    public MainMenuBinding(final Object _bindingComponent, final View _root,
                              final int _localFieldCount, final AppBarLayout appBar, final Chip chip,
                              final CircleImageView profileImage,
                              final ConstraintLayout shimmerLayout,
                              final ConstraintLayout contentLayout,
                              final ConstraintLayout drawerLayout,
                              final ConstraintLayout profileLayout,
                              final SearchBarBinding2 includedHeader,
                              final AppCompatImageView backButton,
                              final AppCompatImageView notificationIcon,
                              final ImageView logoImage, final AppCompatImageView helpIcon,
                              final ImageView languageIcon,
                              final AppCompatImageView menuIcon, final MaterialToolbar toolbar,
                              final TextView subtitleText,
                              final TextView titleText, final AppCompatImageView hamburgerIcon,
                              final TextView tvProfileTitle, final View ivNotificationBroadcast) {
        // LayoutTopBarWithSearchBinding receives only the component, root and local field count.
        // Every view field is final and is set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.botChip = chip;
        this.profileImage = profileImage;

        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;

        this.includedHeader = includedHeader;

        this.notificationIcon = notificationIcon;

        this.languageIcon = languageIcon;

        this.menuIcon = menuIcon;
        this.toolbar = toolbar;

        this.titleText = titleText;
        // Each alias is assigned from the same parameter as its plain field, so both names refer
        // to one object.
        this.civProfileImage = profileImage;
        this.inCustomSearch = includedHeader;
        this.tvProfileTitle = tvProfileTitle;
        this.ivNotificationBroadcast = ivNotificationBroadcast;
        this.searchLayout = includedHeader;

    }

    /**
     * The setters and getters come in pairs, one pair per flag: notification, language and
     * WhatsApp bot.
     */
    public abstract void setIsNotificationVisible(boolean notificationVisible);

    public abstract void setIsLanguageVisible(boolean languageVisible);

    public abstract void setIsWhatsappBotVisible(boolean whatsappBotVisible);

    public abstract boolean getIsNotificationVisible();

    public abstract boolean getIsLanguageVisible();

    public abstract boolean getIsWhatsappBotVisible();

}
