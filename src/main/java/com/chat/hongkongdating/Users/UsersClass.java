/*
 * Holds four string fields of one user record, read only through getters. The class has no setters
 * and no constructor body, so each field stays null unless something outside the class fills it.
 */
package com.chat.hongkongdating.Users;

/**
 * A document of users, as a card shows it.
 */
public final class UsersClass {
    private String user_name;
    private String user_gender;
    private String show_profile;
    private String user_image;

    public String getUser_name() {
        return user_name;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public String getShow_profile() {
        return show_profile;
    }

    public String getUser_image() {
        return user_image;
    }
}
