package app.process.model

/**
 * Available steps in shipment module.
 *
 * There are either 3 general steps possible for the shipment process
 * or IDLE step
 * - [IDLE]
 * - [FIRSTMILE]
 * - [LASTMILE]
 * - [NOTIFIED_SHIPMENT]
 */
enum class ProcessStep {
    /**
     * Initial state is always [IDLE].
     */
    IDLE,

    /**
     * Locker Process steps.
     */
    FIRSTMILE,
    /**
     * Entry order fixes ordinal(), so reordering these changes any ordinal-based comparison or
     * persistence.
     */
    LASTMILE,
    NOTIFIED_SHIPMENT
}
