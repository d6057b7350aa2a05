/*
 * Immutable value pairing a report name with its list of IncomeTaxModel.ComponentsBreakup entries.
 * Equality and hashing are based on both fields, so two reports with the same name and equal lists
 * are interchangeable as keys or list items.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeTaxReportModel {
   public final String reportName;
   public final List<IncomeTaxModel.ComponentsBreakup> breakupData;

   /**
    * Both arguments must be non-null or the null check throws. The list reference is stored as
    * given.
    */
   public IncomeTaxReportModel(String reportName, List<IncomeTaxModel.ComponentsBreakup> breakupData) {
      Intrinsics.checkNotNullParameter(reportName, "reportName");
      Intrinsics.checkNotNullParameter(breakupData, "breakupData");
      this.reportName = reportName;
      this.breakupData = breakupData;
   }

   public final String getReportName() {
      return this.reportName;
   }

   public final List<IncomeTaxModel.ComponentsBreakup> getBreakupData() {
      return this.breakupData;
   }

   public String toString() {
      return "IncomeTaxReportModel(reportName=" + this.reportName + ", breakupData=" + this.breakupData + ')';
   }

   public int hashCode() {
      // The name's hash is multiplied by 31 and then the list's hash is added. For example, name
      // hash 2 and list hash 5 give 2*31+5 = 67.
      int result = this.reportName.hashCode();
      result = result * 31 + this.breakupData.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IncomeTaxReportModel)) {
         return false;
      } else {
         IncomeTaxReportModel model = (IncomeTaxReportModel)other;
         // The names are compared first. The lists are compared, element by element under
         // List.equals, only when the names match.
         if (!Intrinsics.areEqual(this.reportName, model.reportName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.breakupData, model.breakupData);
         }
      }
   }
}
