// Stand-in for com.vanniktech:emoji's EmojiManager: keeps the installed emoji set.
package com.vanniktech.emoji;

public final class EmojiManager {
    private static EmojiProvider provider;

    private EmojiManager() {
    }

    public static void install(EmojiProvider emojiProvider) {
        provider = emojiProvider;
    }
}
