/*
 * Stores the sizes of free compartments, then shows size selection if any exist, otherwise the
 * no-room screen.
 */
package feature.consumer.firstmile

import com.torvibex.lps.api.model.ConsumerCompartmentList

internal var logicShowAvailableSizesOrNoRoom: ConsumerFirstMileViewModel.(ConsumerCompartmentList) -> Unit = {
    val sizes = it.compartments.filter { it.free }.map { it.size }
    update(copyDataWithAvailableSizesLoaded(sizes))
    if (sizes.isNotEmpty()) {
        show(ConsumerFirstMileViewModel.Screen.SelectSize)
    } else {
        show(ConsumerFirstMileViewModel.Screen.NoRoom)
    }
}
