package app.repository

/**
 * Save Most Searched Schemes
 */
suspend fun saveMostSearchedSchemes(dataBase: AppRepository, schemes: List<Any>) {
    // Writes the list through the global search DAO; an empty list is passed on unchanged.
    dataBase.dataBase.globalSearchDao().insertMostSearchedSchemes(schemes)
}
