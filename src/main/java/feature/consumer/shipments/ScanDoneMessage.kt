/*
 * Function object that always returns the fixed text "scan done".
 */
package feature.consumer.shipments

object ScanDoneMessage : () -> String  {
    override fun invoke() = "scan done"
}
