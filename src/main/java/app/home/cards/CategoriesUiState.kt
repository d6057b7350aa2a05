package app.home.cards

import androidx.databinding.ViewDataBinding
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI

/**
 * A state of the service-categories card on the services tab; each state supplies its layout,
 * binds it and says which states may replace it.
 */
abstract class CategoriesUiState<T : ViewDataBinding> : MainUI<T>
