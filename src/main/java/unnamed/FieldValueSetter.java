/*
 * Applies one edit from an input field to the state object target, choosing the normalisation by
 * kind. Each branch casts the incoming value, does nothing while viewModel.isBusy() is true, and
 * otherwise writes a cleaned form to target. Every branch returns l82.a whatever happened, so a
 * caller can't tell a dropped edit from an applied one.
 */
package unnamed;

import java.util.Locale;

public final class FieldValueSetter implements kc0 {
    public final int kind;
    public final MapViewModel viewModel;
    public final n31 target;

    public FieldValueSetter(MapViewModel viewModel, n31 target, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public Object g(Object value) {
        l82 unit = l82.a;
        n31 target = this.target;
        MapViewModel viewModel = this.viewModel;
        // Kinds 1 and 5 store the text unchanged, kind 4 and the default trim it, and kind 7 takes
        // a Boolean. The cast in each branch throws ClassCastException if the value doesn't match
        // the kind.
        switch (kind) {
            case 0: {
                String s = (String) value;
                if (!viewModel.isBusy()) {
                    // Kind 0 cleans with TextCleaner before bounding to 6 characters, so the limit
                    // counts the cleaned text, not the raw input.
                    target.setValue(StringChecks.truncate(6, TextCleaner.clean(s)));
                }
                return unit;
            }
            case 1: {
                String s = (String) value;
                if (!viewModel.isBusy()) {
                    target.setValue(s);
                }
                return unit;
            }
            case 2: {
                String s = (String) value;
                if (!viewModel.isBusy()) {
                    target.setValue(StringChecks.truncate(40, s));
                }
                return unit;
            }
            case 3: {
                String s = (String) value;
                if (!viewModel.isBusy()) {
                    target.setValue(StringChecks.truncate(32, s));
                }
                return unit;
            }
            case 4: {
                String s = (String) value;
                if (!viewModel.isBusy()) {
                    target.setValue(StringChecks.trimText(s).toString());
                }
                return unit;
            }
            case 5: {
                String s = (String) value;
                if (!viewModel.isBusy()) {
                    target.setValue(s);
                }
                return unit;
            }
            case 6: {
                String s = (String) value;

                if (!viewModel.isBusy()) {
                    // Locale.ROOT keeps upper-casing the same whatever the device locale. Only
                    // letters and digits are kept, so "ab-12 c" becomes "AB12C" before the
                    // 7-character bound.
                    String upper = s.toUpperCase(Locale.ROOT);
                    StringBuilder builder = new StringBuilder();

                    for (int i = 0, length = upper.length(); i < length; i++) {
                        char ch = upper.charAt(i);
                        if (Character.isLetterOrDigit(ch)) {
                            builder.append(ch);
                        }
                    }

                    String cleaned = builder.toString();
                    target.setValue(StringChecks.truncate(7, cleaned));
                }

                return unit;
            }
            case 7: {
                Boolean enabled = (Boolean) value;

                if (!viewModel.isBusy()) {
                    target.setValue(enabled);
                }

                return unit;
            }
            default: {
                String s = (String) value;

                if (!viewModel.isBusy()) {
                    target.setValue(StringChecks.trimText(s).toString());
                }

                return unit;
            }
        }
    }
}
