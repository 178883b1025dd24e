/*
 * Wraps a mutable UserData record in getters and setters that read and write its fields in place.
 * Changes made here are visible to anyone else holding the same UserData. Both the logged-in state
 * and the stickiness hash depend on whether the mail address is set.
 */
package de.torvibex.packet.login.model;

import androidx.annotation.Keep;

@Keep
public class DHLUser {

    private final UserData mUserData;

    /**
     * userData must not be null, because every method dereferences it without a check.
     */
    public DHLUser(UserData userData) {
        this.mUserData = userData;
    }

    public boolean getHasMobileNumber() {
        return mUserData.hasMobileNumber;
    }

    public boolean getHasWelrario() {
        return mUserData.hasWelrario;
    }

    public String getPostNumber() {
        return mUserData.postNumber;
    }

    public String getUserClass() {
        return mUserData.userClass;
    }

    public int getUserDataVersion() {
        return mUserData.userDataVersion;
    }

    public String getmUserMail() {
        return mUserData.email;
    }

    public boolean isUserLogged() {
        // Login state depends only on the mail address; the separate isValid flag is ignored here.
        return mUserData.email != null;
    }

    /**
     * Routes the user's calls to one server: a hash of the mail address, empty when logged out.
     */
    public String getStickynessHash() {
        // Lowercasing first makes addresses that differ only in case give the same hash.
        // toHexString shows negative hash codes in unsigned eight-digit form.
        return mUserData.email == null ? "" : Integer.toHexString(mUserData.email.toLowerCase().hashCode());
    }

    public boolean isValid() {
        return mUserData.isValid;
    }

    public void setHasMobileNumber(boolean hasMobileNumber) {
        mUserData.hasMobileNumber = hasMobileNumber;
    }

    public void setHasWelraRio(boolean hasWelraRio) {
        mUserData.hasWelrario = hasWelraRio;
    }

    public void setIsValid(boolean isValid) {
        mUserData.isValid = isValid;
    }

    public void setPostNumber(String postNumber) {
        mUserData.postNumber = postNumber;
    }

    public void setUserClass(String userClass) {
        mUserData.userClass = userClass;
    }

    /**
     * Sets both fields at once; a null email makes isUserLogged return false.
     */
    public void setUserData(String email, String postNumber) {
        mUserData.email = email;
        mUserData.postNumber = postNumber;
    }

    public void setUserDataVersion(int userDataVersion) {
        mUserData.userDataVersion = userDataVersion;
    }

    public void setmUserMail(String mUserMail) {
        mUserData.email = mUserMail;
    }
}
