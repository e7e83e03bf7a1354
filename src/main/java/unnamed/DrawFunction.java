/*
 * Acts as one of two callbacks chosen by caseId. Case 0 sets keep-screen-on on a View to flag and
 * returns a DisposeAction for that view. Any other caseId draws into a DrawScope: a wide curved
 * band with a dashed centre line, then a thinner outlined curve, then an arrowhead at that curve's
 * end. In the drawing case flag mirrors the figure, because every x is a fraction of the width
 * passed through ScreenUtils.mirroredX with flag.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.view.View;

public final class DrawFunction implements Function1 {
    public final int caseId;
    public final boolean flag;
    public final Object target;

    public DrawFunction(Object target, boolean flag, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg4) {
        switch (this.caseId) {
            case 0: {
                ((View) this.target).setKeepScreenOn(this.flag);
                return new DisposeAction(3, ((View) this.target));
            }
            default: {
                AppColors colors = (AppColors) this.target;
                DrawScope scope = (DrawScope) arg4;
                float width = AngleMath.getWidth(scope.getSize());
                float height = AngleMath.getHeight(scope.getSize());
                PathBuilder path = CoroutineUtils.createPath();
                // The curve starts and ends slightly outside the width (-0.05 and 1.05), so the
                // band runs past both edges.
                path.moveTo(ScreenUtils.mirroredX(this.flag, width, -0.05f), (0.78f * height));
                path.internalPath.cubicTo(ScreenUtils.mirroredX(this.flag, width, 0.3f), (height * 0.78f), ScreenUtils.mirroredX(this.flag, width, 0.45f), (0.22f * height), ScreenUtils.mirroredX(this.flag, width, 1.05f), (height * 0.3f));

                // The wide base stroke is drawn first and the thin dashed stroke on top of it,
                // with dashes of 14 and gaps of 12 converted to pixels.
                DrawScope.drawPathWithDefaults(scope, path, colors.baseColor, new StrokeStyle(scope.toPx(46f), 0f, 1, 0, null, 26), 52);
                DrawScope.drawPathWithDefaults(scope, path, colors.dashColor, new StrokeStyle(scope.toPx(2f), 0f, 0, 0, new PathEffectWrapper(new DashPathEffect(new float[]{scope.toPx(
                        14f), scope.toPx(12f)}, 0f)), 14), 52);

                path = CoroutineUtils.createPath();
                path.moveTo(ScreenUtils.mirroredX(this.flag, width, -0.05f), (0.84f * height));
                // This curve ends at (0.74 of the width, 0.3 of the height), the same point used
                // as the arrow tip below.
                path.internalPath.cubicTo(ScreenUtils.mirroredX(this.flag, width, 0.3f), (height * 0.84f), ScreenUtils.mirroredX(this.flag, width, 0.42f), (0.3f * height), ScreenUtils.mirroredX(this.flag, width, 0.74f), (height * 0.3f));

                // The outline stroke of 11 is drawn first and the accent stroke of 6 over it,
                // leaving an outline border on each side of the coloured line.
                DrawScope.drawPathWithDefaults(scope, path, colors.outlineColor, new StrokeStyle(scope.toPx(11f), 0f, 1, 1, null, 18), 52);
                DrawScope.drawPathWithDefaults(scope, path, colors.accentColor, new StrokeStyle(scope.toPx(6f), 0f, 1, 1, null, 18), 52);

                long tip = MathUtils.packOffset(ScreenUtils.mirroredX(this.flag, width, 0.74f), (height * 0.3f));
                // atan2(0, 1) is 0 degrees and atan2(0, -1) is 180 degrees, so the angle is 90
                // when not mirrored and 270 when mirrored.
                float angle = (((float) Math.toDegrees(Math.atan2(0.0, (this.flag ? -1.0 : 1.0)))) + 90f);

                StateHolder context = scope.getDrawContext();
                // The timestamp is kept and the canvas saved so that the finally block can undo
                // the rotation even if drawing throws.
                long previousTimestamp = context.getTimestamp();
                context.getCanvas().save();

                try {
                    PathBuilder arrow;

                    ((TransformScope) context.secondary).rotate(angle, tip);

                    float arrowSize = scope.toPx(13f);

                    arrow = CoroutineUtils.createPath();
                    // Arrowhead in unrotated coordinates: the apex sits arrowSize above the tip,
                    // two barbs sit 0.72 size to each side and 0.82 size below, and a notch sits
                    // 0.42 size below on the centre line.
                    arrow.moveTo(Millis.getX(tip), (Millis.getY(tip) - arrowSize));
                    arrow.lineTo((Millis.getX(tip) + arrowSize * 0.72f), (Millis.getY(tip) + arrowSize * 0.82f));
                    arrow.lineTo(Millis.getX(tip), (Millis.getY(tip) + arrowSize * 0.42f));
                    arrow.lineTo((Millis.getX(tip) - arrowSize * 0.72f), (Millis.getY(tip) + arrowSize * 0.82f));

                    arrow.internalPath.close();
                    // The arrow is filled with the accent colour first, then outlined.
                    DrawScope.drawPathWithDefaults(scope, arrow, colors.accentColor, null, 60);
                    DrawScope.drawPathWithDefaults(scope, arrow, colors.outlineColor, new StrokeStyle(scope.toPx(2.5f), 0f, 0, 1, null, 22), 52);
                    return Unit.INSTANCE;
                } finally {
                    CommonUtils.restoreTransform(context, previousTimestamp);
                }
            }
        }
    }
}
