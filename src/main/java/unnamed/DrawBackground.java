package unnamed;

/**
 * ProvideRtlDirection's name for DrawFunction's curved-arrow drawing (the auth header art), which
 * draws it: the palette, mirrored for right-to-left.
 */
public final class DrawBackground implements kc0, Callback {
    public final DrawFunction draw;

    public DrawBackground(AppColors colors, boolean mirrored, int caseId) {
        this.draw = new DrawFunction(colors, mirrored, caseId);
    }

    @Override
    public Object g(Object scope) {
        return draw.invoke(scope);
    }

    @Override
    public void onResult(Result result) {
        g(result);
    }
}
