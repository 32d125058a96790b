/*
 * Robolectric tests of the posts list in MainActivity. A two-post store is loaded, and the
 * fragment's rows are read to check newest-first order, the reset of a recycled row, and that a
 * background result reaches a row only while it still shows that post.
 */
package com.chat.hongkongdating.Posts;

import static com.chat.hongkongdating.TestData.settle;
import static com.chat.hongkongdating.TestData.store;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.hongkongdating.MainActivity;
import com.chat.hongkongdating.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import postviews.PostItemBinding;

@RunWith(RobolectricTestRunner.class)
public class PostsFragmentTest {
    private static PostsFragment fragment() {
        // Ben's post is older (100 s) and has an image. Ann's is newer (200 s) and has no
        // postImage, which drives the image-visibility checks.
        store("{'posts/p1': {postUid: 'b', postUname: 'Ben', postText: 'Old', postUthumb: 'file:stubs/images/ben.png',"
                + " postImage: 'file:stubs/images/beach.png', postTime: {seconds: 100}}, 'posts/p2': {postUid: 'a',"
                + " postUname: 'Ann', postText: 'New', postUthumb: 'file:stubs/images/ann.png', postTime: {seconds: 200}}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return (PostsFragment) activity.getFragmentManager().findFragmentById(R.id.posts);
    }

    private static PostsViewHolder row(RecyclerView rows, int i) {
        return (PostsViewHolder) rows.getChildViewHolder(rows.getChildAt(i));
    }

    @Test
    public void rowsShowThePostsNewestFirst() {
        // The fragment's view is the RecyclerView itself.
        RecyclerView rows = (RecyclerView) fragment().getView();
        assertEquals(2, rows.getChildCount());
        // Newest first: Ann (200 s) comes before Ben (100 s).
        String[][] texts = {{"Ann", "New"}, {"Ben", "Old"}};
        for (int i = 0; i < 2; i++) {
            PostItemBinding row = row(rows, i).binding;
            assertEquals(texts[i][0], row.primaryText.getText().toString());
            assertEquals(texts[i][1], row.secondaryText.getText().toString());
            // Non-empty text shows that a nonzero time was set.
            assertTrue(row.timeView.length() > 0);
            assertNotNull(row.thumbImage.getDrawable());
        }
        // Ann's post has no image, so PostImageTask hides the view.
        assertEquals(View.GONE, row(rows, 0).binding.postImage.getVisibility());
        assertNotNull(row(rows, 1).binding.postImage.getDrawable());
    }

    @Test
    public void aRecycledRowIsResetAndOnlyItsPendingWorkStopped() {
        PostsFragment fragment = fragment();
        RecyclerView rows = (RecyclerView) fragment.getView();
        PostsViewHolder holder = row(rows, 1);
        PostsViewHolder other = row(rows, 0);
        // Clearing this row's thumb and rebinding it queues fresh work for it. The check after
        // settle shows that recycling the other holder did not cancel this one's work.
        other.binding.thumbImage.setImageDrawable(null);
        fragment.adapter.onBindViewHolder(0, other, other.boundPost);
        // Only Ben's row is recycled here.
        fragment.adapter.onViewRecycled(holder);
        settle();
        assertNotNull(other.binding.thumbImage.getDrawable());
        fragment.adapter.notifyDataSetChanged();
        // Removing the adapter clears the list; the checks below read the recycled holder's views
        // and fields.
        rows.setAdapter(null);
        settle();
        PostItemBinding row = holder.binding;
        assertEquals(View.GONE, row.postImage.getVisibility());
        assertNull(row.postImage.getDrawable());
        assertNull(row.thumbImage.getDrawable());
        assertEquals("", row.primaryText.getText().toString());
        assertEquals("", row.secondaryText.getText().toString());
        // Recycling marks the holder, drops its subscription and clears boundPost, so any later
        // task for it finds a mismatch and stops.
        assertTrue(holder.recycled.get());
        assertNull(holder.subscription);
        assertNull(holder.boundPost);
    }

    @Test
    public void aResultReachesTheRowOnlyWhileTheRowShowsItsPost() {
        RecyclerView rows = (RecyclerView) fragment().getView();
        PostsViewHolder holder = row(rows, 0);
        PostsClass ann = holder.boundPost;
        // stale carries Ben's post while the holder shows Ann's; current carries Ann's.
        PostBackgroundTask stale = new PostBackgroundTask(holder, row(rows, 1).boundPost, 0);
        PostBackgroundTask current = new PostBackgroundTask(holder, ann, 0);
        holder.binding.primaryText.setText("");
        // current runs before stale, so a stale write would leave "Ben". Seeing "Ann" proves the
        // stale result was dropped.
        current.run();
        stale.run();
        settle();
        assertEquals("Ann", holder.binding.primaryText.getText().toString());
    }
}
