package com.chat.hongkongdating.Message;

import static com.chat.hongkongdating.TestData.settle;
import static com.chat.hongkongdating.TestData.signIn;
import static com.chat.hongkongdating.TestData.store;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.hongkongdating.R;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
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
    /** The chat c, with the bitmap cached under file:cached.png before the messages arrive. */
    private static ChatActivity chat(String messages, Bitmap cached) {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        signIn("me");
        store("{" + messages + "}");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("chat", "c"));
        chat.create().get().adapter.bitmapCache.put("file:cached.png", cached);
        chat.start().resume().visible();
        settle();
        return chat.get();
    }

    @Test
    public void theChatShowsSentAndReceivedMessagesAndThenANewOne() {
        ChatActivity activity = chat("'chats/c/messages/1': {chatSender: 'you', chatMessage: 'Hi', chatDateSent: {seconds: 100}},"
                + "'chats/c/messages/2': {chatSender: 'me', chatImage: 'file:stubs/images/beach.png', chatDateSent: {seconds: 200}}",
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        RecyclerView list = activity.findViewById(R.id.chat_list);
        ReceivedMessageHolder received = (ReceivedMessageHolder) list.getChildViewHolder(list.getChildAt(0));
        assertEquals("Hi", received.binding.messageText.getText().toString());
        assertEquals(View.GONE, received.binding.image.getVisibility());
        SentMessageHolder sent = (SentMessageHolder) list.getChildViewHolder(list.getChildAt(1));
        assertEquals(View.GONE, sent.binding.messageText.getVisibility());
        assertNotNull(sent.binding.image.getDrawable());
        assertNotNull(activity.adapter.bitmapCache.get("file:stubs/images/beach.png"));

        Map<String, Object> message = new HashMap<>();
        message.put("chatSender", "you");
        message.put("chatMessage", "New");
        message.put("chatDateSent", new u4.q(300));
        FirebaseFirestore.getInstance().collection("chats").document("c").collection("messages").document("3").set(message);
        settle();
        assertEquals(3, list.getChildCount());
        assertEquals("New", ((ReceivedMessageHolder) list.getChildViewHolder(list.getChildAt(2))).binding.messageText.getText().toString());
        assertEquals(-1, activity.adapter.pendingPosition);
        assertTrue(activity.adapter.attached.get());
    }

    @Test
    public void datesSendersSeenMarksAndCachedImages() {
        Bitmap cached = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ChatActivity activity = chat("'chats/c/messages/1': {chatSender: 'me', chatMessage: 'a', chatSeenChat: 'yes',"
                + " chatDateSent: {seconds: 1772874300}}, 'chats/c/messages/2': {chatSender: 'me', chatMessage: 'b',"
                + " chatSeenChat: 'Yes', chatDateSent: {seconds: 1772917200}}, 'chats/c/messages/3': {chatSender: 'you',"
                + " chatImage: 'file:cached.png', chatDateSent: {seconds: 1772917300}}", cached);
        RecyclerView list = activity.findViewById(R.id.chat_list);
        SentMessageHolder seen = (SentMessageHolder) list.getChildViewHolder(list.getChildAt(0));
        assertEquals("07-3-26  9:05 am", seen.binding.dateText.getText().toString());
        assertEquals(View.VISIBLE, seen.binding.seenIcon.getVisibility());
        assertEquals(View.GONE, seen.binding.unseenIcon.getVisibility());
        SentMessageHolder unseen = (SentMessageHolder) list.getChildViewHolder(list.getChildAt(1));
        assertEquals("07-3-26  9:00 pm", unseen.binding.dateText.getText().toString());
        assertEquals(View.GONE, unseen.binding.seenIcon.getVisibility());
        assertEquals(View.VISIBLE, unseen.binding.unseenIcon.getVisibility());

        ReceivedMessageHolder image = (ReceivedMessageHolder) list.getChildViewHolder(list.getChildAt(2));
        assertSame(cached, ((android.graphics.drawable.BitmapDrawable) image.binding.image.getDrawable()).getBitmap());
    }
}
