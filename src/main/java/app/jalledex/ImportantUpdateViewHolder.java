/*
 * Renders one important-update row. The data binding receives the item, and the subtitle combines
 * tag colour, tag name and relative time into HTML. The icon background is tinted from the tag
 * colour, the action chip appears only when enabled with a title, and the icon image is chosen by
 * sub type. The layout's original icon background is kept from construction so recycled rows can
 * be reset.
 */
package app.jalledex;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.jalledex.JalleDexResponse;

import java.util.Locale;

import app.databinding.ImportantUpdateItemBinding;
import app.helpers.ResourceUtilsKt;
import app.ui.AppUtils;
import app.ui.BindingAdaptersKt;
import app.ui.ImageLoadingKt;
import app.util3.CodeUtilsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;

public final class ImportantUpdateViewHolder extends RecyclerView.ViewHolder {
    public final ImportantUpdateItemBinding binding;
    /**
     * Captured once from the freshly inflated layout, before any bind changes it, so later binds
     * can restore it.
     */
    private final Drawable defaultIconBackground;

    public ImportantUpdateViewHolder(ImportantUpdateItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.defaultIconBackground = binding.icon.getBackground();
    }

    /**
     * Binds one update into a recycled row and attaches both click targets. The icon background is
     * replaced only when a tag colour is present; otherwise the layout's default background is restored.
     */
    public final void bind(JalleDexResponse jalleDexResponse, Function1 onItemClick) {
        // Default tag colour as a #RRGGBB string
        Object[] colorArgs = new Object[]{ ContextCompat.getColor(binding.getRoot().getContext(), 2131099819) & 0xFFFFFF };
        // Masking with 0xFFFFFF drops the alpha byte, so %06X yields exactly six hex digits; for
        // example, 0xFF9E9E9E becomes "#9E9E9E".
        String grey = CodeUtilsKt.formatArgs(colorArgs, 1, "#%06X", "format(...)");

        binding.setImportantUpdate(jalleDexResponse);
        // Pending bindings run right away, so the layout shows this item before the code below
        // sets individual views.
        binding.executePendingBindings();

        Context brainCells = binding.getRoot().getContext();
        JalleDexResponse importantUpdate = binding.getImportantUpdate();
        // The time is read back from the binding's item, which is the one just set; a null
        // updated_at is passed on as null.
        String time = AppUtils.toTimeAgo(
                brainCells,
                importantUpdate != null ? importantUpdate.getUpdated_at() : null
        );
        TextView tvStatusTime = binding.subtitle;

        // A null or empty tag colour falls back to the grey string, so the formatted text always
        // gets a colour argument.
        String text = binding.getRoot().getContext()
                .getString(2132018337, (jalleDexResponse.getTag_color() == null || jalleDexResponse.getTag_color().length() == 0)
                                ? grey
                                : jalleDexResponse.getTag_color(),
                        jalleDexResponse.getTag_name(), time);
        AppUtils.setHtmlText(tvStatusTime, text);

        // With no tag colour the icon gets back its default layout background, so a recycled
        // row does not keep the previous item's colour.
        if (jalleDexResponse.getTag_color() != null && jalleDexResponse.getTag_color().length() != 0) {
            View iconView = binding.icon;
            Context iconContext = binding.getRoot().getContext();
            Drawable roundedDrawable = ResourceUtilsKt.updateDrawableColors(
                    iconContext, 2131232314, jalleDexResponse.getTag_color(), 40,
                    jalleDexResponse.getTag_color(), 2);
            iconView.setBackground(roundedDrawable);
        } else {
            binding.icon.setBackground(defaultIconBackground);
        }

        View actionButton = binding.chip;
        int viewVisibility;
        CharSequence buttonTitle;
        // The chip is shown only when the button is enabled and its title is non-empty; an enabled
        // button with an empty title stays hidden.
        if (jalleDexResponse.getButton_enable()
                && (buttonTitle = jalleDexResponse.getButton_title()) != null && buttonTitle.length() != 0) {
            binding.chip.setText(jalleDexResponse.getButton_title());
            // 0 is View.VISIBLE and 8 below is View.GONE, so a hidden chip takes no layout space.
            viewVisibility = 0;
        } else {
            viewVisibility = 8;
        }
        actionButton.setVisibility(viewVisibility);

        CharSequence subType = jalleDexResponse.getSub_type();
        if (subType != null && subType.length() != 0) {
            // Matching ignores case, so "Schemes" and "SCHEMES" both select the first case;
            // Locale.ROOT keeps this independent of the device locale.
            String lowerSubType = jalleDexResponse.getSub_type().toLowerCase(Locale.ROOT);
            switch (lowerSubType) {
                case "schemes": {
                    ImageView schemeIcon = binding.icon;
                    String schemeImageUrl = jalleDexResponse.getImage_url();
                    if (schemeImageUrl == null) {
                        // A null URL is replaced by an empty string before it reaches the loader.
                        schemeImageUrl = "";
                    }
                    ImageLoadingKt.setImageUrlWithError(schemeIcon, schemeImageUrl, 2131231716);
                    break;
                }
                case "departments": {
                    ImageView departmentIcon = binding.icon;
                    JalleDexResponse.UpdateDepartment department = jalleDexResponse.getDepartment();
                    // Departments and services both use the department logo, which is null when
                    // the item has no department.
                    String imgUrl = (department != null) ? department.getDepartment_logo_url() : null;
                    BindingAdaptersKt.setImageUrlWithError(departmentIcon, imgUrl);
                    break;
                }
                case "services": {
                    ImageView serviceIcon = binding.icon;
                    JalleDexResponse.UpdateDepartment department = jalleDexResponse.getDepartment();
                    String imgUrl = (department != null) ? department.getDepartment_logo_url() : null;
                    BindingAdaptersKt.setImageUrlWithError(serviceIcon, imgUrl);
                    break;
                }
                case "announcement": {
                    ImageView announcementIcon = binding.icon;
                    String announcementImageUrl = jalleDexResponse.getImage_url();
                    if (announcementImageUrl == null) {
                        announcementImageUrl = "";
                    }
                    ImageLoadingKt.setImageUrlWithError(announcementIcon, announcementImageUrl, 2131231713);
                    break;
                }
                default: {
                    // Unknown sub types here, and a missing sub type below, both get the same
                    // fixed image resource.
                    binding.icon.setImageResource(2131232385);
                    break;
                }
            }
        } else {
            binding.icon.setImageResource(2131232385);
        }

        // Listeners are replaced on every bind, so a recycled row reports its current item rather
        // than the previous one.
        binding.chip.setOnClickListener(new ImportantUpdateClickListener(onItemClick, jalleDexResponse, 0));
        binding.getRoot().setOnClickListener(new ImportantUpdateClickListener(onItemClick, jalleDexResponse, 1));
    }
}
