/*
 * Likes-load event that passes no entity class to its data-change base.
 */
package com.dalnolin.util.events

class ArticlesLikesLoadEvent constructor () : DataChangedEvent(null)
