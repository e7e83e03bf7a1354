// Stand-in for androidx.core's FontsContractCompat.FontFamilyResult over several requests, under the
// renamed name FontFamilyResult: a status code and one FontInfo[] per request.
package unnamed;

import java.util.List;

public final class FontFamilyResult {
    public final int statusCode;
    public final List<FontInfo[]> fonts;

    public FontFamilyResult(int statusCode, List<FontInfo[]> fonts) {
        this.statusCode = statusCode;
        this.fonts = fonts;
    }
}
