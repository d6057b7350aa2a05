/*
 * Abstract binding for a screen with three chips, a floating action button, a circular-progress
 * image view, a title and a ViewPager2, plus two included panels. It holds five nullable action
 * fields and a nullable crop label, alongside five abstract setters that a subclass implements.
 * Several views are also stored under a second name, so two fields can refer to one view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ImageViewCircularProgress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ImageEditBinding extends ViewDataBinding {
    @NonNull
    public final Chip cutButton;

    @NonNull
    public final ConstraintLayout toolbarContainer;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final Chip filterChip;

    @NonNull
    public final ToolbarOptionsBinding editorPanel;

    @NonNull
    public final ProgressCardBinding3 optionsPanel;

    @NonNull
    public final ImageViewCircularProgress progressView;

    @NonNull
    public final Chip infoChip;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ViewPager2 tabPager;

    @Nullable
    public Function0<Unit> backClickAction;

    @Nullable
    public Function0<Unit> editImageClickAction;

    @Nullable
    public Function0<Unit> editOptionClickAction;

    @Nullable
    public String cropLabel;

    @Nullable
    public Function0<Unit> saveClickAction;

    /**
     * Takes the clicked View and an Integer, unlike the other actions, which take no arguments.
     */
    @Nullable
    public Function2<View, Integer, Unit> tabClickAction;

    // The same views under the names the screens use.
    public final Chip generalButton;
    public final Chip accountButton;
    public final Chip otherDetailsButton;
    /**
     * ivUserImage and progressView are one ImageViewCircularProgress, so changes made through
     * either name show on the same view.
     */
    public final ImageViewCircularProgress ivUserImage;
    /**
     * contentLayout is the toolbarExtension argument, the only field that holds that view.
     */
    public final ConstraintLayout contentLayout;


    /**
     * Views arrive by position, so the order of the three Chip arguments decides which chip
     * becomes cutButton, filterChip or infoChip and, through the aliases below, which tab each one
     * stands for.
     */
    public ImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Chip cutButton, ConstraintLayout toolbarContainer, ConstraintLayout toolbarExtension,
            FloatingActionButton fab, Chip filterChip, ToolbarOptionsBinding editorPanel,
            ProgressCardBinding3 optionsPanel, ImageViewCircularProgress progressView,
            Chip infoChip, RelativeLayout mediaViewer, TextView titleView, View bottomPeekSheet,
            ViewPager2 tabPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cutButton = cutButton;
        this.toolbarContainer = toolbarContainer;
        this.fab = fab;
        this.filterChip = filterChip;
        this.editorPanel = editorPanel;
        this.optionsPanel = optionsPanel;
        this.progressView = progressView;
        this.infoChip = infoChip;
        this.titleView = titleView;
        this.tabPager = tabPager;
        // As the subclass's tab clicks number them: filterChip opens page 0 (general), cutButton page 1 (other
        // details), infoChip page 2 (account).
        this.generalButton = filterChip;
        this.accountButton = infoChip;
        this.otherDetailsButton = cutButton;
        this.ivUserImage = progressView;
        this.contentLayout = toolbarExtension;
    }

    /**
     * Declared abstract here; a subclass decides how each value is stored and when the views are
     * rebound.
     */
    public abstract void setOnBackClick(@Nullable Function0<Unit> value);

    public abstract void setOnEditImageClick(@Nullable Function0<Unit> value);

    public abstract void setOnEditOptionClick(@Nullable Function0<Unit> value);

    public abstract void setOnSaveOptionClick(@Nullable Function0<Unit> value);

    public abstract void setOnTabClick(@Nullable Function2<View, Integer, Unit> value);
}
