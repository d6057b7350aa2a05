/*
 * Persists each life event's question answers as one JSON object string in the life_event_answers
 * preferences file, keyed by "event:" plus the event id. load and save are the only readers and
 * writers of that key here, and both ignore blank event ids: load returns an empty map and save
 * does nothing.
 */
package app.lifeevent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class LifeEventAnswerStore {

    public static final LifeEventAnswerStore INSTANCE = new LifeEventAnswerStore();

    public final Map<String, String> load(Context context, String eventId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        if (StringsKt.isBlank(eventId)) {
            return MapsKt.emptyMap();
        }
        try {
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("life_event_answers", 0);
            String stored = prefs.getString("event:" + eventId, null);
            if (stored == null) {
                return MapsKt.emptyMap();
            }
            // Every JSON key becomes a map entry with its value read through optString, keeping
            // the stored key order.
            JSONObject json = new JSONObject(stored);
            Iterator<String> keysIter = json.keys();
            Intrinsics.checkNotNullExpressionValue(keysIter, "json.keys()");
            Sequence<String> keys = SequencesKt.asSequence(keysIter);
            Map linkedHashMap = new LinkedHashMap();
            for (Iterator<String> iterator = keys.iterator(); iterator.hasNext();) {
                Object obj = iterator.next();
                linkedHashMap.put(obj, json.optString((String) obj));
            }
            Map map = linkedHashMap;
            // Drop answers stored as empty strings
            Map linkedHashMap2 = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String value = (String) entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "it");
                // For example {"q1":"a","q2":""} loads as {q1=a}.
                if (value.length() > 0) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
            return linkedHashMap2;
        } catch (Exception e) {
            return MapsKt.emptyMap();
        }
    }

    public final void save(Context context, String eventId, Map<String, String> answers) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(answers, "answers");
        if (StringsKt.isBlank(eventId)) {
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("life_event_answers", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // An empty map deletes the entry rather than storing "{}", so load then finds no value.
        if (answers.isEmpty()) {
            editor.remove("event:" + eventId);
        } else {
            // The map is serialised as a flat JSON object of string values.
            editor.putString("event:" + eventId, new JSONObject(answers).toString());
        }
        // apply writes asynchronously and returns at once, without reporting errors.
        editor.apply();
    }
}
