package com.chat.hongkongdating.Message;

import u4.q;

/**
 * A message of a chat: its sender's uid, its text or image, whether it was seen ("yes"), and when
 * it was sent.
 */
public final class MessageClass {
    private String chatSender;
    private String chatMessage;
    private String chatImage;
    private String chatSeenChat;
    private q chatDateSent;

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

    public q getChatDateSent() {
        return chatDateSent;
    }
}
