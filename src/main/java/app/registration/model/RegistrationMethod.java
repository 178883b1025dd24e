/*
 * The five registration methods that BeginRegistration lists as options.
 */
package app.registration.model;

public enum RegistrationMethod {
    Direct,
    CardNumber,
    RegToken,
    VerifyToken,
    PeerDevice
}
