/*
 * Shows one chat live: it builds a Firestore query on the messages subcollection of the chat
 * document whose id the intent carries, sorted by chatDateSent ascending, and binds it through a
 * MessageFirestore adapter to a vertical list. The adapter listens only between onStart and
 * onStop.
 */
package com.chat.hongkongdating.Message;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.hongkongdating.R;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

/**
 * Shows the messages of the chat that the intent's "chat" extra names, oldest first.
 */
public final class ChatActivity extends Activity {
    /**
     * Set in onCreate and used by onStart and onStop, which the lifecycle always calls after
     * onCreate.
     */
    public MessageFirestore adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // The intent must carry the "chat" extra, because the path chats/<id>/messages is built
        // from it.
        Query messages = FirebaseFirestore.getInstance().collection("chats")
                .document(getIntent().getStringExtra("chat")).collection("messages")
                .orderBy("chatDateSent", Query.Direction.ASCENDING);
        adapter = new MessageFirestore(new FirestoreRecyclerOptions<>(messages, MessageClass.class), this);
        RecyclerView list = findViewById(R.id.chat_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here ends the live updates while the screen is hidden, and onStart resumes
        // them.
        adapter.stopListening();
    }
}
