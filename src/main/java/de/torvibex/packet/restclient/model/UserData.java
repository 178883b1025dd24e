/*
 * Gson model of the user's account data. The "email" key fills userMail, and isValid has no
 * annotation and defaults to false.
 */
package de.torvibex.packet.restclient.model;

import com.google.gson.annotations.SerializedName;

public class UserData {

    @SerializedName("postNumber")
    public String postNumber;

    @SerializedName("hasMobileNumber")
    public boolean hasMobileNumber;

    @SerializedName("hasWelrario")
    public boolean hasWelrario;

    @SerializedName("userDataVersion")
    public int userDataVersion = 0;

    @SerializedName("userClass")
    public String userClass;

    @SerializedName("email")
    public String userMail;

    public boolean isValid = false;

}
