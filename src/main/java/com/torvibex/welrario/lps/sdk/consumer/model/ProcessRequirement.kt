package com.torvibex.welrario.lps.sdk.consumer.model

/**
 * Data model to indicate which conditions were checked.
 */
public interface ProcessRequirement {
    /**
     * Notes whether the checked condition is required.
     */
    public val required: Boolean
}
