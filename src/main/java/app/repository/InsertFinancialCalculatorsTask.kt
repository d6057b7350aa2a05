/*
 * Replaces stored financial calculators by clearing the table before inserting, so an empty list
 * leaves it empty.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator


internal suspend fun insertFinancialCalculatorsTask(
    database: AppRepository,
    calculators: List<FinancialCalculator>
) {
    database.dataBase.financialCalculatorDao().clearAll()
    database.dataBase.financialCalculatorDao().insertFinancialCalculators(
        calculators
    )
}
