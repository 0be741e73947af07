package droid.pr.baselib.util.concurrent;

/**
 * Repeating task.
 */
class RepeatingTask implements Runnable {
    final DelayedRunner owner;

    RepeatingTask(DelayedRunner delayedRunner) {
        this.owner = delayedRunner;
    }

    public void run() {
        if (owner.task != null) {
            owner.task.run();
            // Reposts itself after each run, so the task repeats until stop, which may also be
            // called by the task itself, clears scheduled.
            if (owner.scheduled) {
                owner.handler.postDelayed(owner.callback, owner.delay);
            }
        }
    }
}
