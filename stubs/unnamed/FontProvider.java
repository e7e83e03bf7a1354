// Stand-in for androidx.core's FontProvider over a list of font requests, under the renamed name
// FontProvider: each request is fetched through the served FontsContractCompat; the first request
// that fails gives the status.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.ArrayList;
import java.util.List;

public final class FontProvider {
    private FontProvider() {
    }

    public static FontFamilyResult getFontFamilyResult(Context context, List requests) throws PackageManager.NameNotFoundException {
        List<FontInfo[]> fonts = new ArrayList<>();
        for (Object request : requests) {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, (FontRequest) request);
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                return new FontFamilyResult(result.getStatusCode(), null);
            }
            FontsContractCompat.FontInfo[] found = result.getFonts();
            FontInfo[] infos = new FontInfo[found == null ? 0 : found.length];
            for (int i = 0; i < infos.length; i++) {
                infos[i] = new FontInfo(found[i]);
            }
            fonts.add(infos);
        }
        return new FontFamilyResult(FontsContractCompat.FontFamilyResult.STATUS_OK, fonts);
    }
}
