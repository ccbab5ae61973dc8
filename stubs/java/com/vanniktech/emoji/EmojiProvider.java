// Stand-in for com.vanniktech:emoji (the registry serves only 0.6.0, built on the old support
// library): the emoji set the app installs.
package com.vanniktech.emoji;

public interface EmojiProvider {
}
