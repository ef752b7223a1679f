package event;

/**
 * The app's event bus. Nothing in the app subscribes, so a posted event reaches no one.
 */
public final class EventBus {

    private EventBus() {
    }

    public static void post(Object event) {
    }
}
