package feature.consumer.shipments

/**
 * Message to log valid locker UUIDs.
 */
class ValidLockerUuidsMessage(private val valid: List<String>) {
    /**
     * Uses List's toString, e.g. ["a", "b"] gives "[a, b]", empty gives "[]".
     */
    operator fun invoke() = "valid UUIDs:    $valid"
}
