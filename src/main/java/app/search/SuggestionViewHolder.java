/*
 * Renders one global search suggestion as an icon, a title built according to the suggestion's
 * index, and a subtitle that names the index. The click handler for the whole row is a
 * SwitchClickListener built from case 7, the adapter and the suggestion.
 */
package app.search;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchSuggestionResponse;

import app.ui.AppUtils;
import app.ui.BindingAdaptersKt;

import app.databinding.SuggestionBinding;

import app.helpers.TextUtilsKtKt;

import app.scheme.filter.SwitchClickListener;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public final SuggestionAdapter adapter;
    public final SuggestionBinding binding;

    public SuggestionViewHolder(SuggestionAdapter adapter, SuggestionBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(GlobalSearchSuggestionResponse item) {
        SuggestionBinding binding = this.binding;
        AppCompatImageView iconView = binding.iconView;
        // The icon uses the first non-null value of logo URL, image URL and document logo. For
        // example, a suggestion with no logo but with an image URL uses the image URL.
        BindingAdaptersKt.setGlobalSearchImageUrl(iconView, item.getLogo_url() != null ? item.getLogo_url() : (item.getImage_url() != null ? item.getImage_url() : item.getDoc_logo()));
        String index = item.getIndex();
        String text;
        // Calling equals on the literal means a null index is allowed: it skips both formatted
        // branches and reaches the plain-text branch, as every other index does. That branch shows
        // the first non-null value of name, scheme name, service name and department name, or else
        // an empty string.
        if ("documents".equals(index)) {
            TextView titleView = binding.titleView;
            // Documents and services share one format resource. Each fills it with two values and
            // passes the result to AppUtils.setHtmlText. A null value becomes an empty string, so
            // String formatting never shows the word "null".
            text = binding.getRoot().getContext().getString(2132019470, item.getDoc_desc() != null ? item.getDoc_desc() : "", item.getName() != null ? item.getName() : "");
            AppUtils.setHtmlText(titleView, text);
        } else if ("services".equals(index)) {
            TextView titleView = binding.titleView;
            Context context = binding.getRoot().getContext();
            String serviceName = item.getService_name();
            if (serviceName == null) {
                serviceName = "";
            }

            String departmentName = item.getDepartment_name();
            if (departmentName == null) {
                departmentName = "";
            }

            text = context.getString(2132019470, serviceName, departmentName);
            AppUtils.setHtmlText(titleView, text);
        } else {
            binding.titleView.setText(item.getName() != null ? item.getName() : (item.getScheme_name() != null ? item.getScheme_name() : (item.getService_name() != null ? item.getService_name() : (item.getDepartment_name() != null ? item.getDepartment_name() : ""))));
        }

        // The subtitle formats the index with its first character capitalized. A null index is
        // passed as an empty string.
        binding.subtitleView.setText((CharSequence)binding.getRoot().getContext().getString(2132018339, TextUtilsKtKt.capitalizeFirstChar(item.getIndex() != null ? item.getIndex() : "")));
        binding.setSuggestionResponse(item);
        binding.getRoot().setOnClickListener(new SwitchClickListener(7, this.adapter, item));
    }
}
