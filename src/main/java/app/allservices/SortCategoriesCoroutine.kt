package app.allservices

import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.allservices.AllServicesFragmentViewModel

internal suspend fun AllServicesFragmentViewModel.sortCategories() {
    try{
        val allServiceCategory = getAllServiceCategoriesFromDb()
        val categories = ArrayList<CategoryData>()
        // The categories are sorted in a copy, so the list from the database is not reordered.
        categories.addAll(allServiceCategory)

        // Move certain categories to fixed positions in the list
        // Taken in the order of their positions, so a later move does not shift an earlier one.
        for (id in listOf("4", "151", "1", "144", "6", "148")) {
            val index = categories.indexOfFirst { it.categoryId.equals(id, true) }
            if (index < 0) continue
            when {
                categories[index].categoryId.equals("4", true) -> {
                    categories[index].let {
                        categories.removeAt(index)
                        categories.add(0, it)
                    }
                }
                categories[index].categoryId.equals("151", true) -> {
                    categories[index].let {
                        categories.removeAt(index)
                        categories.add(minOf(1, categories.size), it)
                    }
                }
                categories[index].categoryId.equals("1", true) -> {
                    categories[index].let {
                        categories.removeAt(index)
                        categories.add(minOf(2, categories.size), it)
                    }
                }
                categories[index].categoryId.equals("6", true) -> {
                    categories[index].let {
                        categories.removeAt(index)
                        // After removal the size is one less. With fewer than five categories,
                        // index 4 is capped at the size, so the item goes last.
                        categories.add(minOf(4, categories.size), it)
                    }
                }
                categories[index].categoryId.equals("144", true) -> {
                    categories[index].let {
                        categories.removeAt(index)
                        categories.add(minOf(3, categories.size), it)
                    }
                }
                categories[index].categoryId.equals("148", true) -> {
                    categories[index].let {
                        categories.removeAt(index)
                        // Appended after removeAt, so it ends last.
                        categories.add(it)
                    }
                }
            }
        }
        mutableLiveDataAllCategories.postValue(categories)
    }
    catch (e:Exception){
        ExceptionUtils.printException(
            e
        )
        // On any failure observers still get a value: an empty list.
        mutableLiveDataAllCategories.postValue(emptyList())
    }
}
