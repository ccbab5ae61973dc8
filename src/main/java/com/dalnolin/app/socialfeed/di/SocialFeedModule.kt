/*
 * Dagger module that hands the strategy and click listener given to its constructor into the
 * social feed graph; both are SocialFeedScope-scoped, so one component instance keeps returning
 * the same objects.
 */
package com.dalnolin.app.socialfeed.di

import com.dalnolin.app.base.groupie.ContentItemClickListener
import com.dalnolin.app.socialfeed.SocialFeedStrategy
import dagger.Module
import dagger.Provides

@Module
class SocialFeedModule(
    private val strategy: SocialFeedStrategy,
    private val itemClickListener: ContentItemClickListener
) {
    @SocialFeedScope
    @Provides
    fun provideStrategy(): SocialFeedStrategy {
        return strategy
    }

    @SocialFeedScope
    @Provides
    fun provideClickListener(): ContentItemClickListener {
        return itemClickListener
    }
}
