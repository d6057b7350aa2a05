/*
 * Binds one explore row from the adapter's list and wires its tap handler. onBind dispatches on
 * the runtime type of the item: facet entries, state data and ministry data each fill a count
 * line, a title and a Glide-loaded icon. Each then attaches an ExploreItemClickListener whose
 * action number tells that listener how to cast the item. For facet entries the adapter's
 * identifier also picks the icon folder, fallback image and action. The holder takes its Context
 * from the adapter's LayoutInflater, which exists only after onCreateViewHolder has run.
 */
package app.scheme2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeMinistryResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeStateResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

import app.databinding.SchemeBinding4;
import app.ui.AppUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreViewHolder extends RecyclerView.ViewHolder {
    /**
     * Row binding; its primaryText and tvSchemeCount views also feed the binding variables set at
     * the end of onBind.
     */
    public final SchemeBinding4 binding;
    /**
     * Back-reference used for the list, identifier and inflater at bind time, and handed to each
     * click listener this holder creates.
     */
    public final ExploreAdapter adapter;

    public ExploreViewHolder(ExploreAdapter exploreAdapter, SchemeBinding4 schemeBinding4) {
        super(schemeBinding4.getRoot());
        this.adapter = exploreAdapter;
        Intrinsics.checkNotNullParameter(schemeBinding4, "binding");
        this.binding = schemeBinding4;
    }

    public final void onBind(int i) {
        // Position comes from RecyclerView and stays below getItemCount, which never exceeds the
        // list size.
        Object item = this.adapter.getSchemeList().get(i);
        Intrinsics.checkNotNullExpressionValue(item, "schemeList[position]");
        // Facet entries cover three list kinds, told apart only by the adapter's identifier, not
        // by the item.
        if (item instanceof SchemeFacetResponse.SchemeFacetEntry) {
            AppCompatTextView countText = this.binding.tvSchemeCount;
            Intrinsics.checkNotNullExpressionValue(countText, "binding.tvSchemeCount");
            LayoutInflater layoutInflater = this.adapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater);
            Context context = layoutInflater.getContext();
            // The count is turned into a string and passed as a format argument to a string
            // resource, and the result goes to AppUtils.setHtmlText rather than setText.
            String countString = context.getString(2132019200, String.valueOf(((SchemeFacetResponse.SchemeFacetEntry) item).getCount()));
            Intrinsics.checkNotNullExpressionValue(countString, "layoutInflater!!.context…count, \"${scheme.count}\")");
            AppUtils.setHtmlText(countText, countString);
            this.binding.primaryText.setText(((SchemeFacetResponse.SchemeFacetEntry) item).getLabel());
            // Each identifier branch builds the icon address from the label plus .png under its
            // own folder, with its own error image. For example, a label of Kerala loads
            // Kerala.png from the state folder, and action 0 marks the tap as a state filter.
            if (Intrinsics.areEqual(this.adapter.getIdentifier(), "beneficiaryState")) {
                LayoutInflater iconInflater = this.adapter.getLayoutInflater();
                Intrinsics.checkNotNull(iconInflater);
                Glide.with(iconInflater.getContext()).load("https://media.app.example/cdn/scheme/state/" + ((SchemeFacetResponse.SchemeFacetEntry) item).getLabel() + ".png").diskCacheStrategy(DiskCacheStrategy.DATA).error(2131231802).into(this.binding.imageView);
                View rootLayout = this.binding.rootLayout;
                ExploreAdapter exploreAdapter = this.adapter;
                rootLayout.setOnClickListener(new ExploreItemClickListener(exploreAdapter, this, (SchemeFacetResponse.SchemeFacetEntry) item, 0));
            } else if (Intrinsics.areEqual(this.adapter.getIdentifier(), "schemeCategory")) {
                // Categories use action 1, so a tap passes the whole entry to
                // onExploreCategoryItemClick.
                LayoutInflater iconInflater = this.adapter.getLayoutInflater();
                Intrinsics.checkNotNull(iconInflater);
                Glide.with(iconInflater.getContext()).load("https://media.app.example/cdn/scheme/categories/" + ((SchemeFacetResponse.SchemeFacetEntry) item).getLabel() + ".png").diskCacheStrategy(DiskCacheStrategy.DATA).error(2131231794).into(this.binding.imageView);
                View rootLayout = this.binding.rootLayout;
                ExploreAdapter exploreAdapter = this.adapter;
                rootLayout.setOnClickListener(new ExploreItemClickListener(exploreAdapter, this, (SchemeFacetResponse.SchemeFacetEntry) item, 1));
            } else {
                // Any identifier other than beneficiaryState and schemeCategory is treated as a
                // ministry list, with the ministry icon folder and action 2.
                LayoutInflater iconInflater = this.adapter.getLayoutInflater();
                Intrinsics.checkNotNull(iconInflater);
                Glide.with(iconInflater.getContext()).load("https://media.app.example/cdn/scheme/ministries/" + ((SchemeFacetResponse.SchemeFacetEntry) item).getLabel() + ".png").diskCacheStrategy(DiskCacheStrategy.DATA).error(2131231796).into(this.binding.imageView);
                View rootLayout = this.binding.rootLayout;
                ExploreAdapter exploreAdapter = this.adapter;
                rootLayout.setOnClickListener(new ExploreItemClickListener(exploreAdapter, this, (SchemeFacetResponse.SchemeFacetEntry) item, 2));
            }
        } else if (item instanceof SchemeStateResponse.Data) {
            // Plain setText here: the count and a resource string are joined with one space, so a
            // count of 12 gives "12 " followed by that string.
            TextView textView = this.binding.tvSchemeCount;
            String stateCount = String.valueOf(((SchemeStateResponse.Data) item).getCount());
            LayoutInflater layoutInflater = this.adapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater);
            textView.setText(stateCount + " " + layoutInflater.getContext().getString(2132019198));
            // The Hindi value is shown only when the language code is exactly hi and the item
            // carries a hi entry; in every other case the state name is shown.
            if (UmangApplication.languageCode.equals("hi") && ((SchemeStateResponse.Data) item).getHi() != null) {
                this.binding.primaryText.setText(((SchemeStateResponse.Data) item).getHi().getValue());
            } else {
                this.binding.primaryText.setText(((SchemeStateResponse.Data) item).getStateName());
            }
            LayoutInflater iconInflater = this.adapter.getLayoutInflater();
            Intrinsics.checkNotNull(iconInflater);
            // The icon path always uses getStateName(), never the displayed Hindi text, and this
            // load sets no error image, unlike the facet branches.
            Glide.with(iconInflater.getContext()).load("https://media.app.example/cdn/scheme/state/" + ((SchemeStateResponse.Data) item).getStateName() + ".png").diskCacheStrategy(DiskCacheStrategy.DATA).into(this.binding.imageView);
            // Action 3 makes the tap filter beneficiaryState by the state name.
            ExploreItemClickListener exploreItemClickListener = new ExploreItemClickListener(this.adapter, this, (SchemeStateResponse.Data) item, 3);
            this.binding.rootLayout.setOnClickListener(exploreItemClickListener);
        } else if (item instanceof SchemeMinistryResponse.Data) {
            // Ministry data mirrors the state branch, using the ministry name for the title
            // fallback and icon path, and action 4.
            TextView textView = this.binding.tvSchemeCount;
            String ministryCount = String.valueOf(((SchemeMinistryResponse.Data) item).getCount());
            LayoutInflater layoutInflater = this.adapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater);
            textView.setText(ministryCount + " " + layoutInflater.getContext().getString(2132019198));
            if (UmangApplication.languageCode.equals("hi") && ((SchemeMinistryResponse.Data) item).getHi() != null) {
                this.binding.primaryText.setText(((SchemeMinistryResponse.Data) item).getHi().getValue());
            } else {
                this.binding.primaryText.setText(((SchemeMinistryResponse.Data) item).getMinistryName());
            }
            LayoutInflater iconInflater = this.adapter.getLayoutInflater();
            Intrinsics.checkNotNull(iconInflater);
            Glide.with(iconInflater.getContext()).load("https://media.app.example/cdn/scheme/ministries/" + ((SchemeMinistryResponse.Data) item).getMinistryName() + ".png").diskCacheStrategy(DiskCacheStrategy.DATA).into(this.binding.imageView);
            ExploreItemClickListener exploreItemClickListener = new ExploreItemClickListener(this.adapter, this, (SchemeMinistryResponse.Data) item, 4);
            this.binding.rootLayout.setOnClickListener(exploreItemClickListener);
        }
        // Runs after every branch, so the binding variables copy whatever the two views now show;
        // an item of none of the three types leaves those views and the click listener as an
        // earlier bind set them.
        this.binding.setSchemeName(this.binding.primaryText.getText().toString());
        this.binding.setSchemeCount(this.binding.tvSchemeCount.getText().toString());
    }
}
