package app.tracking

import app.registration.model.RegistrationMethod

/** The tracking type of a registration method. */
fun RegistrationMethod.toActivationOption(): DeviceActivationType = when (this) {
    RegistrationMethod.Direct -> DeviceActivationType.Direct
    RegistrationMethod.CardNumber -> DeviceActivationType.ScanCustCard
    RegistrationMethod.RegToken -> DeviceActivationType.ScanCustAccountQr
    RegistrationMethod.VerifyToken -> DeviceActivationType.ScanVerificationLetter
    RegistrationMethod.PeerDevice -> DeviceActivationType.ScanOtherDevice
}
