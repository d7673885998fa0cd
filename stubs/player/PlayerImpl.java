// Stand-in for the video player engine behind app.framerate: only what app.framerate reads.
package player;

import analytics.EventCollector;

import decoder.DecoderStats;

import events.ListenerCall;
import events.ListenerSet;

/** The player: its analytics, its listeners, its video output and the video decoder's counters. */
public class PlayerImpl {
    public final EventCollector analyticsCollector = new EventCollector();
    public final ListenerSet<ListenerCall> listeners = new ListenerSet<>();
    public Object videoOutput;
    public DecoderStats videoCounters;
}
