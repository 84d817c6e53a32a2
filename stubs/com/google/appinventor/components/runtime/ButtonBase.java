// Part of the component runtime stand-in: what Button and ListPicker share, an Android button with a
// caption, colours and a font, that reacts to a tap.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.View;

public abstract class ButtonBase extends ViewComponent implements View.OnClickListener {
    protected final android.widget.Button button;
    private boolean bold;
    private Typeface family = Typeface.DEFAULT;

    protected ButtonBase(ViewContainer container) {
        super(container, new android.widget.Button(container.form()));
        button = (android.widget.Button) view;
        button.setAllCaps(false);
        button.setOnClickListener(this);
    }

    public void BackgroundColor(int argb) {
        // Every value, 0 included, is set here as a flat colour; App Inventor's ButtonBase takes 0
        // as its default colour and keeps the system button look.
        button.setBackgroundColor(argb);
    }

    public void FontBold(boolean newBold) {
        bold = newBold;
        button.setTypeface(Typeface.create(family, bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    public void FontSize(float size) {
        button.setTextSize(size);
    }

    /**
     * "0" the default face, "1" sans serif, "2" serif, "3" monospace.
     */
    public void FontTypeface(String typeface) {
        family = "1".equals(typeface) ? Typeface.SANS_SERIF : "2".equals(typeface) ? Typeface.SERIF
                : "3".equals(typeface) ? Typeface.MONOSPACE : Typeface.DEFAULT;
        FontBold(bold);
    }

    public void Text(String text) {
        button.setText(text);
    }

    public void TextColor(int argb) {
        button.setTextColor(argb);
    }
}
