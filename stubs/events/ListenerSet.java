// Stand-in for the video player engine behind app.framerate: only what app.framerate reads.
package events;

import java.util.ArrayList;
import java.util.List;

/** Registered listeners; sendEvent delivers each event to every one of them, in order. */
public class ListenerSet<T> {
    public interface Listener<T> {
        void onEvent(int eventFlag, T event);
    }

    private final List<Listener<T>> listeners = new ArrayList<>();

    public void add(Listener<T> listener) {
        listeners.add(listener);
    }

    public void sendEvent(int eventFlag, T event) {
        for (Listener<T> listener : listeners) {
            listener.onEvent(eventFlag, event);
        }
    }
}
