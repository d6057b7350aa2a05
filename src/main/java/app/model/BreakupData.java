/*
 * Holds one row of a breakup table as immutable values: principal, interest and balance amounts, a
 * year or month number, and a title with flags for header and year-summary rows. equals and
 * hashCode cover all seven fields, and toString lists them all, which BreakupDiffCallback relies
 * on to decide whether two rows are the same item. The extra constructors fill defaults: the
 * four-value one builds a plain row, and the mask one swaps chosen arguments for zero, false or an
 * empty string.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BreakupData {

    public final double principal;
    public final int yearOrMonth;
    public final double interest;
    public final double balance;
    /**
     * isHeader has no getter here; callers use the public field.
     */
    public final boolean isHeader;

    public final String title;
    public final boolean yearSummary;

    public BreakupData(double principal, int yearOrMonth, double interest, double balance, boolean isHeader, String title, boolean yearSummary) {

        // title must not be null and the check fails fast, so a plain row passes an empty string
        // instead.
        Intrinsics.checkNotNullParameter(title, "title");

        this.principal = principal;
        this.yearOrMonth = yearOrMonth;
        this.interest = interest;
        this.balance = balance;
        this.isHeader = isHeader;
        this.title = title;
        this.yearSummary = yearSummary;

    }

    /**
     * A plain row: not a header, no title, not a year summary.
     */
    public BreakupData(double principal, int yearOrMonth, double interest, double balance) {
        this(principal, yearOrMonth, interest, balance, false, "", false);
    }

    public double getBalance() {
        return this.balance;
    }

    public double getInterest() {
        return this.interest;
    }

    public double getPrincipal() {
        return this.principal;
    }

    public String getTitle() {
        return this.title;
    }

    public int getYearOrMonth() {
        return this.yearOrMonth;
    }

    public boolean isYearSummary() {
        return this.yearSummary;
    }

    /**
     * Changing this format changes how BreakupDiffCallback matches items, since it compares these
     * strings.
     */
    @Override
    public String toString() {

        StringBuilder builder = (new StringBuilder()).append("BreakupData(principal=")

                .append(this.principal)
                .append(", yearOrMonth=")

                .append(this.yearOrMonth)
                .append(", interest=")

                .append(this.interest)
                .append(", balance=")

                .append(this.balance)
                .append(", isHeader=")

                .append(this.isHeader)
                .append(", title=")

                .append(this.title)
                .append(", isYearSummary=")

                .append(this.yearSummary)
                .append(')');

        return builder.toString();

    }

    /**
     * Mixes each field with the multiplier 31 in the same order as equals; Double.hashCode keeps
     * it consistent with the Double.compare checks there.
     */
    @Override
    public int hashCode() {

        int result = Double.hashCode(this.principal);

        result = result * 31 + this.yearOrMonth;

        result = result * 31 + Double.hashCode(this.interest);

        result = result * 31 + Double.hashCode(this.balance);

        result = result * 31 + (this.isHeader ? 1 : 0);

        result = result * 31 + this.title.hashCode();

        result = result * 31 + (this.yearSummary ? 1 : 0);

        return result;

    }

    @Override
    public boolean equals(Object other) {

        if (this == other)

            return true;

        else if (!(other instanceof BreakupData))

            return false;

        else {

            BreakupData data = (BreakupData) other;

            // Double.compare rather than == makes NaN equal to itself and tells 0.0 from -0.0,
            // matching Double.hashCode.
            if (Double.compare(this.principal, data.principal) != 0)

                return false;

            else if (this.yearOrMonth != data.yearOrMonth)

                return false;

            else if (Double.compare(this.interest, data.interest) != 0)

                return false;

            else if (Double.compare(this.balance, data.balance) != 0)

                return false;

            else if (this.isHeader != data.isHeader)

                return false;

            else if (!Intrinsics.areEqual(this.title, data.title))

                return false;

            else

                return this.yearSummary == data.yearSummary;

        }

    }

    // Each set bit in mask selects the default value for the matching parameter
    public BreakupData(double principal, int yearOrMonth, double interest, double balance, boolean isHeader, String title, boolean yearSummary, int mask, DefaultConstructorMarker marker) {
        // For example, mask 96 (32 + 64) replaces title with an empty string and yearSummary with
        // false while keeping the other five arguments; mask 0 keeps all of them.
        this((mask & 1) != 0 ? 0.0D : principal,
                (mask & 2) != 0 ? 0 : yearOrMonth,
                (mask & 4) != 0 ? 0.0D : interest,
                (mask & 8) != 0 ? 0.0D : balance,
                (mask & 16) != 0 ? false : isHeader,
                (mask & 32) != 0 ? "" : title,
                (mask & 64) != 0 ? false : yearSummary);

    }

}
