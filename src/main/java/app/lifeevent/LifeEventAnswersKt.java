/*
 * Builds the remembered answer state for a life event in a composition. The event key comes from
 * the detail's id or, when blank, a slug of its title; stored answers are then loaded, filtered
 * against the current questions and options, and wrapped in a LifeEventAnswers whose map drives
 * recomposition. The result is kept in the composer and rebuilt only when the event key or the
 * question list changes.
 */
package app.lifeevent;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class LifeEventAnswersKt {
    public static final String answersKey(LifeEventDetail lifeEventDetail) {
        Intrinsics.checkNotNullParameter(lifeEventDetail, "<this>");
        String id = lifeEventDetail.getId();
        // Blank ids fall back to LifeEventCatalog2.slugId of the title, so events without ids are
        // stored under a key derived from the title.
        return StringsKt.isBlank(id) ? LifeEventCatalog2.slugId(lifeEventDetail.getTitle()) : id;
    }

    public static final LifeEventAnswers rememberLifeEventAnswers(LifeEventDetail detail, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        composer.startReplaceableGroup(-1936335558);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1936335558, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.data.rememberLifeEventAnswers (LifeEventAnswers.kt:76)");
        }
        // Delegates with the derived key and the detail's questions; the changed flags passed on
        // are fixed at 64 rather than forwarded.
        LifeEventAnswers answers = rememberLifeEventAnswers(answersKey(detail), detail.getQuestions(), composer, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return answers;
    }

    public static final LifeEventAnswers rememberLifeEventAnswers(String eventId, List<LifeEventQuestion> validQuestions, Composer composer, int changed) {
        LifeEventAnswers lifeEventAnswers;
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(validQuestions, "validQuestions");
        composer.startReplaceableGroup(1778666436);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1778666436, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.data.rememberLifeEventAnswers (LifeEventAnswers.kt:80)");
        }
        // Reads the Android Context from the composition; it is kept in the result for later
        // saves.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceableGroup(511388516);
        // Both inputs are compared with their previous values; if either differs, or nothing is
        // remembered yet, the state is rebuilt from storage.
        boolean invalid = composer.changed(eventId);
        boolean invalid2 = composer.changed(validQuestions);
        Object rememberedValue = composer.rememberedValue();
        if (!(invalid | invalid2) && rememberedValue != Composer.Companion.getEmpty()) {
            lifeEventAnswers = (LifeEventAnswers) rememberedValue;
        } else {
            // Valid option ids per question id
            Map map = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(validQuestions, 10)), 16));
            for (LifeEventQuestion lifeEventQuestion : validQuestions) {
                String id = lifeEventQuestion.getId();
                List<QuestionOption> options = lifeEventQuestion.getOptions();
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                for (QuestionOption questionOption : options) {
                    arrayList.add(questionOption.getId());
                }
                Pair pairTo = TuplesKt.to(id, CollectionsKt.toSet(arrayList));
                map.put(pairTo.getFirst(), pairTo.getSecond());
            }
            // Keep only stored answers that still match an existing question option
            Map<String, String> all = LifeEventAnswerStore.INSTANCE.load(context, eventId);
            Map linkedHashMap = new LinkedHashMap();
            for (Map.Entry<String, String> entry : all.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                Set set = (Set) map.get(key);
                // For example a stored {q1=a, q2=z} with q1 offering {a, b} and q2 offering {x}
                // leaves {q1=a}; answers for unknown questions are also dropped.
                if (set != null && set.contains(value)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            // Filtered-out answers stay in storage until the next select saves the whole map
            // again.
            SnapshotStateMap<String, String> mutableStateMapOf = SnapshotStateKt.mutableStateMapOf();
            mutableStateMapOf.putAll(linkedHashMap);
            LifeEventAnswers lifeEventAnswers2 = new LifeEventAnswers(context, eventId, mutableStateMapOf);
            // Stores the new holder so later recompositions with the same inputs reuse it.
            composer.updateRememberedValue(lifeEventAnswers2);
            lifeEventAnswers = lifeEventAnswers2;
        }
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group opened at the start of this method, after the inner one.
        composer.endReplaceableGroup();
        return lifeEventAnswers;
    }
}
