/*
 * Returns a reversed copy of a list and leaves the input unchanged; a null list gives an empty
 * list.
 */
package app.helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ListUtilsKt {
    public static final <T> List<T> reverseList(List<? extends T> list) {
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        List<T> listCopy = new ArrayList<>(list);
        Collections.reverse(listCopy);
        return listCopy;
    }
}
