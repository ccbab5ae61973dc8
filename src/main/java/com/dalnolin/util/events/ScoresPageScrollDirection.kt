/*
 * Two scroll directions, UP and DOWN, carried by ScoresPageScrolledEvent.
 */
package com.dalnolin.util.events

enum class ScoresPageScrollDirection
{
    UP,
    DOWN
}
