/*
 * Runnable that records a video output value and its position as analytics event 26, then tells
 * the player's listeners when that value is still the player's current video output.
 */
package app.framerate;

import analytics.EventCollector;
import analytics.EventContext;
import analytics.OutputEvent;

import events.ListenerCall;

import player.PlayerImpl;

import renderer.VideoEventDispatcher;

public final class OwnerValueRunnable implements Runnable {
    public final VideoEventDispatcher owner;
    public final Object value;
    public final long position;

    public OwnerValueRunnable(VideoEventDispatcher owner, Object obj, long j) {
        this.owner = owner;
        this.value = obj;
        this.position = j;
    }

    @Override
    public final void run() {
        VideoEventDispatcher owner = this.owner;
        owner.getClass();
        PlayerImpl player = owner.listener.player;
        EventCollector collector = player.analyticsCollector;
        EventContext eventContext = collector.readingEventTime();
        collector.sendEvent(eventContext, 26, new OutputEvent(eventContext, value, position));
        // Notify the player's listeners only when the value is the current video output
        if (player.videoOutput == value) {
            // The check above compares references, so an equal but distinct object triggers no
            // listener call.
            ListenerCall call = new ListenerCall(8);
            player.listeners.sendEvent(26, call);
        }
    }
}
