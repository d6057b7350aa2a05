/*
 * Pairs a card title with optional task data, an id and a title, as an immutable value that is
 * compared, hashed and printed over all three fields.
 */
package app.lifeevent;

import kotlin.jvm.internal.Intrinsics;

public final class LifeEventSuggestion {
    public final String cardTitle;
    public final String taskId;
    public final String taskTitle;

    /**
     * Only cardTitle is checked and throws NullPointerException when null; taskId and taskTitle
     * may each be null independently of the other.
     */
    public LifeEventSuggestion(String cardTitle, String taskId, String taskTitle) {
        Intrinsics.checkNotNullParameter(cardTitle, "cardTitle");
        this.cardTitle = cardTitle;
        this.taskId = taskId;
        this.taskTitle = taskTitle;
    }

    public final String getCardTitle() {
        return this.cardTitle;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final String getTaskTitle() {
        return this.taskTitle;
    }

    /**
     * Each null task field adds 0, so a suggestion with both null hashes to cardTitle.hashCode() *
     * 961.
     */
    public int hashCode() {
        int result = this.cardTitle.hashCode();
        String str = this.taskId;
        return (((result * 31) + (str == null ? 0 : str.hashCode())) * 31)
                + (this.taskTitle != null ? this.taskTitle.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LifeEventSuggestion)) {
            return false;
        }
        LifeEventSuggestion that = (LifeEventSuggestion) other;
        return Intrinsics.areEqual(this.cardTitle, that.cardTitle)
                && Intrinsics.areEqual(this.taskId, that.taskId)
                && Intrinsics.areEqual(this.taskTitle, that.taskTitle);
    }

    public String toString() {
        return "LifeEventSuggestion(cardTitle=" + this.cardTitle + ", taskId=" + this.taskId
                + ", taskTitle=" + this.taskTitle + ")";
    }
}
