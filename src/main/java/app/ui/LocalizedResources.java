/*
 * Maps between display text and short codes for gender and for states. Two parallel string arrays
 * support the state lookups: states_spinner_label holds names and state_spinner_ids holds ids at
 * the same positions. Gender goes from text to code (M, F, T), from code to index (0, 1, 2), and
 * from code back to text. State lookups search one array case-insensitively and read the other at
 * the matching index. Several of them load the arrays for an explicit locale through
 * getStringArrayForLocale. Input with no match yields an empty string, -1, or the first entry,
 * depending on the method.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;

/**
 *
 * This file is responsible to handle state code and gender code related methods
 *
 */
public final class LocalizedResources {

    public static final LocalizedResources instance = new LocalizedResources();

    /**
     * Compares the text, ignoring case, against three localized strings in turn and returns the
     * code of the first match, or an empty string if none match. getGenderName uses the same three
     * resources in the opposite direction.
     */
    public final String getGenderCode(@NonNull String genderTxt, @NonNull Context context) {
        Intrinsics.checkNotNullParameter(genderTxt, "genderTxt");
        Intrinsics.checkNotNullParameter(context, "context");
        if (StringsKt.equals(context.getResources().getString(2132018232), genderTxt, true)) {
            return "M";
        } else if (StringsKt.equals(context.getResources().getString(2132018231), genderTxt, true)) {
            return "F";
        } else {
            return StringsKt.equals(context.getResources().getString(2132018234), genderTxt, true) ? "T" : "";
        }
    }

    /**
     * Returns the position of a code, so "f" gives 1. Anything other than M, F or T, ignoring
     * case, gives -1.
     */
    public final int getGenderIndex(@NonNull String genderTxt) {
        Intrinsics.checkNotNullParameter(genderTxt, "genderTxt");
        if (StringsKt.equals("M", genderTxt, true)) {
            return 0;
        } else if (StringsKt.equals("F", genderTxt, true)) {
            return 1;
        } else {
            return StringsKt.equals("T", genderTxt, true) ? 2 : -1;
        }
    }

    /**
     * Copies the current configuration, sets the requested locale on the copy, and reads the array
     * through a context built from it, so the caller's context and its locale stay unchanged. Any
     * failure, such as an unknown id, is printed and yields an empty array.
     */
    public static String[] getStringArrayForLocale(Context context, int id, String locale) {
        String[] stringList;
        try {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(new Locale(locale));
            Context ctx = context.createConfigurationContext(configuration);
            stringList = ctx.getResources().getStringArray(id);
        } catch (Exception ex) {
            ExceptionUtils.printException(ex);
            stringList = new String[0];
        }
        return stringList;
    }

    /**
     * Inverse of getGenderCode: M, F or T, ignoring case, gives the matching string in the
     * context's current locale, and anything else gives an empty string.
     */
    public final String getGenderName(@NonNull String genderTxt, @NonNull Context context) {
        Intrinsics.checkNotNullParameter(genderTxt, "genderTxt");
        Intrinsics.checkNotNullParameter(context, "context");
        if (StringsKt.equals("M", genderTxt, true)) {
            return context.getResources().getString(2132018232);
        } else if (StringsKt.equals("F", genderTxt, true)) {
            return context.getResources().getString(2132018231);
        } else {
            return StringsKt.equals("T", genderTxt, true) ? context.getResources().getString(2132018234) : "";
        }
    }

    /**
     * A null context gives an empty string, and a null locale falls back to "en".
     */
    public final String getStateIdByName(Context context, @NonNull String stateName, String locale) {
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        if (context == null) {
            return "";
        }
        String[] stateCode = getStringArrayForLocale(context,R.array.states_spinner_label, locale == null ? "en" : locale);
        String[] stateId = getStringArrayForLocale(context,R.array.state_spinner_ids, locale == null ? "en" : locale);
        // The first id is the result when no name matches.
        String defaultId = stateId[0];
        int length = stateCode.length;

        for (int i = 0; i < length; ++i) {
            // Names are compared ignoring case, so "goa" matches "Goa", and the first match wins.
            if (StringsKt.equals(stateName, stateCode[i], true)) {
                defaultId = stateId[i];
                break;
            }
        }

        return defaultId;
    }

    /**
     * Reads both arrays in the context's own locale; "-1" means no state and gives an empty
     * string.
     */
    public final String getStateNameFromId(@NonNull Context context, @NonNull String stateId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stateId, "stateId");
        if (Intrinsics.areEqual("-1", stateId)) {
            return "";
        } else {
            String[] stateCode = context.getResources().getStringArray(R.array.states_spinner_label);
            Intrinsics.checkNotNullExpressionValue(stateCode, "context.resources.getStr…ray.states_spinner_label)");
            String[] stateIds = context.getResources().getStringArray(R.array.state_spinner_ids);
            Intrinsics.checkNotNullExpressionValue(stateIds, "context.resources.getStr….array.state_spinner_ids)");
            // An id with no match falls back to the first name.
            String defaultName = stateCode[0];
            int length = stateIds.length;

            for (int i = 0; i < length; ++i) {
                if (StringsKt.equals(stateId, stateIds[i], true)) {
                    defaultName = stateCode[i];
                    break;
                }
            }

            return defaultName != null ? defaultName : "";
        }
    }

    /**
     * Like getStateNameFromId, but for an explicit locale and stricter. A blank id or "-1" gives
     * an empty string. An id with no match, or one whose index lies past the end of the name
     * array, also gives an empty string instead of the first name.
     */
    @NotNull
    public final String getStateNameFromIdIntelligence(@NotNull Context context, @NotNull String stateId, @NotNull String locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stateId, "stateId");
        Intrinsics.checkNotNullParameter(locale, "locale");
        if (!StringsKt.isBlank(stateId) && !Intrinsics.areEqual("-1", stateId)) {
            String[] stateCode = getStringArrayForLocale(context,R.array.states_spinner_label, locale);
            String[] stateIds = getStringArrayForLocale(context,R.array.state_spinner_ids, locale);

            int index = -1;
            int length = stateIds.length;

            for (int i = 0; i < length; ++i) {
                if (StringsKt.equals(stateIds[i], stateId, true)) {
                    index = i;
                    break;
                }
            }

            // The bounds check covers name and id arrays of different lengths, for example when
            // one of them failed to load and came back empty.
            return index >= 0 && index < stateCode.length ? stateCode[index] : "";
        } else {
            return "";
        }
    }

    /**
     * Searches the arrays loaded for the application's current languageCode and returns the first
     * matching name, otherwise the first name. If anything throws, the exception is printed and
     * the method returns the empty string, or the first name if it was already read.
     */
    @NotNull
    public final String getStateNameLocalFromId(@NotNull Context context, @NotNull String stateId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stateId, "stateId");
        String defaultName = "";
        try {
            String locale = UmangApplication.languageCode;
            Intrinsics.checkNotNullExpressionValue(locale, "languageCode");
            String[] stateCode = getStringArrayForLocale(context,R.array.states_spinner_label, locale);
            String[] stateIds = getStringArrayForLocale(context,R.array.state_spinner_ids, locale);
            defaultName = stateCode[0];
            int length = stateIds.length;

            for (int i = 0; i < length; ++i) {
                if (StringsKt.equals(stateId, stateIds[i], true)) {
                    return stateCode[i];
                }
            }

            return defaultName;
        } catch (Exception ex) {
            ExceptionUtils.printException(ex);
            return defaultName;
        }
    }
}
