/*
 * Converts a list of strings to JSON text and back with Gson, so such a list can be kept as one
 * string.
 */
package in.gov.norbelix.negd.g2c.data.local.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Converters {

    public static List<String> restoreList(String listOfString) {
        String listString = listOfString;
        // The anonymous TypeToken subclass keeps the List<String> type that erasure would drop, so
        // Gson knows the element type.
        return new Gson().fromJson(listString, new TypeToken<List<String>>() {
        }.getType());

    }

    public static String saveList(List<String> listOfString) {
        return new Gson().toJson(listOfString);
    }
}
