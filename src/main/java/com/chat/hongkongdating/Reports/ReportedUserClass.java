/*
 * One reported user as read from Firestore: report date, user name and picture, behind getters
 * that keep the fields' snake_case names.
 */
package com.chat.hongkongdating.Reports;

import com.google.firebase.Timestamp;

/**
 * A document of reports/user/reports.
 */
public final class ReportedUserClass {
    private Timestamp report_date;
    private String user_name;
    private String user_image;

    public Timestamp getReport_date() {
        return report_date;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_image() {
        return user_image;
    }
}
