package app.repository

suspend fun insertServicesViewCountTask(params: List<Any>, repository: AppRepository) {
            // An empty list never reaches the DAO insert.
            if (params.isNotEmpty()) {
                repository.newAppDatabaseInstance.servicesViewCountDao()
                    .insertServicesViewCountItems(params)
            }
        }
