/*
 * Splits a Content-Type style value on semicolons to get either the bare media type or its
 * charset. Both methods accept null and pair an AppMethodBeat entry call with an exit call on
 * every path.
 */
package com.ixdevo.androd.ssl.checker

import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.Locale

object MediaTypeHelper {

    /**
     * Returns the trimmed part before the first ';', so "text/html; charset=utf-8" gives
     * "text/html". A value without ';' comes back unchanged and untrimmed.
     */
    fun stripParams(pString: String?): String {
        AppMethodBeat.i(52197)
        if (pString == null) {
            AppMethodBeat.o(52197)
            return ""
        } else if (pString.contains(";")) {
            val return_value = pString.split(";".toRegex()).toTypedArray()[0].trim()
            AppMethodBeat.o(52197)
            return return_value
        } else {
            AppMethodBeat.o(52197)
            return pString
        }
    }

    /**
     * Reads only the first parameter: " charset=utf-8" splits into key and value, giving "UTF-8".
     * Any other key yields the default "UTF-8".
     */
    fun parseCharset(pString: String?): String {
        AppMethodBeat.i(52200)
        if (pString == null) {
            AppMethodBeat.o(52200)
            return "UTF-8"
        } else if (pString.contains(";")) {
            val theOptionalCharset = pString.split(";".toRegex()).toTypedArray()[1]
            val theKeyValue = theOptionalCharset.split("=".toRegex()).toTypedArray()
            if (theKeyValue[0].trim().contains("charset")) {
                val return_value = theKeyValue[1].trim().uppercase(Locale.ROOT)
                AppMethodBeat.o(52200)
                return return_value
            }
        }
        AppMethodBeat.o(52200)
        return "UTF-8"
    }
}
