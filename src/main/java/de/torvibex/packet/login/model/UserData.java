/*
 * Mutable login record whose public fields DHLUser reads and writes in place; unset strings stay
 * null.
 */
package de.torvibex.packet.login.model;

import androidx.annotation.Keep;

@Keep
public class UserData {
    public String email;
    public boolean hasMobileNumber;
    public boolean hasWelrario;
    public String postNumber;
    public String userClass;
    public boolean isValid = false;
    public int userDataVersion = 0;
}
