/*
 * Decodes hex text into bytes, two characters per byte, after uppercasing so lowercase digits also
 * resolve.
 */
package com.ixdevo.android.sm4;

import com.tencent.matrix.trace.core.AppMethodBeat;

class HexUtils {

    public static byte hexCharToByte(char ch)
    {
        AppMethodBeat.i(35673);
        // The value is the character's index in the digit string, so 'B' maps to 11.
        byte hexCharToByte = (byte) "0123456789ABCDEF".indexOf(ch);
        AppMethodBeat.o(35673);
        return hexCharToByte;
    }

    /**
     * 把十六进制串转换为二进制数组。
     */
    public static byte[] hexStringToBytes(String hex)
    {
        AppMethodBeat.i(35670);
        if ((null == hex) || hex.equals("")) {
            AppMethodBeat.o(35670);
            return null;
        }
        hex = hex.toUpperCase();
        // Pairs are read high digit first: "1A" gives 1 << 4 | 10 = 26, and with an odd length the
        // last character is not read.
        int len = (hex.length()) / 2;
        char[] hexArray = hex.toCharArray();
        byte[] array = new byte[len];
        for (int i = 0, j = 0; i < len; i++, j++) {
            array[i] = (byte) (hexCharToByte(hexArray[j++]) << 4 | (hexCharToByte(hexArray[j])));
        }
        AppMethodBeat.o(35670);
        return array;
    }
}
