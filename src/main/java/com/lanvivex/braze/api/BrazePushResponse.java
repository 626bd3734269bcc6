package com.lanvivex.braze.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the profile export (exportuserprofileproxy): the users found for the request and the
 * status message.
 */
public class BrazePushResponse {
    @SerializedName("users")
    List<Users> users;
    @SerializedName("message")
    String message;

    public List<Users> getUsers() {
        return users;
    }

    public void setUsers(List<Users> users) {
        this.users = users;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
