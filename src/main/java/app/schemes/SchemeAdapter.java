/*
 * Feeds a RecyclerView of scheme search hits. The row count and each row's data come from
 * allSchemeList, while view holders read the bookmark list and the view-count map from this
 * adapter each time a row is bound. The constructor keeps the caller's list objects by reference,
 * and the update methods clear and refill those same objects in place. Row taps go through
 * SchemeClickListener to the SchemeItemListener given here. View counts set by
 * updateSchemeViewCounts show only in rows bound afterwards, unless notifyAdapter is called to
 * rebind every row.
 */
package app.schemes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.MapsKt;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.SchemeHitBinding;

public final class SchemeAdapter extends RecyclerView.Adapter<SchemeViewHolder> {
   /**
    * Backs getItemCount and each holder's bind; the row position indexes into it directly.
    */
   public final ArrayList<SchemeHitsItem> allSchemeList;
   /**
    * When non-empty, each row's bookmark state comes from a slug match against this list; when
    * empty, each row falls back to the item's own flag.
    */
   public final ArrayList<SchemeHitsItem> bookmarkedSchemeList;
   public final SchemeItemListener clickListener;
   public LayoutInflater inflater;
   public final ArrayList<SchemeHitsItem> originalSchemeList;
   /**
    * Maps a scheme slug to its visit count text. It starts as an empty map, so lookups return null
    * and the visit line stays hidden.
    */
   public Map<String, String> viewCounts;

    /** The Kotlin callers' form: no original list given, so a new empty one is used. */
    public SchemeAdapter(ArrayList<SchemeHitsItem> allSchemeList, ArrayList<SchemeHitsItem> bookmarkedSchemeList, SchemeItemListener clickListener) {
        this(allSchemeList, bookmarkedSchemeList, clickListener, new ArrayList<SchemeHitsItem>());
    }

    // Default-argument constructor: bit 8 of the mask means no original list was given
    public SchemeAdapter(ArrayList<SchemeHitsItem> allSchemeList, ArrayList<SchemeHitsItem> bookmarkedSchemeList, SchemeItemListener clickListener, ArrayList<SchemeHitsItem> mutableList, int mask, DefaultConstructorMarker marker)
   {
        // Any mask with that bit set discards mutableList, so even a non-null argument is replaced
        // by a new list.
        this(allSchemeList, bookmarkedSchemeList, clickListener, (mask & 8) != 0 ? new ArrayList<SchemeHitsItem>() : mutableList);
   }
   
    public SchemeAdapter(ArrayList<SchemeHitsItem> allSchemeList, ArrayList<SchemeHitsItem> bookmarkedSchemeList, SchemeItemListener clickListener, ArrayList<SchemeHitsItem> originalSchemeList) {
      super();
      Intrinsics.checkNotNullParameter((ArrayList)allSchemeList, (String)"allSchemeList");
      Intrinsics.checkNotNullParameter((ArrayList)bookmarkedSchemeList, (String)"bookmarkedSchemeList");
      Intrinsics.checkNotNullParameter((SchemeItemListener)clickListener, (String)"clickListener");
      Intrinsics.checkNotNullParameter((ArrayList)originalSchemeList, (String)"originalSchemeList");
      this.allSchemeList = allSchemeList;
      this.bookmarkedSchemeList = bookmarkedSchemeList;
      this.clickListener = clickListener;
      this.originalSchemeList = originalSchemeList;
      this.viewCounts = MapsKt.<String, String>emptyMap();
   }

   public final ArrayList<SchemeHitsItem> getAllSchemeList() {
      return this.allSchemeList;
   }

   public final ArrayList<SchemeHitsItem> getBookmarkedSchemeList() {
      return this.bookmarkedSchemeList;
   }

   public final SchemeItemListener getClickListener() {
      return this.clickListener;
   }

   public int getItemCount() {
      return this.allSchemeList.size();
   }

   public final ArrayList<SchemeHitsItem> getOriginalSchemeList() {
      return this.originalSchemeList;
   }

   public final void notifyAdapter() {
      this.notifyDataSetChanged();
   }

   @Override
    public void onBindViewHolder(SchemeViewHolder schemeViewHolder,  int position) {
        Intrinsics.checkNotNullParameter((SchemeViewHolder)schemeViewHolder, (String)"holder");
        schemeViewHolder.onBind(position);
    }
	
   @Override
    public SchemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter((ViewGroup)parent, (String)"parent");
        // Created once from the first parent's context and reused for every later row.
        if (this.inflater == null) {
            this.inflater =  (LayoutInflater) LayoutInflater.from(parent.getContext());
        }

        LayoutInflater lf = (LayoutInflater)this.inflater;
        Intrinsics.checkNotNull((Object)lf);
        // Inflated without attaching to parent, because RecyclerView attaches the row view itself.
        SchemeHitBinding shb = (SchemeHitBinding) DataBindingUtil.inflate((LayoutInflater)lf, (int)2131558836, (ViewGroup)parent, (boolean)false);
        Intrinsics.checkNotNullExpressionValue((Object)shb, (String)"inflate(\n               \u2026      false\n            )");
        return new SchemeViewHolder(this, shb);
    }
	
   /**
    * Refills the existing list object, so any caller holding it sees the change. Passing that same
    * object here would clear it before the copy and leave it empty.
    */
   public final void updateOriginalSchemeList(List<SchemeHitsItem> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      this.originalSchemeList.clear();
      this.originalSchemeList.addAll((Collection)list);
      this.notifyDataSetChanged();
   }

   public final void updateSchemeBookmarkDataList(List<SchemeHitsItem> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      this.bookmarkedSchemeList.clear();
      this.bookmarkedSchemeList.addAll((Collection)list);
      this.notifyDataSetChanged();
   }

   public final void updateSchemeViewCounts(Map<String, String> viewCounts) {
      Intrinsics.checkNotNullParameter(viewCounts, "viewCounts");
      // The map is stored as given, not copied, and no rebind is triggered here.
      this.viewCounts = viewCounts;
   }
}
