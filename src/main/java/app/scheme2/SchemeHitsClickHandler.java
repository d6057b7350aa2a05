/*
 * Turns a tap on a scheme hit into a call on the adapter's SchemeHitsClickListener. The eleven
 * branches reduce to three behaviours: open the item with a slug read from get_source(), open it
 * with a slug read from getFields(), or bookmark it. Cases 4 and 9 also send a named analytics
 * event after opening. Each missing slug is replaced by an empty string, so onSchemeItemClick
 * never receives a null slug from this class. Each branch reads the listener through
 * adapter.getClickListener() when the tap happens.
 */
package app.scheme2;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemesHitsSource;

import kotlin.jvm.internal.Intrinsics;

// The action value selects between opening the scheme, bookmarking it and sending analytics.
public final class SchemeHitsClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 9 pick fixed branches; every other value, such as 10 or -1, falls to default and
     * bookmarks.
     */
    public final int action;
    public final SchemeAdapter adapter;
    /**
     * The same item object goes to every callback, so the receiver gets the full hit and not just
     * its slug.
     */
    public final SchemeHitsItem item;

    public SchemeHitsClickHandler(SchemeAdapter schemeAdapter, SchemeHitsItem schemeHitsItem, int action) {
        this.action = action;
        this.adapter = schemeAdapter;
        this.item = schemeHitsItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // get_source() may be null and so may its slug; either case yields "", so a hit with
            // no source opens with slug "".
            case 0: {
                SchemeAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SchemeHitsItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                SchemeHitsClickListener clickListener = adapter.getClickListener();
                SchemesHitsSource source = item.get_source();
                String slugOrEmpty = "";
                if (source != null) {
                    String slug = source.getSlug();
                    if (slug != null) {
                        slugOrEmpty = slug;
                    }
                }
                clickListener.onSchemeItemClick(slugOrEmpty, item);
                return;
            }
            case 1: {
                SchemeAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SchemeHitsItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                SchemeHitsClickListener clickListener = adapter.getClickListener();
                // Slug from getFields() instead of get_source(); a null slug becomes "".
                String slug = item.getFields().getSlug();
                if (slug == null) {
                    slug = "";
                }
                clickListener.onSchemeItemClick(slug, item);
                return;
            }
            // Bookmark branch: no slug is needed, only the item.
            case 2: {
                SchemeAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SchemeHitsItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.getClickListener().onSchemeBookmarkClick(item);
                return;
            }
            // Same lookup as action 0: the source slug, falling back to "".
            case 3: {
                SchemeAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SchemeHitsItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                SchemeHitsClickListener clickListener = adapter.getClickListener();
                SchemesHitsSource source = item.get_source();
                String slugOrEmpty = "";
                if (source != null) {
                    String slug = source.getSlug();
                    if (slug != null) {
                        slugOrEmpty = slug;
                    }
                }
                clickListener.onSchemeItemClick(slugOrEmpty, item);
                return;
            }
            // Opens the item first and then reports a Recommended Scheme View, so the event is
            // sent only if onSchemeItemClick returns without throwing.
            case 4: {
                SchemeAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SchemeHitsItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                SchemeHitsClickListener clickListener = adapter.getClickListener();
                String slug = item.getFields().getSlug();
                if (slug == null) {
                    slug = "";
                }
                clickListener.onSchemeItemClick(slug, item);
                // The listener gets only this fixed event name, not the item or its slug.
                adapter.getClickListener().sendClickAnalyticsEvent("Recommended Scheme View");
                return;
            }
            // Bookmark, same as action 2.
            case 5: {
                SchemeAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SchemeHitsItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.getClickListener().onSchemeBookmarkClick(item);
                return;
            }
            // Opens via the getFields() slug, like action 1, with no analytics event.
            case 6: {
                SchemeAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SchemeHitsItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                SchemeHitsClickListener clickListener = adapter.getClickListener();
                String slug = item.getFields().getSlug();
                if (slug == null) {
                    slug = "";
                }
                clickListener.onSchemeItemClick(slug, item);
                return;
            }
            // Bookmark, same as action 2.
            case 7: {
                SchemeAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SchemeHitsItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.getClickListener().onSchemeBookmarkClick(item);
                return;
            }
            // Opens via the get_source() slug, like actions 0 and 3.
            case 8: {
                SchemeAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SchemeHitsItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                SchemeHitsClickListener clickListener = adapter.getClickListener();
                SchemesHitsSource source = item.get_source();
                String slugOrEmpty = "";
                if (source != null) {
                    String slug = source.getSlug();
                    if (slug != null) {
                        slugOrEmpty = slug;
                    }
                }
                clickListener.onSchemeItemClick(slugOrEmpty, item);
                return;
            }
            // Same as action 4 except that the event name is Trending Scheme View.
            case 9: {
                SchemeAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SchemeHitsItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                SchemeHitsClickListener clickListener = adapter.getClickListener();
                String slug = item.getFields().getSlug();
                if (slug == null) {
                    slug = "";
                }
                clickListener.onSchemeItemClick(slug, item);
                adapter.getClickListener().sendClickAnalyticsEvent("Trending Scheme View");
                return;
            }
            // Default also bookmarks, covering every value outside 0 to 9.
            default: {
                SchemeAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SchemeHitsItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.getClickListener().onSchemeBookmarkClick(item);
                return;
            }
        }
    }
}
