/*
 * Pairs a list of keywords with the AssistantAnswer they lead to, both required non-null. Equality
 * and hashing depend on the list contents and the answer, so two intents with equal lists in the
 * same order match.
 */
package app.lifeevent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KeywordIntent {
    public final List<String> keywords;
    public final AssistantAnswer answer;

    public KeywordIntent(List<String> keywords, AssistantAnswer answer) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.keywords = keywords;
        this.answer = answer;
    }

    public final List<String> getKeywords() {
        return this.keywords;
    }

    public final AssistantAnswer getAnswer() {
        return this.answer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeywordIntent)) {
            return false;
        }
        KeywordIntent other = (KeywordIntent) o;
        if (!Intrinsics.areEqual(this.keywords, other.keywords)) {
            return false;
        }
        return Intrinsics.areEqual(this.answer, other.answer);
    }

    @Override
    public int hashCode() {
        // Hash is 31·hash(keywords) + hash(answer); a list's hash depends on element order, so
        // reordering keywords changes it.
        int result = this.keywords.hashCode() * 31;
        return this.answer.hashCode() + result;
    }

    @Override
    public String toString() {
        // Text form is labelled Intent, not KeywordIntent.
        return "Intent(keywords=" + this.keywords + ", answer=" + this.answer + ")";
    }
}
