/*
 * Shows admins a paged list of user reports, newest first. onCreate builds and checks the view
 * binding and closes the screen when no user is signed in. Otherwise it builds the reports query,
 * styles the status bar and toolbar, and reads the user's document in the background. Only an
 * isAdmin flag of true leads to setupAdapter, which attaches the paging adapter; a false flag or a
 * failed read closes the screen. Pause and resume stop and restart the adapter and Glide,
 * onDestroy detaches everything, and the memory callbacks shrink Glide's cache.
 */
package com.chat.hongkongdating.Reports;

import static androidx.viewbinding.ViewBindings.findChildViewById;

import android.content.ComponentCallbacks2;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.paging.PagingConfig;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chat.hongkongdating.R;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdminUserManagementActivity extends AppCompatActivity implements ComponentCallbacks2 {

    /**
     * Stays null until the asynchronous admin check or a user pull calls setupAdapter, so every
     * lifecycle method null-checks it first.
     */
    public FirestorePagingAdapter adapter;
    public FirebaseUser currentUser; // Cached user
    public Query reportQuery;

    public static final int DEFAULT_INDEX = 0;
    public FirebaseFirestore firestore;
    /**
     * Together with reportQuery this guards setupAdapter, and onDestroy clears it.
     */
    public boolean adapterAttached; // Prevent duplicate adapter attachments

    public d1.n_2 binding;
    public com.bumptech.glide.RequestManager glideManager;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final boolean onSupportNavigateUp() {
        // Close the screen
        finish();
        return true;
    }
    /**
     * Attaches the adapter at most once. It is a no-op before the query is built and after the
     * first attach.
     */
    public final void setupAdapter() {
        // Both the admin check and the refresh listener can call this. The flag makes any later
        // call return early, so the RecyclerView never receives a second adapter.
        if (adapterAttached || reportQuery == null) return;

        d1.i_2 builder = new d1.i_2(10, false);

        builder.d = this;

        // Pages hold 18 items, matching the query's limit of 18, with a prefetch distance of 0.
        builder.l(reportQuery, new PagingConfig(18, 0), ReportedUserClass.class);

        adapter = new ReportedUserAdapter(this, builder.a());

        ((RecyclerView) binding.c).setAdapter(adapter);
        adapterAttached = true;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout and look up each required view
        View view = getLayoutInflater().inflate(R.layout.activity_admin_user_management, null, false);
        // Holds the ID of the view being looked up at each step, so the exception names the first
        // one not found. For example, if app_bar exists but list_divider does not, missingId stays
        // list_divider.
        int missingId = R.id.app_bar;
        RecyclerView recyclerView = null;
        SwipeRefreshLayout refreshLayout = null;
        Toolbar toolbar = null;
        if (findChildViewById(view, R.id.app_bar) != null) {
            missingId = R.id.list_divider;
            if (findChildViewById(view, R.id.list_divider) != null) {
                missingId = R.id.reports_list;
                recyclerView = (RecyclerView) findChildViewById(view, R.id.reports_list);
                if (recyclerView != null) {
                    missingId = R.id.reports_refresh;
                    refreshLayout = (SwipeRefreshLayout) findChildViewById(view, R.id.reports_refresh);
                    if (refreshLayout != null) {
                        missingId = R.id.toolbar;
                        toolbar = (Toolbar) findChildViewById(view, R.id.toolbar);
                    }
                }
            }
        }
        // toolbar is assigned only when every earlier lookup succeeded, so this single null check
        // covers all required views.
        if (toolbar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The layout's root view is assumed to be a LinearLayout; any other root type makes this
        // cast throw.
        LinearLayout root = (LinearLayout) view;
        binding = new d1.n_2(root, recyclerView, refreshLayout, toolbar, 5);
        setContentView(root);
        glideManager = com.bumptech.glide.Glide.getRetriever(this).get(this);

        // If no user is signed in, just close. No login screen.
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Returning here leaves firestore and reportQuery null, so setupAdapter stays a no-op and
        // no listeners are registered.
        if (user == null) {
            finish();
            return;
        }
        currentUser = user; // Cache user for performance

        firestore = FirebaseFirestore.getInstance();

        // Reports are read from the reports/user/reports path, newest report_date first, capped at
        // 18 per query.
        reportQuery = firestore.collection("reports")
                .document("user")
                .collection("reports")
                .orderBy("report_date", Query.Direction.DESCENDING)
                .limit(18);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.white));
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);

        WindowInsetsControllerCompat.Impl controller;
        // The insets controller is chosen by API level so the light-status-bar flag works on every
        // version. The white status bar set above needs dark icons to stay readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsControllerCompat.Impl30 insetsController = new WindowInsetsControllerCompat.Impl30(window.getInsetsController(), keyboardController);
            insetsController.mWindow = window;
            controller = insetsController;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            controller = new WindowInsetsControllerCompat.Impl26(window, keyboardController);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            controller = new WindowInsetsControllerCompat.Impl23(window, keyboardController);
        } else {
            controller = new WindowInsetsControllerCompat.Impl20(window, keyboardController);
        }
        controller.setAppearanceLightStatusBars(true);
        // binding.e holds the toolbar passed to the binding constructor; binding.c is the list and
        // binding.d the refresh layout.
        setSupportActionBar((Toolbar) binding.e);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar!=null){
            actionBar.setTitle("User Management");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ((Toolbar) binding.e).setNavigationOnClickListener(v -> finish());
        // Configure RecyclerView before showing it
        ((RecyclerView) binding.c).setHasFixedSize(true);
        ((RecyclerView) binding.c).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.c).setItemViewCacheSize(20);
        // Show the loading spinner while data loads
        ((SwipeRefreshLayout) binding.d).setVisibility(View.VISIBLE);
        ((SwipeRefreshLayout) binding.d).setRefreshing(true);
        ((SwipeRefreshLayout) binding.d).setOnRefreshListener(() -> {
            // Once attached, a pull reloads the reports, and the first row shown stops the spinner.
            if (adapter != null) adapter.refresh();
            else setupAdapter();
        });

        // Check admin status in background - doesn't block UI
        firestore.collection("users").document(currentUser.getUid())
            .get()
            .addOnSuccessListener(doc -> {
                // Defaults to false, so a missing user document or a missing isAdmin field is
                // treated as not admin.
                boolean isAdmin = false;
                if (doc.exists() && doc.getBoolean("isAdmin") != null) {
                    isAdmin = doc.getBoolean("isAdmin");
                }

                // Non-admins are sent away before any report is queried, and a failed read also
                // finishes the screen.
                if (!isAdmin) {
                    finish();
                    return;
                }

                // User is admin - start loading data immediately
                setupAdapter();
            })
            .addOnFailureListener(e -> finish());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Clean up binding
        if (binding != null) {
            ((RecyclerView) binding.c).setAdapter(null);
            // The adapter is detached before binding is dropped, so the RecyclerView releases its
            // reference to it.
            binding = null;
        }

        // Clean up adapter
        if (adapter != null) {
            // Stops the adapter's Firestore updates before its reference is released.
            adapter.stopListening();
            adapter = null;
        }

        // Shutdown executor
        if (executor != null && !executor.isShutdown()) {
            // shutdownNow also interrupts any task still running.
            executor.shutdownNow();
        }

        // Remove handler callbacks
        handler.removeCallbacksAndMessages(null);

        // Clearing the flag lets setupAdapter attach again if it is called later.
        adapterAttached = false;
    }

    @Override
    public final void onLowMemory() {
        // Clears Glide's whole memory cache instead of trimming it by level.
        super.onLowMemory();
        // Critical memory situation - clear Glide memory cache
        com.bumptech.glide.Glide.get(this).clearMemory();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Clear Glide caches when memory is moderately low
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            com.bumptech.glide.Glide.get(this).trimMemory(level);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stop listening when activity is not visible
        if (adapter != null) {
            // Pairs with startListening in onResume, so no updates arrive while the screen is
            // hidden.
            adapter.stopListening();
        }
        // Pause Glide operations
        if (glideManager != null) {
            glideManager.pauseRequests();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resume listening when activity becomes visible
        if (adapter != null) {
            // On the first resume the adapter is usually still null because the admin check has
            // not returned; setupAdapter attaches it later.
            adapter.startListening();
        }
        // Resume Glide operations
        if (glideManager != null) {
            // Undoes pauseRequests from onPause so images queued while hidden load again.
            glideManager.resumeRequests();
        }
    }
}
