package app.stub;

/**
 * Told of each batch of a player's events.
 */
public interface EventsListener {
    void onEvents(Object player, EventFlags events);
}
