package transhistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

/** Transactions newest first by their time (tdatezone, "yyyy-MM-dd HH:mm:ss"); unreadable times last. */
public class DateSortComparator implements Comparator<THDbData> {

    @Override
    public int compare(THDbData first, THDbData second) {
        long a = time(first.getTdatezone());
        long b = time(second.getTdatezone());
        return Long.compare(b, a);
    }

    static long time(String text) {
        if (text == null) {
            return Long.MIN_VALUE;
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text.replace('T', ' '));
            return date == null ? Long.MIN_VALUE : date.getTime();
        } catch (ParseException e) {
            return Long.MIN_VALUE;
        }
    }
}
