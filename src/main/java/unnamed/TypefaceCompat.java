package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for androidx.core's TypefaceCompat and its implementation (IMPL), which FontRequestWorker
 * reaches under the name JsonUtils: a typeface from fetched fonts, on the served TypefaceCompat, or on
 * API 29 one whose fallback runs through several font lists in order. It sits beside the app's classes
 * because its implementation type extends JsonUtils, which stubs may not name.
 */
public final class TypefaceCompat {
    public static final Impl IMPL = new Impl();

    private TypefaceCompat() {
    }

    public static final class Impl extends JsonUtils {
        public Typeface createFromFontInfo(Context context, FontInfo[] infos) {
            androidx.core.provider.FontsContractCompat.FontInfo[] served = new androidx.core.provider.FontsContractCompat.FontInfo[infos.length];
            for (int i = 0; i < infos.length; i++) {
                served[i] = infos[i].info;
            }
            return androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, served, Typeface.NORMAL);
        }

        public Typeface createFromFontInfoWithFallback(Context context, List fonts) {
            Typeface.CustomFallbackBuilder builder = null;
            for (Object list : fonts) {
                FontFamily.Builder family = null;
                for (FontInfo info : (FontInfo[]) list) {
                    try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(info.info.getUri(), "r", null)) {
                        if (file == null) {
                            continue;
                        }
                        Font font = new Font.Builder(file).setWeight(info.info.getWeight())
                                .setSlant(info.info.isItalic() ? 1 : 0).setTtcIndex(info.info.getTtcIndex()).build();
                        if (family == null) {
                            family = new FontFamily.Builder(font);
                        } else {
                            family.addFont(font);
                        }
                    } catch (IOException e) {
                        // A font that can't be read is left out of its family.
                    }
                }
                if (family != null) {
                    if (builder == null) {
                        builder = new Typeface.CustomFallbackBuilder(family.build());
                    } else {
                        builder.addCustomFallback(family.build());
                    }
                }
            }
            return builder != null ? builder.build() : null;
        }
    }
}
