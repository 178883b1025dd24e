package parcel.locker.model

/** Open and opened compartments of the connected locker, as the LPS api reports them. */
data class CompartmentState(
    val openCompartments: List<Int>,
    val openedCompartments: List<Int>
) {
    companion object {
        @JvmField
        val EMPTY = CompartmentState(emptyList(), emptyList())
    }
}
