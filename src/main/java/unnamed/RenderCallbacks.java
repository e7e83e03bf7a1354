/*
 * Declares eight hooks: start, update, replace and remove, which receive elements, ops and
 * stylers, plus reset, stop, finish and end, which take no arguments.
 */
package unnamed;

public interface RenderCallbacks {
    void onStart(a32 viewElement,
                 yh0 op,
                 a9 styler,
                 bv view);

    void onUpdate(a32 viewElement,
                  q61 ref,
                  o32 patch,
                  ms1 styler,
                  ii1 prevOp,
                  ii1 nextOp);

    void onReplace(a32 viewElement, a32 nextElement);

    void onRemove(ii1 op);

    void onReset();

    void onStop();

    void onFinish();

    void onEnd();
}
