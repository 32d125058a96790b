package com.chat.hongkongdating.Reports;

import static com.chat.hongkongdating.TestData.settle;
import static com.chat.hongkongdating.TestData.signIn;
import static com.chat.hongkongdating.TestData.store;
import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chat.hongkongdating.R;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdminUserManagementActivityTest {
    private static final String REPORTS = "'reports/user/reports/r1': {user_name: 'Old', report_date: {seconds: 100}},"
            + "'reports/user/reports/r2': {user_name: 'New', user_image: 'file:stubs/images/ann.png', report_date: {seconds: 300}},"
            + "'reports/user/reports/r3': {user_name: 'Mid', report_date: {seconds: 200}}";

    private static AdminUserManagementActivity start(String uid, String users) {
        signIn(uid);
        store("{" + users + REPORTS + "}");
        AdminUserManagementActivity activity = Robolectric.buildActivity(AdminUserManagementActivity.class).setup().get();
        settle();
        return activity;
    }

    @Test
    public void anAdminSeesTheReportsNewestFirst() {
        AdminUserManagementActivity activity = start("a", "'users/a': {isAdmin: true},");
        assertFalse(activity.isFinishing());
        assertEquals("User Management", activity.getActionBar().getTitle());
        ViewGroup list = (RecyclerView) activity.binding.c;
        assertEquals(3, list.getChildCount());
        String[] names = {"New", "Mid", "Old"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.reported_name)).getText().toString());
        }
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.avatar)).getDrawable());
        assertFalse(((SwipeRefreshLayout) activity.binding.d).isRefreshing());
    }

    @Test
    public void theScreenClosesForAnyoneButAnAdmin() {
        AdminUserManagementActivity nobody = start(null, "");
        assertTrue(nobody.isFinishing());
        assertNull(nobody.reportQuery);
        for (String users : new String[] {"", "'users/a': {user_name: 'A'},", "'users/a': {isAdmin: false},"}) {
            AdminUserManagementActivity activity = start("a", users);
            assertTrue(users, activity.isFinishing());
            assertNull(users, activity.adapter);
        }
    }

    @Test
    public void theScreenClosesWhenTheAdminCheckCannotBeRead() {
        signIn("a");
        store("{'users/a': {isAdmin: true}}");
        FirebaseFirestore.getInstance().disableNetwork();
        AdminUserManagementActivity activity = Robolectric.buildActivity(AdminUserManagementActivity.class).setup().get();
        settle();
        assertTrue(activity.isFinishing());
        assertNull(activity.adapter);
    }
}
