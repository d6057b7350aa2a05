package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.CalculatorFieldConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.CorpusChartConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.CalculatorField;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.CorpusChart;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that FinancialCalculatorDao2 runs (Room generated it).
 */
public interface FinancialCalculatorDao {
    void insertFinancialCalculators(List<FinancialCalculator> calculatorList);

    void clearAll();

    List<FinancialCalculator> getAllFinancialCalculator();

    FinancialCalculator getFinancialCalculatorByType(String calculatorType);

    /** Replaces the stored calculators with the list. */
    default void replaceFinancialCalculatorData(List<FinancialCalculator> list) {
        clearAll();
        insertFinancialCalculators(list);
    }
}
