/*
 * Builds one shared OkHttp client that pins every listed host pattern to every listed SHA-256 key
 * hash, but only on devices below Android 7.0 and before a fixed cutoff date. The host and pin
 * sets are created lazily and read only by installPins, which runs once, when client is first
 * accessed. All version, date and empty-set checks therefore happen at that moment only. On newer
 * platforms or after the cutoff, the client is built with no certificate pinner.
 */
package com.ixdevo.androd.ssl.checker

import android.os.Build
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

class CertificatePinConfig {

    companion object {

        /**
         * Hashes are in OkHttp's "sha256/" base64 form; a connection to a matching host passes if
         * any one of them appears in the validated certificate chain.
         */
        private val pins: HashSet<String> by lazy {
            hashSetOf(
                "sha256/AG1751Vd2CAmRCxPGieoDomhmJy4ezREjtIZTBgZbV4=",
                "sha256/58qRu/uxh4gFezqAcERupSkRYBlBAvfcw7mEjGPLnNU=",
                "sha256/grX4Ta9HpZx6tSHkmCrvpApTQGo67CYDnvprLg5yRME=",
                "sha256/vRU+17BDT2iGsXvOi76E7TQMcTLXAqj0+jGPdW7L1vM=",
                "sha256/I/Lt/z7ekCWanjD0Cvj5EqXls2lOaThEA0H2Bg4BT/o=",
                "sha256/8ca6Zwz8iOTfUpc8rkIPCgid1HQUT+WAbEIAZOFZEik=",
                "sha256/Fe7TOVlLME+M+Ee0dzcdjW/sYfTbKwGvWJ58U7Ncrkw=",
                "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=",
                "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=",
                "sha256/uUwZgwDOxcBXrQcntwu+kYFpkiVkOaezL0WYEZ3anJc=",
                "sha256/Wd8xe/qfTwq3ylFNd3IpaqLHZbh2ZNCLluVzmeNkcpw=",
                "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=",
                "sha256/SQVGZiOrQXi+kqxcvWWE96HhfydlLVqFr4lQTqI5qqo=",
                "sha256/vPtEqrmtAhAVcGtBIep2HIHJ6IlnWQ9vlK50TciLePs=",
                "sha256/q5hJUnat8eyv8o81xTBIeB5cFxjaucjmelBPT2pRMo8=",
                "sha256/lpkiXF3lLlbN0y3y6W0c/qWqPKC7Us2JM8I7XCdEOCA=",
                "sha256/fKoDRlEkWQxgHlZ+UhSOlSwM/+iQAFMP4NlbbVDqrkE=",
                "sha256/CLOmM1/OXvSPjw5UOYbAf9GKOxImEp9hhku9W90fHMk=",
                "sha256/fg6tdrtoGdwvVFEahDVPboswe53YIFjqbABPAdndpd8=",
                "sha256/K87oWBWM9UZfyddvDfoxL+8lpNyoUB2ptGtn0fv6G2Q=",
                "sha256/cGuxAXyFXFkWm61cF4HPWX8S0srS9j0aSqN0k4AP+4A=",
                "sha256/aCdH+LpiG4fN07wpXtXKvOciocDANj0daLOJKNJ4fx4=",
                "sha256/knobhWIoBXbQSMUDIa2kPYcD0tlSGhjCi4xGzGquTv0=",
                "sha256/ICGRfpgmOUXIWcQ/HXPLQTkFPEFPoDyjvH7ohhQpjzs=",
                "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4="
            )
        }

        /**
         * Each domain is listed both as itself and as a "*." pattern, because OkHttp's wildcard
         * form matches subdomains but not the bare domain.
         */
        private val hosts: HashSet<String> by lazy {
            hashSetOf(
                "alpha.example",
                "*.alpha.example",
                "bravo.example",
                "*.bravo.example",
                "charlie.example",
                "*.charlie.example",
                "delta.example",
                "*.delta.example",
                "echo.example",
                "*.echo.example",
                "foxtrot.example",
                "*.foxtrot.example",
                "golf.example",
                "*.golf.example",
                "hotel.example",
                "*.hotel.example",
                "india.example",
                "*.india.example",
                "juliet.example",
                "*.juliet.example",
                "kilo.example",
                "*.kilo.example",
                "lima.example",
                "*.lima.example",
                "mike.example",
                "*.mike.example",
                "november.example",
                "*.november.example",
                "oscar.example",
                "*.oscar.example",
                "papa.example",
                "*.papa.example"
            )
        }

        /**
         * Evaluated afresh on each read. The cutoff is parsed in the device's default time zone,
         * so it means local midnight, and the result turns true once the wall clock passes it. A
         * wrong device clock shifts the result.
         */
        private val isExpired: Boolean
            get() {
                AppMethodBeat.i(52422)
                val xDate = java.text.SimpleDateFormat("yyyy-MM-dd").parse("2028-01-28")
                val result = System.currentTimeMillis() > xDate.time
                AppMethodBeat.o(52422)
                return result
            }

        /**
         * Leaves okBuilder untouched on API level 24 (Android 7.0) and above, after the cutoff, or
         * when either set is empty. Each early return closes the AppMethodBeat section opened with
         * the same id.
         */
        fun installPins(okBuilder: OkHttpClient.Builder) {
            AppMethodBeat.i(52421)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AppMethodBeat.o(52421)
                return
            }

            if (isExpired) {
                AppMethodBeat.o(52421)
                return
            }

            if (hosts.isEmpty()) {
                AppMethodBeat.o(52421)
                return
            }

            if (pins.isEmpty()) {
                AppMethodBeat.o(52421)
                return
            }

            // Adds the full cross product, here 32 host patterns times 25 pins = 800 entries, so
            // any listed pin is accepted for any listed host. Hosts outside the set are not
            // pinned.
            val builder = CertificatePinner.Builder()
            for (host in hosts) {
                for (pin in pins) {
                    builder.add(host, pin)
                }
            }
            okBuilder.certificatePinner(
                builder.build()
            )
            AppMethodBeat.o(52421)
        }

        /**
         * Built once, on first access, and then shared. Because installPins runs only then, a
         * client built before the cutoff keeps pinning until the process restarts.
         */
        val client: OkHttpClient by lazy {
            val okBuilder = OkHttpClient.Builder()
            installPins(okBuilder)
            okBuilder.build()
        }

        /**
         * Starts true; as an AtomicBoolean it can be read and set from any thread without locking.
         */
        val pinningEnabled = AtomicBoolean(true)
    }
}
