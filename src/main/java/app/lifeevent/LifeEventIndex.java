/*
 * Immutable holder that bundles the lookup tables for life events. It keeps detail pages keyed by
 * string, a string-to-string alias map, the home cards, and separate keyword lists for tasks and
 * for events. It does no work of its own: callers build the collections and read them back through
 * the getters.
 */
package app.lifeevent;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LifeEventIndex {
    public final Map<String, LifeEventDetail> details;
    public final Map<String, String> aliasToTitle;
    public final List<HomeCard> homeCards;
    public final List<LifeEventKeyword> taskKeywords;
    public final List<LifeEventKeyword> eventKeywords;

    /**
     * Rejects a null for any collection argument, then keeps each reference as given. Changes a
     * caller later makes to those collections therefore show through the getters.
     */
    public LifeEventIndex(Map<String, LifeEventDetail> details, Map<String, String> aliasToTitle, List<HomeCard> homeCards, List<LifeEventKeyword> taskKeywords, List<LifeEventKeyword> eventKeywords, boolean appIsInternalBuild) {
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(aliasToTitle, "aliasToTitle");
        Intrinsics.checkNotNullParameter(homeCards, "homeCards");
        Intrinsics.checkNotNullParameter(taskKeywords, "taskKeywords");
        Intrinsics.checkNotNullParameter(eventKeywords, "eventKeywords");
        this.details = details;
        this.aliasToTitle = aliasToTitle;
        this.homeCards = homeCards;
        this.taskKeywords = taskKeywords;
        this.eventKeywords = eventKeywords;
    }

    public final Map<String, String> getAliasToTitle() {
        return this.aliasToTitle;
    }

    public final Map<String, LifeEventDetail> getDetails() {
        return this.details;
    }

    public final List<LifeEventKeyword> getEventKeywords() {
        return this.eventKeywords;
    }

    public final List<HomeCard> getHomeCards() {
        return this.homeCards;
    }

    public final List<LifeEventKeyword> getTaskKeywords() {
        return this.taskKeywords;
    }
}
