/*
 * Delegates to the wrapped comparator and looks at getOrder() only when that comparator returns 0,
 * so the wrapped ordering always wins.
 */
package app.calculators.home;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator that falls back to the calculators' order field when the given comparator ties
 */
public final class CalculatorOrderComparator implements Comparator {
   public final Comparator comparator;

   public CalculatorOrderComparator(Comparator comparator) {
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result = this.comparator.compare(first, second);
      // compareValues puts a null order before any non-null one; for example, a tie followed by
      // orders 3 and 2 returns a positive value, which places the second calculator first.
      return result == 0 ? ComparisonsKt.compareValues(((FinancialCalculator) first).getOrder(), ((FinancialCalculator) second).getOrder()) : result;
   }
}
