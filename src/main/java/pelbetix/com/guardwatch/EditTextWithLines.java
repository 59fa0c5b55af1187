/*
 * EditText that draws gray ruled lines under its text area before the text is drawn. onDraw draws
 * at least enough lines to fill the view's height, and more when the text has more lines. dip2px
 * turns density-independent pixels into rounded device pixels.
 */
package pelbetix.com.guardwatch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextWithLines extends EditText{
    private Paint linePaint;

    private int paperColor;

    public EditTextWithLines(Context context, AttributeSet attrs) {
        super(context, attrs);

        linePaint = new Paint();
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2);
    }

    @Override

    protected void onDraw(Canvas canvas) {

        canvas.drawColor(paperColor);

        int lineHeight = this.getLineHeight();

        int lineCount = this.getLineCount();

        int height = this.getHeight();

        // fill the whole view with lines even when the text is shorter
        int lineSum = lineCount < (height / lineHeight + 1) ? (height / lineHeight + 1) : lineCount;

        int paddingTop = this.getCompoundPaddingTop();

        int lineDelta = (int) (this.getLineHeight() - this.getTextSize()) - dip2px(this.getContext(), 5);

        for (int i = 0; i < lineSum; i++) {

            // Together with the step below, each pass advances paddingTop by exactly one
            // lineHeight. The rule itself sits lineDelta above that line, plus 10 px, and is inset
            // 40 px from each side.
            paddingTop += lineHeight - lineDelta;

            canvas.drawLine(40, paddingTop + 10, this.getWidth()-40, paddingTop + 10, linePaint);

            canvas.save();

            paddingTop += lineDelta;

        }

        super.onDraw(canvas);

        canvas.restore();

    }

    public static int dip2px(Context ctx, float dpValue) {

        final float scale = ctx.getResources().getDisplayMetrics().density;

        // Adding 0.5 rounds rather than truncates. For example, 5 dp at density 1.5 gives 7.5 +
        // 0.5 = 8 px.
        return (int) (dpValue * scale + 0.5f);

    }

}
