package app.home.cards

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData

/**
 * Empty default for `onServiceCategoryClick` inside [LoadedCategoriesState].
 */
val NoOpCategoryLambda: (CategoryData) -> Unit = { }
