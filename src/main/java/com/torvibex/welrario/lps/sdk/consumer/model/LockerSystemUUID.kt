package com.torvibex.welrario.lps.sdk.consumer.model

import java.util.UUID

/**
 * Interface with the locker system UUID.
 */
public interface LockerSystemUUID {
    /**
     * Lets callers read the locker system UUID without knowing the concrete type.
     */
    public val lockerSystemUUID: UUID?
}
