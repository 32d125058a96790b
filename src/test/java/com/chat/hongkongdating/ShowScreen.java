/*
 * Runs as a JUnit test so that Robolectric can build a real activity, then walks the window's view
 * tree depth first and prints what a user would see.
 */
package com.chat.hongkongdating;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.hongkongdating.Message.ChatActivity;
import com.chat.hongkongdating.Reports.AdminUserManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (not a test): shows the screen -Dscreen=main|chat|admin (a chat names -Dchat) and
 * prints each visible text, and each image view that holds an image.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
    @Test
    public void show() {
        // Any value other than chat or admin, a misspelling included, falls back to the main
        // screen.
        String screen = System.getProperty("screen", "main");
        Class<? extends Activity> type = screen.equals("chat") ? ChatActivity.class
                : screen.equals("admin") ? AdminUserManagementActivity.class : MainActivity.class;
        // The chat extra is always put on the intent, as null when -Dchat is not given.
        Intent intent = new Intent().putExtra("chat", System.getProperty("chat"));
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets store reads and image loads finish before printing.
        TestData.settle();
        // " (closed)" marks a screen that finished during setup, as the admin screen does for
        // non-admins.
        System.out.println("== " + screen + (activity.isFinishing() ? " (closed)" : ""));
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not visible skips its whole subtree, because its children are never
        // visited.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty text views print nothing. Subclasses of TextView with text, such as buttons, also
        // print.
        if (view instanceof TextView && ((TextView) view).length() > 0) System.out.println(indent + ((TextView) view).getText());
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // A view with no positive id prints as "[image ]" with an empty name.
            System.out.println(indent + "[image " + (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "") + "]");
        }
        if (view instanceof ViewGroup) {
            // Each level adds two spaces of indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
