/*
 * Holds a question, its id and its answer options. The convenience constructor takes plain text:
 * it derives the question id from the question text via LifeEventCatalog2.slugId and wraps each
 * option label as a QuestionOption whose id is the slug of that label, keeping the input order.
 * Equality and hashing cover the id, the text and the option list, so two questions built from
 * equal fields compare equal.
 */
package app.lifeevent;

import app.util3.CodeUtilsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** A question with its options, keyed by id. */
public final class LifeEventQuestion {
    public final String id;
    public final String question;
    public final List<QuestionOption> options;

    public LifeEventQuestion(String id, String question, List<QuestionOption> options) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(options, "options");
        this.id = id;
        this.question = question;
        this.options = options;
    }

    /**
     * Java evaluates arguments left to right, so slugIdFor runs its null checks on question and
     * options before toOptions iterates the options list.
     */
    public LifeEventQuestion(String question, List<String> options) {
        this(slugIdFor(question, options), question, toOptions(options));
    }

    // Checks the arguments and derives the question id from its text.
    private static String slugIdFor(String question, List<String> options) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(options, "options");
        return LifeEventCatalog2.slugId(question);
    }

    // Turns each option label into an option carrying a slug id.
    private static List<QuestionOption> toOptions(List<String> options) {
        Iterable<String> iterable = options;
        // Sized to the label count up front, since exactly one option is added per label.
        ArrayList<QuestionOption> arrayList = new ArrayList<>(options.size());
        Iterator<String> it = iterable.iterator();
        while (it.hasNext()) {
            String str = it.next();
            arrayList.add(new QuestionOption(LifeEventCatalog2.slugId(str), str));
        }
        return arrayList;
    }

    public final String getId() {
        return this.id;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final List<QuestionOption> getOptions() {
        return this.options;
    }

    @Override
    public boolean equals(Object obj) {
        return (this == obj || ((obj instanceof LifeEventQuestion) && Intrinsics.areEqual(this.id, ((LifeEventQuestion) obj).id) && Intrinsics.areEqual(this.question, ((LifeEventQuestion) obj).question) && Intrinsics.areEqual(this.options, ((LifeEventQuestion) obj).options))) ? true : false;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier hash over id, question and options, the same fields equals
        // compares; options go through List.hashCode, so the order of the options affects the
        // result.
        return (this.id.hashCode() * 31 + this.question.hashCode()) * 31 + this.options.hashCode();
    }

    @Override
    public String toString() {
        return CodeUtilsKt.appendListAndString(new StringBuilder("LifeEventQuestion(id=").append(this.id).append(", question=").append(this.question).append(", options="), this.options, ")");
    }
}
