package com.dalnolin.util.events;

/**
 * EventBus event telling that the stored rows of one entity class changed; streams built with
 * EventBusObservable.forEntity pick the events of their class.
 */
public class DataChangedEvent {

    private final Class entityClass;

    public DataChangedEvent(Class entityClass) {
        this.entityClass = entityClass;
    }

    public Class getEntityClass() {
        return entityClass;
    }
}
