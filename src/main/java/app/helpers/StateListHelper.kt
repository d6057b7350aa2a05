/*
 * Builds state lists from string-array resources and narrows them to the states that stored
 * services refer to. getActiveStates collects state ids from each service's state and
 * pipe-separated otherState fields. getActiveStateIdByName and isStateIdActive then search the
 * resulting list.
 */
package app.helpers

import android.content.Context
import app.repository.AppRepository
import app.ui.ExceptionUtils.printException
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import java.util.LinkedList

/**
 * Case-insensitive name match that returns the first matching state's id. An empty string means no
 * active state has that name.
 */
fun getActiveStateIdByName(activeStates: List<State>, stateName: String): String {
    for (i in activeStates.indices){
        if (stateName.equals(activeStates[i].stateName, ignoreCase = true))
            return activeStates[i].stateId
    }
    return ""
}

/**
 * This function is used to filter out the list of States for All Services and returns List of states which contains only those states which have services.
 */
fun Context.getActiveStates(viewModel: BaseViewModel): List<State> {
    try {
        val servicesDBData: List<ServiceData> =
            (viewModel.storageRepository as AppRepository).getAllServicesData()

        val otherStateIds = LinkedList<String>()
        val serviceStateIds = servicesDBData.map { data ->
            if (!data.otherState.isNullOrBlank()) {
                // For example, an otherState of "5|12|" contributes "5" and "12", and the blank
                // piece after the last pipe is dropped.
                otherStateIds.addAll(data.otherState.split("|").filter { it.isNotBlank() })
            }
            data.state
        }

        // ids are compared numerically; Central's 99 is left out
        val sortedStates = (serviceStateIds + otherStateIds).distinct()
            .filter { !it.isNullOrBlank() }
            .map { it!!.toInt() }
            .sorted()
            .filter { it != 99 }

        val stateData: List<State> = getStatesList()

        // Ids are compared as integers, so a resource id "05" matches a service id 5. Any
        // non-numeric id in services or resources throws, and the catch below turns that into an
        // empty list.
        return stateData.filter { sortedStates.contains(it.stateId.toInt()) }
    }catch (e :Exception){
        printException(e)
        return listOf()
    }
}

fun Context.getStatesList(): List<State> {
    // The two arrays are paired by index, so the label array must be at least as long as the id
    // array.
    val stateList = resources.getStringArray(R.array.states_spinner_label)
    val stateIdList = resources.getStringArray(R.array.state_spinner_ids)
    val stateData: MutableList<State> = mutableListOf()
    for (i in stateIdList.indices) {
        val state = State(stateList[i], stateIdList[i])
        stateData.add(state)
    }
    return stateData
}

fun isStateIdActive(activeStates: List<State>, stateId: String): Boolean {
    for (i in activeStates.indices){
        if (stateId.equals(activeStates[i].stateId, ignoreCase = true))
            return true
    }
    return false
}
