package dev.draravex.parasiticrex.taskscheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs tasks once after a given number of ticks, counted by calls to tick.
 */
public class TaskScheduler {
    private final List<ScheduledTask> tasks = new ArrayList<>();

    /**
     * Schedules the task to run once, on the tick call that makes the given number of ticks.
     */
    public void schedule(Runnable task, int ticks) {
        // Zero or negative ticks still wait for the next tick call.
        this.tasks.add(new ScheduledTask(task, ticks));
    }

    /**
     * Counts one tick down for every task and runs those that are due. Tasks scheduled while
     * running are counted from the next tick.
     */
    public void tick() {
        // Looping over a copy lets running tasks schedule new ones, and removal happen, without a
        // ConcurrentModificationException.
        for (ScheduledTask task : List.copyOf(this.tasks)) {
            if (--task.ticksLeft <= 0) {
                this.tasks.remove(task);
                task.task.run();
            }
        }
    }

    private static class ScheduledTask {
        private final Runnable task;
        private int ticksLeft;

        private ScheduledTask(Runnable task, int ticksLeft) {
            this.task = task;
            this.ticksLeft = ticksLeft;
        }
    }
}
