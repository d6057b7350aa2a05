/*
 * Orders CydaRelData by scheme name using compareValues, which puts a null name before any
 * non-null one.
 */
package app.veltelio.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SchemeNameComparator implements Comparator {
   @Override // java.util.Comparator
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((CydaRelData) a).getSchemeName(), ((CydaRelData) b).getSchemeName());
   }
}
