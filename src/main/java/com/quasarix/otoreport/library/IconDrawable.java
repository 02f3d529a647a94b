package com.quasarix.otoreport.library;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Draws another drawable at the size given by setBounds, which is also its intrinsic size, so a
 * compound drawable keeps that size.
 */
public class IconDrawable extends Drawable {
    private final Drawable icon;

    public IconDrawable(Drawable icon) {
        this.icon = icon;
    }

    @Override
    public void draw(Canvas canvas) {
        icon.setBounds(getBounds());
        icon.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        return getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return getBounds().height();
    }

    @Override
    public void setAlpha(int alpha) {
        icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return icon.getOpacity();
    }
}
