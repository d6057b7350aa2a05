/*
 * Immutable value holding a keyword, the card title it maps to and an optional task id, with
 * equals, hashCode and toString covering all three fields.
 */
package app.lifeevent;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

/** A keyword mapped to a card title and an optional task id. */
public final class LifeEventKeyword {
    public final String keyword;
    public final String cardTitle;
    /**
     * May be null; equals treats two null ids as equal, and hashCode adds 0 for a null id.
     */
    public final String taskId;

    public LifeEventKeyword(String keyword, String cardTitle, String taskId) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(cardTitle, "cardTitle");
        this.keyword = keyword;
        this.cardTitle = cardTitle;
        this.taskId = taskId;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final String getCardTitle() {
        return this.cardTitle;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj ||
    (obj instanceof LifeEventKeyword &&
        Intrinsics.areEqual(this.keyword, ((LifeEventKeyword) obj).keyword) &&
        Intrinsics.areEqual(this.cardTitle, ((LifeEventKeyword) obj).cardTitle) &&
        Intrinsics.areEqual(this.taskId, ((LifeEventKeyword) obj).taskId));
    }

    @Override
    public int hashCode() {
        // Seeds StringHelpers.mixHash with the keyword hash times 31, the factor 31 and the card
        // title; the task id hash, or 0 when null, is then added to its result.
        int hash = StringHelpers.mixHash(this.keyword.hashCode() * 31, 31, this.cardTitle);
        String taskId = this.taskId;
        return hash + (taskId == null ? 0 : taskId.hashCode());
    }

    @Override
    public String toString() {
        return "LifeEventKeyword(keyword=" + this.keyword + ", cardTitle=" + this.cardTitle + ", taskId=" + this.taskId + ")";
    }
}
