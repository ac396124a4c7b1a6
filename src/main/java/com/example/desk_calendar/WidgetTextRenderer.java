/*
 * Draws one line of text, in a font loaded from the app's assets, onto a fixed-size transparent
 * bitmap and puts that bitmap into an ImageView inside RemoteViews. The constructor loads the
 * typeface once, and each setTextBitmap call renders a fresh bitmap through createTextBitmap.
 */
package com.example.desk_calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.RemoteViews;

public class WidgetTextRenderer {

    private final int width;
    private final int height;

    private final Typeface typeface;
    private final Context context;
    private final int textColor;
    private final float textSize;

    public WidgetTextRenderer(Context context, int width, int height, String font, int color, float size) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.textColor = color;
        this.textSize = size;

        typeface = Typeface.createFromAsset(context.getAssets(), font);
    }

    /**
     * The cast to int truncates the result, so 14.7 px becomes 14.
     */
    public int spToPx(Context context, float sp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public Bitmap createTextBitmap(String text) {
        int px = spToPx(context, textSize);
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(px);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float startX = (width / 2);
        // Centers the glyph box vertically, where top is negative. With a height of 100, top of
        // -30 and bottom of 8, (100 - 8 - 30) / 2 = 31, and subtracting -30 gives a baseline of
        // 61, which leaves 31 px above and below the text.
        float startY = (((height - fontMetrics.bottom) + fontMetrics.top) / 2) - fontMetrics.top;
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawText(text, startX, startY, textPaint);
        return bmp;
    }

    public void setTextBitmap(RemoteViews views, int viewId, String text) {
        Bitmap textBitmap = createTextBitmap(text);
        views.setImageViewBitmap(viewId, textBitmap);
    }
}
