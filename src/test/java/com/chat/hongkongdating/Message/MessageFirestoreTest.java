/*
 * Robolectric tests of the chat screen. Each test seeds an in-memory store, opens ChatActivity for
 * chat "c" as user "me" with one bitmap already in the adapter's cache, and lets the work settle.
 * It then checks which holder type each message gets and what that row shows.
 */
package com.chat.hongkongdating.Message;

import static com.chat.hongkongdating.TestData.settle;
import static com.chat.hongkongdating.TestData.signIn;
import static com.chat.hongkongdating.TestData.store;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.hongkongdating.R;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;
import java.util.TimeZone;

import messaging.ReceivedMessageHolder;
import messaging.SentMessageHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MessageFirestoreTest {
    /**
     * A 4 by 4 bitmap lets a test prove by identity that a cached image is reused rather than
     * loaded again.
     */
    private static final Bitmap CACHED = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

    /** Chat c, signed in as "me", with CACHED under file:cached.png before the messages arrive. */
    private static ChatActivity chat(String messages) {
        // Dates are formatted in the default zone, so UTC is fixed here to keep the expected date
        // strings true on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        signIn("me");
        store("{" + messages + "}");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("chat", "c"));
        // The cache is filled after create, when the adapter exists, and before start, so the
        // entry is present before rows are bound.
        chat.create().get().adapter.bitmapCache.put("file:cached.png", CACHED);
        chat.start().resume().visible();
        // Lets store results and image loads finish before the rows are read.
        settle();
        return chat.get();
    }

    private static Object row(ChatActivity chat, int i) {
        RecyclerView list = chat.findViewById(R.id.chat_list);
        // Reads the i-th laid-out child, which matches message order in these short chats.
        return list.getChildViewHolder(list.getChildAt(i));
    }

    @Test
    public void theChatShowsItsMessagesAndThenANewOne() {
        // The sender decides the holder: "you" gives a received row and "me" a sent row. Message 1
        // has only text, and message 2 has only an image.
        ChatActivity chat = chat("'chats/c/messages/1': {chatSender: 'you', chatMessage: 'Hi', chatDateSent: {seconds: 1}},"
                + "'chats/c/messages/2': {chatSender: 'me', chatImage: 'file:stubs/images/beach.png', chatDateSent: {seconds: 2}}");
        ReceivedMessageHolder received = (ReceivedMessageHolder) row(chat, 0);
        assertEquals("Hi", received.binding.messageText.getText().toString());
        // A text-only message hides the image view.
        assertEquals(View.GONE, received.binding.image.getVisibility());
        SentMessageHolder sent = (SentMessageHolder) row(chat, 1);
        // An image-only message hides the text view.
        assertEquals(View.GONE, sent.binding.messageText.getVisibility());
        assertNotNull(sent.binding.image.getDrawable());
        // The loaded image was cached under its URL, as ImageLoadTarget does.
        assertNotNull(chat.adapter.bitmapCache.get("file:stubs/images/beach.png"));

        // Writes a third message straight into the store while the chat is open; it should appear
        // without reopening the screen.
        FirebaseFirestore.getInstance().collection("chats").document("c").collection("messages").document("3")
                .set(Map.of("chatSender", "you", "chatMessage", "New", "chatDateSent", new com.google.firebase.Timestamp(3)));
        settle();
        assertEquals("New", ((ReceivedMessageHolder) row(chat, 2)).binding.messageText.getText().toString());
        // Once the new row is shown, pendingPosition is back to -1 and the adapter is still
        // attached.
        assertEquals(-1, chat.adapter.pendingPosition);
        assertTrue(chat.adapter.attached.get());
    }

    @Test
    public void datesSendersSeenMarksAndImages() {
        // The date text is day, month and two-digit year, then a 12-hour time. 1772874300 s is
        // 9:05 am UTC, and 1772917200 s, 42,900 s (11 h 55 min) later, is 9:00 pm.
        ChatActivity chat = chat("'chats/c/messages/1': {chatSender: 'me', chatSeenChat: 'yes', chatImage: 'file:stubs/images/ann.png', chatDateSent: {seconds: 1772874300}},"
                + "'chats/c/messages/2': {chatSender: 'me', chatSeenChat: 'Yes', chatImage: 'file:stubs/images/ben.png', chatDateSent: {seconds: 1772917200}},"
                + "'chats/c/messages/3': {chatSender: 'you', chatImage: 'file:cached.png', chatDateSent: {seconds: 1772917300}}");
        SentMessageHolder seen = (SentMessageHolder) row(chat, 0);
        assertEquals("07-3-26  9:05 am", seen.binding.dateText.getText().toString());
        // Only lowercase "yes" counts as seen: message 1 shows the seen icon, while message 2,
        // with "Yes", shows the unseen one.
        assertEquals(View.VISIBLE, seen.binding.seenIcon.getVisibility());
        assertEquals(View.GONE, seen.binding.unseenIcon.getVisibility());
        assertNotNull(seen.binding.image.getDrawable());
        SentMessageHolder unseen = (SentMessageHolder) row(chat, 1);
        assertEquals("07-3-26  9:00 pm", unseen.binding.dateText.getText().toString());
        assertEquals(View.GONE, unseen.binding.seenIcon.getVisibility());
        assertEquals(View.VISIBLE, unseen.binding.unseenIcon.getVisibility());
        assertNotNull(unseen.binding.image.getDrawable());
        ReceivedMessageHolder image = (ReceivedMessageHolder) row(chat, 2);
        // Message 3 uses the preloaded key, and the view holds that exact bitmap object, so a
        // cache hit skips loading.
        assertSame(CACHED, ((BitmapDrawable) image.binding.image.getDrawable()).getBitmap());
    }
}
