/*
 * Fills in toggle answers on requirement results, either by asking the Bluetooth, location and
 * connectivity services for their current status or by copying answers from user consents. Both
 * methods set the answer on the objects passed in and return those same objects in a set, so
 * callers also see the changes through their own references.
 */
package com.torvibex.its.lps.sdk.consumer.permissions

import app.process.model.Requirement
import app.process.model.RequirementResult
import app.process.model.ToggleAnswer
import com.torvibex.its.lps.sdk.consumer.internet_connectivity.InternetConnectivityService
import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothService
import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationService
import org.slf4j.LoggerFactory

internal class FeatureServiceImpl(
    private val bluetoothService: BluetoothService,
    private val locationService: LocationService,
    private val internetConnectivityService: InternetConnectivityService
) : FeatureService {

    override fun checkFeatures(features: Set<RequirementResult>): Set<RequirementResult> {

        // Results whose requirement is not a Requirement are dropped, while Requirement subtypes
        // other than the three listed stay in with their answer unchanged.
        return features
            .filter { it.requirement is Requirement }
            .map { it.also { requirementResult ->
                when (requirementResult.requirement as Requirement) {
                    is Requirement.BluetoothEnabled -> it.answer = checkStatusForService(bluetoothService)
                    is Requirement.LocationEnabled -> it.answer = checkStatusForService(locationService)
                    is Requirement.InternetConnectionEnabled -> it.answer = checkStatusForService(internetConnectivityService)
                    else -> {}
                }
            }
        }.toSet()
    }

    override fun applyUserConsent(
            requirements: Set<RequirementResult>,
            userConsents: Set<RequirementResult>
    ) : Set<RequirementResult> {
       // The answer of the first consent with an equal requirement is copied onto the requirement,
       // and requirements without a match are left untouched. The returned set holds the requirements.
       return requirements.map { requirement ->
            userConsents.firstOrNull { userConsent ->
                userConsent.requirement == requirement.requirement
            }?.let { userConsent -> requirement.answer = userConsent.answer }
            requirement
        }.toSet()
    }

    /**
     * DISABLED and UNAVAILABLE both give ToggleAnswer.DISABLED, so an answer cannot tell a
     * switched-off feature from a missing one.
     */
    private fun checkStatusForService(aware: ServiceStatusAware): ToggleAnswer {
        return when(aware.getStatus()) {
            ServiceStatus.ENABLED -> ToggleAnswer.ENABLED
            ServiceStatus.DISABLED, ServiceStatus.UNAVAILABLE -> ToggleAnswer.DISABLED
        }
    }

    private val logger by lazy {
        LoggerFactory.getLogger(FeatureServiceImpl::class.java)
    }

}
