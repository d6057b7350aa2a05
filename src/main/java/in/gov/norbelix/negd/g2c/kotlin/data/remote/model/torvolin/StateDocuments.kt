/*
 * Builds the states-and-UTs panel. Loaded reads three parallel string arrays from resources and
 * zips them by index into State objects. It then hands the list to the binding and wires the chip
 * and eight fixed tiles to the two callbacks on the sealed base.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.databinding.StateFlowBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State

sealed class StateDocuments<T : ViewDataBinding> : MainUI<T> {
    /**
     * The default is a no-op. The listeners read this property at tap time, so a handler assigned
     * after bind still takes effect.
     */
    var onALlClick: (List<State>) -> Unit = {}

    var onStateClick: (State) -> Unit = {}

    data class Loaded(val list: List<String>) : StateDocuments<StateFlowBinding>() {
        override fun bind(binding: StateFlowBinding) {
            val stateNames = binding.root.context.resources.getStringArray(R.array.states_spinner_label)
            val stateIds = binding.root.context.resources.getStringArray(R.array.state_spinner_ids)
            val stateIdentifiers = binding.root.context.resources.getStringArray(R.array.states_spinner_identifier)

            // The size comes from stateIds, so stateNames and stateIdentifiers must hold at least
            // as many entries or indexing throws.
            val list = List(stateIds.size) {
                val stateName = stateNames[it]
                State(
                    stateName, stateIds[it],
                    // icon url is built from the state's identifier
                    "https://media.example/cdn/scheme/state/" + stateIdentifiers[it] + ".png"
                )
            }.toTypedArray()
            binding.eightDocs = list.toList()

            val maxElementsWrap = binding.root.context.resources.getInteger(R.integer.states_flow_max_ele)
            with(binding) {
                // The integer resource caps how many tiles the flow places per row before
                // wrapping.
                statesFlow.setMaxElementsWrap(maxElementsWrap)
                // The chip shows the total entry count, for example 36 ids give "36" with the
                // count text in the secondary colour.
                chipAllStates.text = getCountText(binding.root.context,
                    stateIds.size.toString(),
                    binding.root.context.resources.getString(R.string.states_and_uts_count_text),
                    binding.root.context.getColor(R.color.black_secondary))
                chipAllStates.setOnClickListener { onALlClick.invoke(list.toList()) }
                // The tiles map to the first eight list entries, and a tap on a tile whose index
                // is past the list's end throws.
                stateOne.container.setOnClickListener { onStateClick.invoke(list[0]) }
                stateTwo.container.setOnClickListener { onStateClick.invoke(list[1]) }
                stateThree.container.setOnClickListener { onStateClick.invoke(list[2]) }
                stateFour.container.setOnClickListener { onStateClick.invoke(list[3]) }
                stateFive.container.setOnClickListener { onStateClick.invoke(list[4]) }
                stateSix.container.setOnClickListener { onStateClick.invoke(list[5]) }
                stateSeven.container.setOnClickListener { onStateClick.invoke(list[6]) }
                stateEight.container.setOnClickListener { onStateClick.invoke(list[7]) }
                // Applies the eightDocs change now rather than on the next frame.
                executePendingBindings()
            }
        }

        override fun layoutId(): Int = R.layout.torvolin_5_state_docs
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean = false

        /**
         * getIdentifier returns 0 when no array of that name exists, which maps to null here.
         */
        fun getEnglishStringArray(context: Context, arrayName: String): Array<String>? {
            val resId: Int = context.resources.getIdentifier(
                arrayName, "array", context.packageName
            )
            return if (resId != 0)
                context.resources.getStringArray(resId)
            else null
        }
    }

}
