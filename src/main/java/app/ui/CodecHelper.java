/*
 * Stateless helpers reached through the shared instance. They convert UTF-8 text to and from
 * single-line Base64, build a reverse-geocoding URL from latitude and longitude strings, and
 * produce random upper-case UUID strings.
 */
package app.ui;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public final class CodecHelper {
    public static final CodecHelper instance = new CodecHelper();

    /**
     * NO_WRAP matches encodeBase64, so the two round-trip: encoding "hi" gives "aGk=", and
     * decoding that gives "hi" back. Input that is not valid Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    public final String decodeBase64(@NotNull String encodedString) {
        Intrinsics.checkNotNullParameter(encodedString, "encodedString");
        byte[] decodeValue = Base64.decode(encodedString, Base64.NO_WRAP);
        return new String(decodeValue, StandardCharsets.UTF_8);
    }

    public final String encodeBase64(@NotNull String decodedString) {
        Intrinsics.checkNotNullParameter(decodedString, "decodedString");
        byte[] decodeValue1 = decodedString.getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(decodeValue1, Base64.NO_WRAP);
    }

    @NotNull
    public final String getReverseGeoCodeUrl(@NotNull String lat, @NotNull String lng) {
        Intrinsics.checkNotNullParameter(lat, "lat");
        Intrinsics.checkNotNullParameter(lng, "lng");
        // The key is stored encoded and decoded only here, when the URL is built. lat and lng are
        // appended exactly as given, with no URL-encoding.
        String accessKey = instance.decodeBase64("ODs0WIYsIACmZLWwWKO1UlZoKwGsZOJeJ7E7UxAzVfm=");
        // The access key is masked so it does not end up in the log
        LoggerHolder.logger.logI("MapMyIndia", "Url : https://apis.mapmyindia.com/advancedmaps/v1/" + "****" + "/rev_geocode?lat=" + lat + "&lng=" + lng);
        return "https://apis.mapmyindia.com/advancedmaps/v1/" + accessKey + "/rev_geocode?lat=" + lat + "&lng=" + lng;
    }

    public final String getUniqueId() {
        String content = UUID.randomUUID().toString();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(content, "content");
        // Locale.ROOT makes upper-casing of the hex letters the same under every default locale,
        // so "a1b2…" always becomes "A1B2…".
        content = content.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(content, "this as java.lang.Cha…ing).toUpperCase(locale)");
        return content;
    }


}
