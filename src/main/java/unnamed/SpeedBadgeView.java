/*
 * Custom view drawing a round speed badge, plus a ringed second badge to its right when
 * secondarySpeed is set. update stores new values only when something changed, hides the view
 * while speed is null, and requests layout and redraw. onMeasure sizes the view to one or two
 * badges, and onDraw paints them. All sizes scale with screen density from a 56 dp badge.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

public final class SpeedBadgeView extends View {
    public Integer speed;
    public Integer secondarySpeed;
    public boolean highlighted;
    public final float density;
    public final int sizePx;
    public String primaryUnit;
    public String secondaryUnit;
    public final Paint circlePaint;
    public final Paint textPaint;

    public SpeedBadgeView(Context context) {
        super(context);
        float screenDensity = getResources().getDisplayMetrics().density;
        this.density = screenDensity;
        // Badge side in pixels; at density 2.0 this is 112.
        this.sizePx = (int) (56.0f * screenDensity);
        this.primaryUnit = "ar";
        this.secondaryUnit = "km/h";
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, smoothing circle and text edges.
        Paint fillPaint = new Paint(1);
        this.circlePaint = fillPaint;
        Paint labelPaint = new Paint(1);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.textPaint = labelPaint;
    }

    public final void update(Integer num, Integer num2, boolean z, String unit, String secondaryUnit) {
        // Returns early when every value matches, avoiding layout and redraw; unit and
        // secondaryUnit must not be null because equals is called on them.
        if (Equality.areEqual(num, this.speed) && Equality.areEqual(num2, this.secondarySpeed) && z == this.highlighted && unit.equals(this.primaryUnit) && secondaryUnit.equals(this.secondaryUnit)) {
            return;
        }
        this.speed = num;
        this.secondarySpeed = num2;
        this.highlighted = z;
        this.primaryUnit = unit;
        this.secondaryUnit = secondaryUnit;
        // GONE when speed is null, so the view then takes no layout space.
        setVisibility(num == null ? GONE : VISIBLE);
        // Layout is requested because the measured width depends on whether secondarySpeed is set.
        requestLayout();
        invalidate();
    }

    public final int getSizePx() {
        return this.sizePx;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Integer num = this.speed;
        if (num == null) {
            return;
        }
        int intValue = num.intValue();
        float f = this.sizePx;
        float f2 = f / 2.0f;
        int i = this.highlighted ? -44473 : -300607460;
        Paint paint = this.circlePaint;
        paint.setColor(i);
        float f3 = this.density;
        // The radius is 1 dp short of half the side, so the circle stays inside the square.
        float f4 = f2 - f3;
        canvas.drawCircle(f2, f2, f4, paint);
        Paint paint2 = this.textPaint;
        paint2.setColor(-1);
        paint2.setTextSize(22.0f * f3);
        // The number's baseline sits 3 dp below centre, and the secondaryUnit label sits 15 dp
        // below centre in 9 dp text.
        canvas.drawText(MutationPolicy.localizeInt(intValue, this.primaryUnit), f2, f2 + (3.0f * f3), paint2);
        paint2.setTextSize(9.0f * f3);
        canvas.drawText(this.secondaryUnit, f2, f2 + (15.0f * f3), paint2);
        Integer num2 = this.secondarySpeed;
        if (num2 == null) {
            return;
        }
        int intValue2 = num2.intValue();
        // second badge sits to the right of the first one
        float f5 = (8.0f * f3) + f + f2;
        paint.setColor(-1);
        canvas.drawCircle(f5, f2, f4, paint);
        paint.setColor(-2084309);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6.0f * f3);
        // The ring is a 6 dp stroke at a radius 4 dp inside the half-side; the style is set back
        // to FILL afterwards for the next draw.
        canvas.drawCircle(f5, f2, f2 - (4.0f * f3), paint);
        paint.setStyle(Paint.Style.FILL);
        paint2.setColor(-15592167);
        // Values of 100 or more use 18 dp text instead of 21 dp so three digits fit the circle.
        paint2.setTextSize((intValue2 >= 100 ? 18 : 21) * f3);
        canvas.drawText(MutationPolicy.localizeInt(intValue2, this.primaryUnit), f5, f2 + (7.0f * f3), paint2);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        Integer num = this.secondarySpeed;
        // Two badges plus an 8 dp gap when secondarySpeed is set, else one square badge.
        setMeasuredDimension(num != null ? (this.sizePx * 2) + ((int) (8.0f * this.density)) : this.sizePx, this.sizePx);
    }
}
