// Stand-in for androidx.core's FontsContractCompat.FontInfo under the renamed name FontInfo: the
// served class's font, with its result code as the field FontRequestWorker reads.
package unnamed;

public final class FontInfo {
    public final androidx.core.provider.FontsContractCompat.FontInfo info;
    public final int resultCode;

    public FontInfo(androidx.core.provider.FontsContractCompat.FontInfo info) {
        this.info = info;
        this.resultCode = info.getResultCode();
    }
}
