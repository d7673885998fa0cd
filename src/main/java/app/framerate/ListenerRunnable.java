/*
 * Runnable that reports a DecoderStats object to the player's analytics collector as one of two
 * counter events, chosen by mode.
 */
package app.framerate;

import analytics.CountersEvent;
import analytics.EventCollector;
import analytics.EventContext;

import decoder.DecoderStats;

import player.PlayerImpl;
import player.PlayerListener;

import renderer.VideoEventDispatcher;

import source.PeriodId;

public final class ListenerRunnable implements Runnable {
    public final int mode;
    public final VideoEventDispatcher owner;
    public final DecoderStats stats;

    public ListenerRunnable(VideoEventDispatcher owner, DecoderStats stats, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.stats = stats;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                VideoEventDispatcher owner = this.owner;
                DecoderStats stats = this.stats;
                // getClass() here only makes a null owner throw NullPointerException before any
                // field is read.
                owner.getClass();
                // Acquire the stats' monitor so their latest values are visible here
                synchronized (stats) {
                }
                PlayerListener playerListener = owner.listener;
                PlayerImpl player = playerListener.player;
                EventCollector collector = player.analyticsCollector;
                EventContext eventContext = collector.eventTimeFor((PeriodId) collector.periodTracker.playingPeriod);
                // Event 1020 is stamped with the playing period's event time, and afterwards
                // player.videoCounters is cleared.
                collector.sendEvent(eventContext, 1020, new CountersEvent(eventContext, 2, stats));
                player.videoCounters = null;
                break;
            default:
                VideoEventDispatcher owner2 = this.owner;
                owner2.getClass();
                PlayerImpl player2 = owner2.listener.player;
                player2.getClass();
                EventCollector collector2 = player2.analyticsCollector;
                // The other mode stamps event 1015 with the reading event time instead and leaves
                // videoCounters untouched.
                EventContext eventContext2 = collector2.readingEventTime();
                collector2.sendEvent(eventContext2, 1015, new CountersEvent(eventContext2, 0, this.stats));
                break;
        }
    }
}
