/*
 * Process-wide provider of the IdCardScanner library, plus the state that scan tasks share: an
 * image buffer, a listener and two flags. Each task class takes this provider and, when run,
 * fetches the current library through one of the static libraryFor helpers. It then casts that
 * library to IdCardScanner, as getLibraryClass declares.
 */
package app.idcard.ocr;

import com.sensetime.senseid.sdk.ocr.AbstractOcrLibrary;
import com.sensetime.senseid.sdk.ocr.id.OnIdCardScanListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.nio.ByteBuffer;

import app.ocr.BaseOcrScanner;

public final class ScannerProvider extends BaseOcrScanner<IdCardScanner> {

    /**
     * Holder-class singleton: the JVM builds INSTANCE on the first call to instance(), and class
     * initialization runs only once even with concurrent callers.
     */
    public static class ScannerHolder {
        public static final ScannerProvider INSTANCE;

        static {
            AppMethodBeat.i(10039);
            INSTANCE = new ScannerProvider();
            AppMethodBeat.o(10039);
        }
    }

    public static ScannerProvider instance() {
        return ScannerHolder.INSTANCE;
    }

    /**
     * Every libraryFor helper returns provider.getLibrary() unchanged, and each task calls its own
     * one, so the helpers differ only by name.
     */
    public static AbstractOcrLibrary libraryForInit(ScannerProvider provider) {
        AppMethodBeat.i(10044);
        AbstractOcrLibrary library = provider.getLibrary();
        AppMethodBeat.o(10044);
        return library;
    }

    public static AbstractOcrLibrary libraryForTimeout(ScannerProvider provider) {
        AppMethodBeat.i(10045);
        AbstractOcrLibrary library = provider.getLibrary();
        AppMethodBeat.o(10045);
        return library;
    }

    public static AbstractOcrLibrary libraryForState(ScannerProvider provider) {
        AppMethodBeat.i(10046);
        AbstractOcrLibrary library = provider.getLibrary();
        AppMethodBeat.o(10046);
        return library;
    }

    public static AbstractOcrLibrary libraryForRegion(ScannerProvider provider) {
        AppMethodBeat.i(10048);
        AbstractOcrLibrary library = provider.getLibrary();
        AppMethodBeat.o(10048);
        return library;
    }

    public static AbstractOcrLibrary libraryForFinish(ScannerProvider provider) {
        AppMethodBeat.i(10050);
        AbstractOcrLibrary library = provider.getLibrary();
        AppMethodBeat.o(10050);
        return library;
    }

    public static AbstractOcrLibrary libraryForProcess(ScannerProvider provider) {
        AppMethodBeat.i(10051);
        AbstractOcrLibrary library = provider.getLibrary();
        AppMethodBeat.o(10051);
        return library;
    }

    public static AbstractOcrLibrary libraryForCancel(ScannerProvider provider) {
        AppMethodBeat.i(10052);
        AbstractOcrLibrary library = provider.getLibrary();
        AppMethodBeat.o(10052);
        return library;
    }

    /**
     * The task classes cast getLibrary() results to IdCardScanner, which matches the class
     * returned here.
     */
    @Override
    public Class<IdCardScanner> getLibraryClass() {
        return IdCardScanner.class;
    }

    /**
     * ProcessImageTask reads this buffer's backing array when it runs, so the buffer must be
     * filled before that task is posted.
     */
    public ByteBuffer imageBuffer;
    public boolean finished;
    public boolean scanning;
    /**
     * InitScanTask copies this listener into the scanner when it runs, so it must be set before
     * that task executes.
     */
    public OnIdCardScanListener listener;

}
