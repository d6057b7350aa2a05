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
        for (index in 0 until categories.size) {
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
                        categories.add(1, it)
                    }
                }
                categories[index].categoryId.equals("1", true) -> {
                    categories[index].let {
                        categories.removeAt(index)
                        categories.add(2, it)
                    }
                }
                categories[index].categoryId.equals("6", true) -> {
                    categories[index].let {
                        categories.removeAt(index)
                        // After removal the size is one less. With fewer than five categories,
                        // index 4 can exceed it, throwing into the catch below.
                        categories.add(4, it)
                    }
                }
                categories[index].categoryId.equals("144", true) -> {
                    categories[index].let {
                        categories.removeAt(index)
                        categories.add(3, it)
                    }
                }
                categories[index].categoryId.equals("148", true) -> {
                    categories[index].let {
                        categories.removeAt(index)
                        // The size is read after removeAt. With 10 categories the item is inserted
                        // at 8, so it ends second to last.
                        categories.add((categories.size-1), it)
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
