package droid.pr.coolflashlightbase.activities;

import android.graphics.Color;
import android.text.InputFilter;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import droid.pr.baselib.morse.MorseCode;
import droid.pr.baselib.ui.filter.AlphanumericFilter;
import droid.pr.baselib.util.Logger;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.LayoutIds;
import droid.pr.coolflashlightbase.ViewIds;

/**
 * Blinks user-entered text as Morse code on the screen. loadBrightness restores the saved text and
 * color, then buildMorsePattern turns the text into delays and a matching colors array for the
 * inherited timer to play. The text field and OK button each get a click listener that holds this
 * activity. setupListeners is empty, so the parent's intent-action patterns never replace the
 * Morse arrays.
 */
public class MorseFlashLightActivity extends BlinkSingleLayoutFlashlightActivity {
  private EditText textField;

  /**
   * Saves the text on every rebuild. Even steps get the lit color and odd steps black, the same
   * even-on rule the LED blinkers use. Since pattern is set, interval only supplies the runner's
   * first delay.
   */
  final void buildMorsePattern() {
    interval = 300;
    String text = textField.getText().toString();
    FlashlightPrefs.setMorseText(this, text);
    pattern = MorseCode.encode(text, true);
    colors = new int[pattern.length];
    for (int i = 0; i < pattern.length; i++) {
      if (i % 2 == 0) {
        colors[i] = color;
      } else {
        colors[i] = Color.BLACK;
      }
    }
  }

  /**
   * Rebuilds the pattern from the current text, saving it, and plays it from its start with the
   * given first delay once the timer starts.
   */
  final void setInterval(int interval) {
    buildMorsePattern();
    // Assigned after the rebuild because buildMorsePattern resets interval to 300.
    this.interval = interval;
    index = 0;
  }

  @Override
  protected void setupViews() {
    setContentView(LayoutIds.morse_layout);
    background = (ViewGroup) findViewById(ViewIds.morse_layout_background);
    textField = (EditText) findViewById(ViewIds.morse_text);
    textField.setFilters(new InputFilter[] { new AlphanumericFilter(this) });
    textField.setOnClickListener(new MorsePlayClickListener(this));
    Button ok = (Button) findViewById(ViewIds.ok_button);
    ok.setOnClickListener(new MorseStopClickListener(this));
  }

  @Override
  protected void setupListeners() {
    // does nothing here
  }

  @Override
  protected void loadBrightness() {
    super.loadBrightness();
    String text = FlashlightPrefs.getMorseText(this);
    Logger.debug("MorseFlashLightActivity", "MorseText: " + text);
    textField.setText(text);
    color = FlashlightPrefs.getMorseColor(this);
    buildMorsePattern();
  }
}
