package app.repository

fun LocalDataRepository.replaceEmergencyEssentials(list: List<EmergencyEssential>) {
    newAppDatabaseInstance.emergencyEssentialDataDao().apply {
        // Clearing first drops stale rows; an empty list leaves the table empty.
        deleteAllEmergencyEssentials()
        insertAllEmergencyEssentials(list)
    }
}
