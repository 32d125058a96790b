/*
 * One chat message as read for the chat list: sender, text, image, seen mark and send time,
 * exposed only through getters.
 */
package com.chat.hongkongdating.Message;

import com.google.firebase.Timestamp;

/**
 * A message of a chat; "yes" in chatSeenChat marks it seen.
 */
public final class MessageClass {
    private String chatSender;
    private String chatMessage;
    private String chatImage;
    private String chatSeenChat;
    /**
     * Same name as the sort key of the chat query in ChatActivity.
     */
    private Timestamp chatDateSent;

    public String getChatSender() {
        return chatSender;
    }

    public String getChatMessage() {
        return chatMessage;
    }

    public String getChatImage() {
        return chatImage;
    }

    public String getChatSeenChat() {
        return chatSeenChat;
    }

    public Timestamp getChatDateSent() {
        return chatDateSent;
    }
}
