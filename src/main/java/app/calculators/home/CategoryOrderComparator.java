/*
 * Orders calculators by getCategoryOrder() alone, so calculators with equal category order compare
 * as 0 and a stable sort keeps their existing relative order.
 */
package app.calculators.home;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator for sorting calculators by their category order field
 */
public final class CategoryOrderComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // A null category order sorts before any non-null one.
      return ComparisonsKt.compareValues(((FinancialCalculator) first).getCategoryOrder(), ((FinancialCalculator) second).getCategoryOrder());
   }
}
