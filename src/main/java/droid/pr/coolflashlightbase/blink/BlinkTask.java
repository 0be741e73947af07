/*
 * Runs one step of LedBlinker's Morse playback: it wraps index, switches the LED on at even steps
 * and off at odd ones, takes the next delay from pattern, and advances.
 */
package droid.pr.coolflashlightbase.blink;

class BlinkTask implements Runnable {
  final LedBlinker owner;

  BlinkTask(LedBlinker owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (owner.index >= owner.pattern.length)
      owner.index = 0;
    owner.setLed(owner.index % 2 == 0);
    owner.blinkTimer.setDelay((int) owner.pattern[owner.index]);
    owner.index++;
  }
}
