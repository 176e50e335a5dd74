package shared.core.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's event bus: the pages that take {@link BusEvent}s through {@link Subscriber} methods register here. */
public class MessageBus {
    private static final MessageBus DEFAULT = new MessageBus();
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static MessageBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
