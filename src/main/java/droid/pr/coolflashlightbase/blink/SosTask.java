/*
 * Runs one step of SosBlinker: it wraps index, lights the LED at even steps, takes the next delay
 * from the SOS pattern, and advances.
 */
package droid.pr.coolflashlightbase.blink;

class SosTask implements Runnable {
  final SosBlinker owner;

  SosTask(SosBlinker owner) {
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
