/*
 * Orders Kotlin Pairs by their Integer second value in ascending order, with a null second first.
 */
package app.ui.screens;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import kotlin.Pair;

/** @noinspection ComparatorCombinators*/
public final class PairSecondComparator implements Comparator {
    @Override
    public final int compare(Object o, Object t) {
        // A second value that is not an Integer throws ClassCastException.
        return ComparisonsKt.compareValues((Integer) ((Pair) o).getSecond(), (Integer) ((Pair) t).getSecond()) & (-1);
    }
}
