// Stand-in for com.vanniktech:emoji-ios: the iOS-style emoji set. Emoji are drawn by the system's
// font here, so the set holds no images.
package com.vanniktech.emoji.ios;

import com.vanniktech.emoji.EmojiProvider;

public class IosEmojiProvider implements EmojiProvider {
}
