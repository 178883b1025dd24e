package feature.consumer.firstmile

/**
 * Log message for a selected size.
 */
class SizeSelectedLog(val id: String) : () -> Any {
    /**
     * The message string is built on each call, not at construction.
     */
    override fun invoke() = "onSizeSelected $id"
}
