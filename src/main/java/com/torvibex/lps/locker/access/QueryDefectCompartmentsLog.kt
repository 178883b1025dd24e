/*
 * Formats a defect-compartment list as a getDefectCompartments log message.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.CourierCompartmentList

private fun logQueryDefectCompartments(result: CourierCompartmentList) = "getDefectCompartments response: $result"
