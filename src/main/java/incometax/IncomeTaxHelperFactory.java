/*
 * Chooses the income tax calculator for a financial-year label. Each of the four listed labels
 * maps to its own calculator class. Any other label, such as "FY 2022-23", gets
 * IncomeTaxCalculator3, the same as "FY 2025-26".
 */
package incometax;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeTaxHelperFactory {

    public static final IncomeTaxHelperFactory INSTANCE = new IncomeTaxHelperFactory();

    public final AbstractIncomeTaxCalculator getHelper(String year, IncomeTaxModel incomeTaxModel) {
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(incomeTaxModel, "incomeTaxModel");

        // Labels must match exactly, including the FY prefix and spacing.
        return switch (year) {
            case "FY 2023-24" -> new IncomeTaxCalculator(incomeTaxModel);
            case "FY 2024-25" -> new IncomeTaxCalculator2(incomeTaxModel);
            case "FY 2025-26" -> new IncomeTaxCalculator3(incomeTaxModel);
            case "FY 2026-27" -> new IncomeTaxCalculator4(incomeTaxModel);
            default -> new IncomeTaxCalculator3(incomeTaxModel); // Default helper
        };
    }
}
