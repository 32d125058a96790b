package com.chat.hongkongdating.Reports;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Made per row holder with the admin screen: once a row is shown, the screen's loading spinner
 * stops.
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
