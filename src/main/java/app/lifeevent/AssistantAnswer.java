/*
 * Bundles one assistant reply: the answer text, an optional primary ActionCard, and lists of info
 * strings, RelatedLink entries and follow-up strings. The lists are stored as passed in and handed
 * back by the getters, and equality, hashing and printing cover all five fields.
 */
package app.lifeevent;

import java.util.List;

public final class AssistantAnswer {
    public final String answer;
    public final ActionCard primary;
    /**
     * The three list fields are declared raw; the constructor parameters and getters give them
     * their element types, String, RelatedLink and String.
     */
    public final List info;
    public final List related;
    public final List followups;

    /**
     * Only primary may be null; a null answer or list throws NullPointerException from
     * checkNotNullParameter.
     */
    public AssistantAnswer(String answer, ActionCard primary,
                           List<String> info, List<RelatedLink> related,
                           List<String> followups) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(answer, "answer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(related, "related");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followups, "followups");
        this.answer = answer;
        this.primary = primary;
        this.info = info;
        this.related = related;
        this.followups = followups;
    }

    /**
     * Each set bit in flags swaps an argument for its default: 2 makes primary null, and 4, 8 and
     * 16 replace info, related and followups with an empty list, while the answer has no default.
     * For example flags 28 keeps primary and empties all three lists, and flags 2 keeps the lists.
     */
    public AssistantAnswer(String answer, ActionCard primary, List info, List related, List followups,
                           int flags, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(answer, (flags & 2) != 0 ? null : primary, (flags & 4) != 0 ? kotlin.collections.CollectionsKt.emptyList() : info,
                (flags & 8) != 0 ? kotlin.collections.CollectionsKt.emptyList() : related,
                (flags & 16) != 0 ? kotlin.collections.CollectionsKt.emptyList() : followups);
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final ActionCard getPrimary() {
        return this.primary;
    }

    public final List<String> getInfo() {
        return this.info;
    }

    public final List<RelatedLink> getRelated() {
        return this.related;
    }

    public final List<String> getFollowups() {
        return this.followups;
    }

    /**
     * A null primary adds 0; each list adds its List.hashCode, which depends on its elements, so
     * changing a mutable list after construction changes the hash.
     */
    public int hashCode() {
        int hashCode = this.answer.hashCode();
        ActionCard actionCard = this.primary;
        return (((((((hashCode * 31) + (actionCard == null ? 0 : actionCard.hashCode())) * 31)
                + this.info.hashCode()) * 31) + this.related.hashCode()) * 31)
                + this.followups.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistantAnswer)) {
            return false;
        }
        AssistantAnswer that = (AssistantAnswer) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.answer, that.answer)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.primary, that.primary)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.info, that.info)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.related, that.related)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.followups, that.followups);
    }

    public String toString() {
        return "AssistantAnswer(answer=" + this.answer + ", primary=" + this.primary + ", info=" + this.info
                + ", related=" + this.related + ", followups=" + this.followups + ")";
    }
}
