// Stand-in for the component runtime's Slider: a SeekBar whose thumb stands for a number between a
// minimum and MaxValue, in steps of one.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.widget.SeekBar;

public class Slider extends ViewComponent implements SeekBar.OnSeekBarChangeListener {
    private final SeekBar seekBar;
    private float minValue = 10;
    private float maxValue = 50;
    private float thumbPosition = 30;

    public Slider(ViewContainer container) {
        super(container, new SeekBar(container.form()));
        seekBar = (SeekBar) view;
        seekBar.setOnSeekBarChangeListener(this);
        showThumb();
    }

    public void ColorLeft(int argb) {
        seekBar.setProgressTintList(ColorStateList.valueOf(argb));
    }

    /**
     * A maximum below the minimum lowers the minimum with it; the thumb stays within both.
     */
    public void MaxValue(float value) {
        maxValue = value;
        minValue = Math.min(minValue, value);
        ThumbPosition(thumbPosition);
    }

    public float ThumbPosition() {
        return thumbPosition;
    }

    public void ThumbPosition(float position) {
        thumbPosition = Math.max(minValue, Math.min(maxValue, position));
        showThumb();
    }

    private void showThumb() {
        seekBar.setMax(Math.round(maxValue - minValue));
        seekBar.setProgress(Math.round(thumbPosition - minValue));
    }

    /**
     * A move of the thumb by the user raises PositionChanged with the new position.
     */
    @Override
    public void onProgressChanged(SeekBar changed, int progress, boolean fromUser) {
        if (fromUser) {
            // Each unit of progress is one unit of position here, while App Inventor's Slider maps
            // progress 0 to 100 over the range, so its positions can be fractional.
            thumbPosition = minValue + progress;
            EventDispatcher.dispatchEvent(this, "PositionChanged", thumbPosition);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar changed) {}

    @Override
    public void onStopTrackingTouch(SeekBar changed) {}
}
