/*
 * Runs one blink step for the activity's runner: it wraps index, paints colors[index] or the base
 * color, sets the next delay from pattern[index] or interval, and then advances index.
 */
package droid.pr.coolflashlightbase.activities;

class BlinkUpdateTask implements Runnable {
  final BlinkSingleLayoutFlashlightActivity owner;

  BlinkUpdateTask(BlinkSingleLayoutFlashlightActivity owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (owner.index >= owner.getPatternLength()) {
      owner.index = 0;
    }
    if (owner.colors == null) {
      owner.setBackground(owner.color);
    } else {
      owner.setBackground(owner.colors[owner.index]);
    }

    if (owner.pattern == null) {
      owner.timer.setDelay(owner.interval);
    } else {
      owner.timer.setDelay((int) owner.pattern[owner.index]);
    }

    owner.index++;
  }
}
