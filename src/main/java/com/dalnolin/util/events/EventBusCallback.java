package com.dalnolin.util.events;

/**
 * An interface for listening event bus events
 */
@SuppressWarnings({"CanBeFinal", "WeakerAccess"})

public interface EventBusCallback {
    // Implementations need @Subscribe so EventBus finds this method.
    void onEvent(DataChangedEvent event);
}
