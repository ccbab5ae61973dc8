// Stand-in for Twitter Kit core (com.twitter.sdk.android.core.models): Tweet.
package com.twitter.sdk.android.core.models;

public class Tweet {
    public long id;
}
