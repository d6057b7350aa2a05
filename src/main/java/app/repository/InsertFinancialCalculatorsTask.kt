package app.repository

import app.database.AppDatabaseHolder

internal suspend fun insertFinancialCalculatorsTask(
    database: AppDatabaseHolder,
    calculators: List<FinancialCalculator>
) {
    // Clearing must come first, or the reversed order would wipe the rows just inserted.
    database.newAppDatabaseInstance.financialCalculatorDao().clearAll()
    database.newAppDatabaseInstance.financialCalculatorDao().insertFinancialCalculators(
        calculators
    )
}
