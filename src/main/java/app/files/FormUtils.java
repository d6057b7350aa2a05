/*
 * Static helpers for form screens: localized resource lookups, age from a dd-MM-yyyy birth date,
 * OTP count parsing, and mapping a rating to a smiley image. The state lookups read two parallel
 * string arrays, one of names and one of codes, and translate between them by shared index.
 * getLocalizedStringArray supplies those arrays in a chosen language, and returns an empty array
 * on failure so that the lookups then find no match.
 */
package app.files;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.ImageView;

import in.gov.norbelix.negd.g2c.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class FormUtils {
    /**
     * Reads the array in the locale named by language; any failure gives an empty array instead of
     * throwing.
     */
    public static String[] getLocalizedStringArray(Context context, int arrayResId, String language) {
        try {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(new Locale(language));
            return context.createConfigurationContext(configuration).getResources().getStringArray(arrayResId);
        } catch (Exception e) {
            return new String[0];
        }
    }

    public static int getAge(String birthDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");

        Date date = null;
        try {
            date = simpleDateFormat.parse(birthDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A parse failure leaves date null, so malformed input gives an age of 0.
        if (date == null) {
            return 0;
        }

        Calendar calendar = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        calendar.setTime(date);

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        calendar.set(year, month, day);

        // Example: a birth in year 2000 at month index 7, checked in 2024 at month index 4, gives
        // a diff of 24, and since 4 < 7 the result is 23. Both months come from Calendar, so they
        // share its zero-based numbering.
        int diff = today.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);

        // One year less if this year's birthday has not come yet
        return (today.get(Calendar.MONTH) < month || (today.get(Calendar.MONTH) == month && today.get(Calendar.DAY_OF_MONTH) < day)) ? (diff - 1) : diff;
    }

    // Returns the part before the first '|', or "3" when empty or invalid
    public static String getOTPCount(String str) {
        try {
            if ("".equalsIgnoreCase(str)) {
                return "3";
            }

            // For "5|abc" this gives "5", and a string without '|' comes back whole. Null passes
            // the equality check, then throws at split, and the catch turns that into "3".
            return str.split("\\|")[0];
        } catch (Exception e) {
            return "3";
        }
    }

    /**
     * Matches the name case-insensitively against the localized names and returns the code at the
     * same index from the scheme code list. An unmatched name, or arrays that came back empty,
     * return the input unchanged.
     */
    public static String getSchemeStateNameByName(Context context, String stateName, String language) {
        String[] stateNames = getLocalizedStringArray(context, R.array.registered_state_name_list, language);
        String[] stateCodes = getLocalizedStringArray(context, R.array.registered_scheme_state_code_list, language);

        for (int i = 0; i < stateNames.length; i++) {
            if (stateName.equalsIgnoreCase(stateNames[i])) {
                return stateCodes[i];
            }
        }

        return stateName;
    }

    /**
     * Works like getSchemeStateNameByName but uses the general state code list, and the casts need
     * context to be an Activity. When nothing matches, it returns the first localized name.
     */
    public static String getStateIdByName(Context context, String stateName, String language) {
        String[] stateNames = getLocalizedStringArray((Activity) context, R.array.registered_state_name_list, language);
        String[] stateCodes = getLocalizedStringArray((Activity) context, R.array.registered_state_code_list, language);

        String fallback = stateNames[0];

        for (int i = 0; i < stateNames.length; i++) {
            if (stateName.equalsIgnoreCase(stateNames[i])) {
                return stateCodes[i];
            }
        }

        return fallback;
    }

    public static String getStateNameFromId(Context context, String stateId) {
        // "-1" means no selection and maps to an empty string. Other ids are matched against the
        // codes in the device's current locale, giving the name at the same index, or else the
        // first name.
        if (stateId.equals("-1")) {
            return "";
        }

        String[] stateNames = context.getResources().getStringArray(R.array.registered_state_name_list);
        String[] stateCodes = context.getResources().getStringArray(R.array.registered_state_code_list);

        String fallback = stateNames[0];

        for (int i = 0; i < stateCodes.length; i++) {
            if (stateId.equalsIgnoreCase(stateCodes[i])) {
                return stateNames[i];
            }
        }

        return fallback;
    }

    /**
     * Only ratings of at most 1, or exactly 2, 3, 4 or 5, set an image. Any other value, such as
     * 2.5 or 6, returns -1 and leaves the view unchanged.
     */
    public static int setSmilyToView(ImageView imageView, float rating) {
        if (rating <= 1.0f) {
            imageView.setImageResource(R.drawable.smiley1px);
            return 1;
        } else if (rating == 2.0f) {
            imageView.setImageResource(R.drawable.smiley2px);
            return 2;
        } else if (rating == 3.0f) {
            imageView.setImageResource(R.drawable.smiley3px);
            return 3;
        } else if (rating == 4.0f) {
            imageView.setImageResource(R.drawable.smiley4px);
            return 4;
        } else if (rating != 5.0f) {
            return -1;
        } else {
            imageView.setImageResource(R.drawable.smiley5px);
            return 5;
        }
    }
}
