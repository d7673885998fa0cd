/*
 * Runnable that sends one of two frame-count analytics events, both stamped with the playing
 * period's event time. The constructor's parameter order chooses the kind. (int, long) makes type
 * 0, which sends event 1018, and (long, int) makes type 1, which sends event 1021. Each event gets
 * the stored int and long in the same order its constructor took them.
 */
package app.framerate;

import analytics.EventCollector;
import analytics.EventContext;
import analytics.FrameCountEvent;

import player.PlayerImpl;
import player.PlayerListener;

import renderer.VideoEventDispatcher;

import source.PeriodId;

public final class ViewEventRunnable implements Runnable {
    public final int type;
    public final VideoEventDispatcher owner;
    public final int intArg;
    public final long longArg;

    public ViewEventRunnable(VideoEventDispatcher owner, int i, long j) {
        this.type = 0;
        this.owner = owner;
        this.intArg = i;
        this.longArg = j;
    }

    public ViewEventRunnable(VideoEventDispatcher owner, long j, int i) {
        this.type = 1;
        this.owner = owner;
        this.longArg = j;
        this.intArg = i;
    }

    @Override
    public final void run() {
        int i = this.intArg;
        long j = this.longArg;
        VideoEventDispatcher owner = this.owner;
        int type = this.type;
        // owner.getClass() makes a null owner throw NullPointerException before either branch
        // runs.
        owner.getClass();
        switch (type) {
            case 0: {
                PlayerListener playerListener = owner.listener;
                PlayerImpl player = playerListener.player;
                EventCollector collector = player.analyticsCollector;
                EventContext eventContext = collector.eventTimeFor((PeriodId) collector.periodTracker.playingPeriod);
                collector.sendEvent(eventContext, 1018, new FrameCountEvent(eventContext, i, j));
                return;
            }
            default: {
                PlayerListener playerListener = owner.listener;
                PlayerImpl player = playerListener.player;
                EventCollector collector = player.analyticsCollector;
                EventContext eventContext = collector.eventTimeFor((PeriodId) collector.periodTracker.playingPeriod);
                // The long goes first here, matching this type's constructor order, so
                // FrameCountEvent receives the arguments in that order.
                collector.sendEvent(eventContext, 1021, new FrameCountEvent(eventContext, j, i));
                return;
            }
        }
    }
}
