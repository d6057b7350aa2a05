/*
 * Turns a tap on an explore row into a call on the adapter's ExploreClickListener. The holder's
 * current primary text becomes the title, and the item, cast to the type its action implies,
 * supplies the filter value. ExploreViewHolder.onBind must pair each action with the matching item
 * type, or the cast throws ClassCastException when the row is tapped. The click listener is read
 * from the adapter at tap time, not when the row is bound.
 */
package app.scheme2;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeMinistryResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeStateResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

// The action value selects the item type and the filter handed to the click listener.
public final class ExploreItemClickListener implements View.OnClickListener {
    /**
     * 0 to 3 name fixed cases; every other value takes the ministry-data branch, and onBind passes
     * 4 for it.
     */
    public final int action;
    public final ExploreAdapter adapter;
    public final ExploreViewHolder holder;
    /**
     * Stored as Object and cast in each branch; the constructor accepts any Serializable, so a
     * mismatched type shows up only at click time.
     */
    public final Object item;

    public ExploreItemClickListener(ExploreAdapter exploreAdapter, ExploreViewHolder exploreViewHolder, Serializable serializable, int action) {
        this.action = action;
        this.adapter = exploreAdapter;
        this.holder = exploreViewHolder;
        this.item = serializable;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Facet entry from a beneficiaryState list: its label becomes the value for the
            // beneficiaryState filter, shown as States/UTs.
            case 0: {
                ExploreAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ExploreViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Object item = this.item;
                Intrinsics.checkNotNullParameter(item, "$scheme");
                ExploreClickListener clickListener = adapter.getClickListener();
                // Read from the view at tap time, so the title is exactly what the row displays,
                // localized text included.
                String title = holder.binding.primaryText.getText().toString();
                String label = ((SchemeFacetResponse.SchemeFacetEntry) item).getLabel();
                clickListener.onExploreSchemeItemClick(title, label, "beneficiaryState", "States/UTs");
                return;
            }
            // Category tap hands over the whole facet entry rather than a key and value.
            case 1: {
                ExploreAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ExploreViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Object item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.getClickListener().onExploreCategoryItemClick(holder.binding.primaryText.getText().toString(), (SchemeFacetResponse.SchemeFacetEntry) item);
                return;
            }
            // Facet entry from any list other than states or categories: its label filters on
            // nodalMinistryName, shown as Central Ministries.
            case 2: {
                ExploreAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ExploreViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Object item = this.item;
                Intrinsics.checkNotNullParameter(item, "$scheme");
                ExploreClickListener clickListener = adapter.getClickListener();
                String title = holder.binding.primaryText.getText().toString();
                String label = ((SchemeFacetResponse.SchemeFacetEntry) item).getLabel();
                clickListener.onExploreSchemeItemClick(title, label, "nodalMinistryName", "Central Ministries");
                return;
            }
            // State data row: the filter value is getStateName() even when the row shows the Hindi
            // name, so a Hindi title can travel with a stateName value.
            case 3: {
                ExploreAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ExploreViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Object item = this.item;
                Intrinsics.checkNotNullParameter(item, "$scheme");
                ExploreClickListener clickListener = adapter.getClickListener();
                String title = holder.binding.primaryText.getText().toString();
                String stateName = ((SchemeStateResponse.Data) item).getStateName();
                clickListener.onExploreSchemeItemClick(title, stateName, "beneficiaryState", "States/UTs");
                return;
            }
            // Ministry data row, reached by action 4 from onBind and by any unknown action:
            // filters nodalMinistryName by getMinistryName().
            default: {
                ExploreAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ExploreViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Object item = this.item;
                Intrinsics.checkNotNullParameter(item, "$scheme");
                ExploreClickListener clickListener = adapter.getClickListener();
                String title = holder.binding.primaryText.getText().toString();
                String ministryName = ((SchemeMinistryResponse.Data) item).getMinistryName();
                clickListener.onExploreSchemeItemClick(title, ministryName, "nodalMinistryName", "Central Ministries");
                return;
            }
        }
    }
}
