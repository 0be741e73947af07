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
            // Reposts itself after each run, so the task repeats until stop removes the callback.
            owner.handler.postDelayed(owner.callback, owner.delay);
        }
    }
}
