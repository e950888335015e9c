/*
 * A request body that holds the old and new password. Gson writes them as old_password and
 * new_password, and the class has only setters.
 */
package com.solralor.datamanager.password;

import com.google.gson.annotations.SerializedName;

public final class PasswordChangeRequest {

    @SerializedName("old_password")
    String oldPassword;

    @SerializedName("new_password")
    String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

}
