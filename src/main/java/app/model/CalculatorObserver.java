/*
 * Reacts to each new FinancialCalculator value by storing it on the dialog, choosing its first
 * field and asking the dialog to populateCalculatorData. Debug lines are written through the
 * shared AppLogger.
 */
package app.model;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.CalculatorField;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.ui.AppLogger;
import app.ui.LoggerHolder;

public final class CalculatorObserver implements Observer<FinancialCalculator> {

    public final FinancialCalculatorSheetDialog fragment;

    @Override
    public final void onChanged(FinancialCalculator calculator) {

        AppLogger logger = LoggerHolder.logger;
        logger.logD("emi debug", "callingggggg");
        CalculatorField field = null;

        logger.logD("EMI_DEBUG", "Calculatorrrrr = " + (calculator != null ? calculator.getType() : null));

        logger.logD("EMI_DEBUG", "Fieldsssss = " + String.valueOf(calculator != null ? calculator.getFields() : null));

        FinancialCalculatorSheetDialog fragment = this.fragment;
        // Stored even when null; a null value then ends the update, leaving calculatorField and
        // the shown data as they were.
        fragment.calculator = calculator;

        if (fragment.calculator != null) {
            FinancialCalculator current = fragment.calculator;
            if (current != null) {
                List<CalculatorField> fields = current.getFields();
                if (fields != null) {
                    // firstOrNull gives null for an empty list, so a calculator with no fields
                    // still triggers populateCalculatorData with a null field.
                    field = CollectionsKt.firstOrNull(fields);
                }
            }

            fragment.calculatorField = field;

            logger.logD("EMI_DEBUG", "Current Fieldsss = " + String.valueOf(fragment.calculatorField));

            fragment.populateCalculatorData();

        }

    }

    public CalculatorObserver(FinancialCalculatorSheetDialog fragment) {
        this.fragment = fragment;
    }

}
