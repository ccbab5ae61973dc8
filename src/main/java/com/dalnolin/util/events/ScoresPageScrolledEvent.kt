/*
 * Event whose only content is a ScoresPageScrollDirection, UP or DOWN.
 */
package com.dalnolin.util.events

class ScoresPageScrolledEvent(val direction: ScoresPageScrollDirection)
