/*
 * Holds the current answers for one event as an observable state map of question id to chosen
 * option id, and writes every change back through LifeEventAnswerStore.
 */
package app.lifeevent;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.jvm.internal.Intrinsics;

public final class LifeEventAnswers {

    public final Context context;

    public final String eventId;

    public final SnapshotStateMap<String, String> values;

    public LifeEventAnswers(Context context, String eventId, SnapshotStateMap<String, String> values) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(values, "values");
        this.context = context;
        this.eventId = eventId;
        this.values = values;
    }

    public final SnapshotStateMap<String, String> getValues() {
        return this.values;
    }

    // Selecting the already chosen option clears the answer; the result is persisted right away
    public final void select(String questionId, String optionId) {
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(optionId, "optionId");
        SnapshotStateMap<String, String> values = getValues();
        // For example with values {q1=a}, select(q1, a) leaves {} while select(q1, b) gives
        // {q1=b}.
        if (Intrinsics.areEqual(values.get(questionId), optionId)) {
            values.remove(questionId);
        } else {
            values.put(questionId, optionId);
        }
        // The whole map is copied and saved on each call, so the stored JSON mirrors the in-memory
        // state; removing the last answer deletes the stored entry.
        LifeEventAnswerStore.INSTANCE.save(this.context, this.eventId, values.toMap());
    }
}
