package app.repository

suspend fun insertSchemesViewCountTask(params: List<Any>, repository: AppRepository) {
            // An empty list skips the database call entirely.
            if (params.isNotEmpty()) {
                repository.newAppDatabaseInstance.schemesViewCountDao()
                    .insertSchemesViewCountItems(params)
            }
        }
