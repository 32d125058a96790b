/*
 * Robolectric tests of the admin report screen. start signs a user in, seeds user and report
 * documents, optionally takes the store offline, then builds the activity and settles. An admin
 * sees reports newest first and can pull to refresh. Anyone else, or an admin whose record cannot
 * be read, gets a screen that finishes.
 */
package com.chat.hongkongdating.Reports;

import static com.chat.hongkongdating.TestData.settle;
import static com.chat.hongkongdating.TestData.signIn;
import static com.chat.hongkongdating.TestData.store;
import static org.junit.Assert.*;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdminUserManagementActivityTest {
    private static AdminUserManagementActivity start(String uid, String users, boolean offline) {
        signIn(uid);
        // Report dates of 1, 3 and 2 seconds are stored out of order, so the list order proves
        // sorting by report_date, newest first.
        store("{" + users + "'reports/user/reports/r1': {user_name: 'Old', report_date: {seconds: 1}},"
                + "'reports/user/reports/r2': {user_name: 'New', user_image: 'file:stubs/images/ann.png', report_date: {seconds: 3}},"
                + "'reports/user/reports/r3': {user_name: 'Mid', report_date: {seconds: 2}}}");
        // This must come after store, which turns the network back on, and before the activity is
        // built, so the admin check runs offline.
        if (offline) FirebaseFirestore.getInstance().disableNetwork();
        AdminUserManagementActivity activity = Robolectric.buildActivity(AdminUserManagementActivity.class).setup().get();
        settle();
        return activity;
    }

    @Test
    public void anAdminSeesTheReportsNewestFirst() {
        AdminUserManagementActivity activity = start("a", "'users/a': {isAdmin: true},", false);
        assertFalse(activity.isFinishing());
        assertEquals("User Management", activity.getActionBar().getTitle());
        RecyclerView list = (RecyclerView) activity.binding.c;
        String[] names = {"New", "Mid", "Old"};
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            ReportedUserViewHolder row = (ReportedUserViewHolder) list.getChildViewHolder(list.getChildAt(i));
            assertEquals(names[i], row.binding.name.getText().toString());
        }
        // Only New has a user_image, so the first row's avatar is expected to get a drawable.
        assertNotNull(((ReportedUserViewHolder) list.getChildViewHolder(list.getChildAt(0))).binding.avatar.getDrawable());
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.binding.d;
        assertFalse(refresh.isRefreshing());

        // A fourth, newer report is added while the screen is open; it is expected at the top
        // after the pull.
        store("{'reports/user/reports/r4': {user_name: 'Latest', report_date: {seconds: 4}}}");
        // A down event followed by an up event 1000 pixels lower acts as a downward pull long
        // enough to start refreshing, as the next assert checks before settle.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 1000, 0));
        assertTrue(refresh.isRefreshing());
        settle();
        // Refreshing stops once the reload has finished.
        assertFalse(refresh.isRefreshing());
        assertEquals("Latest", ((ReportedUserViewHolder) list.getChildViewHolder(list.getChildAt(0))).binding.name.getText().toString());
    }

    @Test
    public void theScreenClosesForAnyoneButAnAdminOrWhenTheCheckCannotBeRead() {
        // With no signed-in user, the screen closes before any report query exists.
        AdminUserManagementActivity nobody = start(null, "", false);
        assertTrue(nobody.isFinishing());
        assertNull(nobody.reportQuery);
        // Three non-admin cases: no user document, a document without isAdmin, and isAdmin false.
        for (String users : new String[] {"", "'users/a': {user_name: 'A'},", "'users/a': {isAdmin: false},"}) {
            AdminUserManagementActivity activity = start("a", users, false);
            assertTrue(users, activity.isFinishing());
            assertNull(users, activity.adapter);
        }
        // A true flag that cannot be read because the store is offline still closes the screen.
        AdminUserManagementActivity offline = start("a", "'users/a': {isAdmin: true},", true);
        assertTrue(offline.isFinishing());
        assertNull(offline.adapter);
    }
}
