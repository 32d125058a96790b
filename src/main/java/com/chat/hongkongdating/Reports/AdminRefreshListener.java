/*
 * Stops the admin screen's refresh spinner each time a row binds. Each holder has its own
 * instance, and all of them point at the same activity.
 */
package com.chat.hongkongdating.Reports;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Made per row holder: once a row is shown, the admin screen's spinner stops.
 */
public final class AdminRefreshListener {
    public final AdminUserManagementActivity activity;

    public AdminRefreshListener(AdminUserManagementActivity activity) {
        this.activity = activity;
    }

    public void onRowShown() {
        // The binding is dropped in onDestroy.
        if (activity.binding != null) {
            ((SwipeRefreshLayout) activity.binding.d).setRefreshing(false);
        }
    }
}
