/*
 * Sorts UIService items in ascending name order, with a null name placed before any non-null name.
 * Items of another type throw ClassCastException.
 */
package app.states.model;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;

import java.util.Comparator;

public final class UIServiceNameComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((String) ((UIService) t).getName(), (String) ((UIService) t2).getName());
    }
}
