/*
 * Holds one process-wide provider class and hands out ciphers from it. setCipherProvider must run
 * before getCipher. Each getCipher call then creates a fresh provider instance by reflection and
 * returns that provider's cipher, so the provider class needs an accessible no-argument
 * constructor.
 */
package com.ixdevo.sm.api;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class SmSdk {
    public static final SmSdk INSTANCE;

    private SmSdk() {
    }

    public static final void setCipherProvider(Class<? extends SmCipherProvider> clazz) {
        AppMethodBeat.i(45500);
        ProviderHolder.INSTANCE.setProvider(clazz);
        AppMethodBeat.o(45500);
    }

    public static final SmCipher getCipher() {
        AppMethodBeat.i(45502);
        SmCipher cipher = ProviderHolder.INSTANCE.getCipher();
        AppMethodBeat.o(45502);
        return cipher;
    }

    static {
        AppMethodBeat.i(45503);
        INSTANCE = new SmSdk();
        AppMethodBeat.o(45503);
    }

    private static final class ProviderHolder {
        /**
         * Static, so the last class passed to setCipherProvider applies to the whole process; it
         * stays null until first set.
         */
        private static Class<? extends SmCipherProvider> clazz;
        public static final ProviderHolder INSTANCE;

        public final SmCipher getCipher() {
            try {
                AppMethodBeat.i(45511);
                Class<? extends SmCipherProvider> providerClass = clazz;
                if (providerClass == null) {
                    RuntimeException runtimeException = new RuntimeException("Please execute SmSdk.init first");
                    AppMethodBeat.o(45511);
                    throw runtimeException;
                }
                // Class.newInstance passes on any exception the constructor throws, checked ones
                // included, and the catch below rethrows it unchanged.
                SmCipher cipher = providerClass.newInstance().getCipher();
                AppMethodBeat.o(45511);
                return cipher;
            } catch (Throwable throwable) {
                // The RuntimeException raised above also lands here and is rethrown as is.
                throw sneakyThrow(throwable);
            }
        }

        private ProviderHolder() {
        }

        static {
            AppMethodBeat.i(45512);
            INSTANCE = new ProviderHolder();
            AppMethodBeat.o(45512);
        }

        public final void setProvider(Class<? extends SmCipherProvider> clazz2) {
            clazz = clazz2;
        }

        // Rethrows checked exceptions from newInstance() without wrapping them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
