/*
 * Runs one strobe tick: it inverts ledOn and sends the new state to the LED.
 */
package droid.pr.coolflashlightbase.blink;

class StrobeTask implements Runnable {
  final StrobeBlinker owner;

  StrobeTask(StrobeBlinker owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.ledOn = !owner.ledOn;
    owner.setLed(owner.ledOn);
  }
}
