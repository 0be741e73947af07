package droid.pr.baselib.util.concurrent;

import android.os.Handler;

/**
 * Delayed task runner implementation.
 * Allows to run some task after given delay. Delay can be changed anytime
 * (but can be applied only after current delay will elapse).
 */
public class DelayedRunner {
    Runnable callback;
    boolean scheduled;
    Handler handler;
    int delay;
    Runnable task;

    public DelayedRunner(int delay, Runnable task) {
        this(delay);
        setTask(task);
    }

    public DelayedRunner(int delay) {
        this.delay = delay;
        // The Handler binds to the constructing thread's Looper, so construct on a thread that has
        // one.
        this.handler = new Handler();
    }

    public void setTask(Runnable task) {
        if (task != null) {
            this.task = task;
            this.callback = new RepeatingTask(this);
        }
    }

    public void start() {
        // This guard prevents posting a second chain while one is pending.
        if (!scheduled) {
            handler.postDelayed(callback, delay);
            scheduled = true;
        }
    }

    /**
     * Takes effect on the next repost, after the current delay elapses.
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void stop() {
        handler.removeCallbacks(callback);
        scheduled = false;
    }
}
