/*
 * Applies the RC4 stream cipher to byte arrays in place. cryptWithKey builds a fresh key-scheduled
 * state with createState and then XORs the keystream over the data. Because of this, each call
 * starts the keystream from its beginning, and applying it twice with the same key restores the
 * input.
 */
package com.alibaba.sdk.android.tbrest.util;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * rc4加解密操作
 */
public class Rc4Cipher {
	
	
	/**
	 * Cipher state: a permutation of 0 to 255 plus the two stream indices, all of which change as
	 * bytes are processed.
	 */
	private static class Rc4State {
		int sBox[];
		int iIndex;
		int jIndex;

		private Rc4State() {
			AppMethodBeat.i(71382);
			sBox = new int[256];
			AppMethodBeat.o(71382);
		}
	}

	/**
	 * Key scheduling: starts from the identity permutation and swaps each slot with one chosen by
	 * a running sum of slot values and key characters, cycling through the key. The modulo 256
	 * keeps pk inside the table even for characters above 255. An empty key makes charAt(0) throw,
	 * which is caught and yields null, as a null key does. With a key of length 3, baseOffset runs
	 * 0,1,2,0,1,2 and so on.
	 */
	private static Rc4State createState(String base) {
		AppMethodBeat.i(71466);
		if (base == null) {
            AppMethodBeat.o(71466);
            return null;
        }

		Rc4State state = new Rc4State();
		int i;
		int index;
		int baseOffset;
		int pk;
		
		// Initialize S-Box
		for (i = 0; i < 256; i++) {
			state.sBox[i] = i;
		}
		
		state.iIndex = 0;
		state.jIndex = 0;

		baseOffset = pk = 0;
		
		for (i = 0; i < 256; i++) {
			try {
				pk = (pk + state.sBox[i] + base.charAt(baseOffset)) % 256;
			} catch (Exception e) {
				AppMethodBeat.o(71466);
				return null;
			}
			
			int temp = state.sBox[i];
			state.sBox[i] = state.sBox[pk];
			state.sBox[pk] = temp;
			
			index = baseOffset + 1;
			
			baseOffset = index % base.length();
		}
		AppMethodBeat.o(71466);
		return state;
	}

    /**
     * Uses the class's built-in key. It modifies and returns the given array, and null input gives
     * null.
     */
    public static byte[] crypt(byte[] originText) {
        AppMethodBeat.i(71459);
        byte[] bArray = cryptWithKey(originText, "RC4_KEY_PLACEHOLDER");
        AppMethodBeat.o(71459);
        return bArray;
    }

	/**
	 * For each byte, i advances by one, j moves by the slot at i, the two slots are swapped, and
	 * the byte is XORed with the slot at their sum mod 256. The data array is overwritten and
	 * returned. The indices are saved back, so a further call on the same state would continue the
	 * stream.
	 */
	private static byte[] crypt(byte[] originText, Rc4State state) {
		if (originText == null || state == null) {
			return null;
		}
		
		int iter_i = state.iIndex;
		int iter_j = state.jIndex;
		int ti;
		
		for (int i = 0; i < originText.length; i++) {
			iter_i++;
			iter_i %= 256;
			iter_j = (iter_j + state.sBox[iter_i]) % 256;
			
			int temp = state.sBox[iter_i];
			state.sBox[iter_i] = state.sBox[iter_j];
			state.sBox[iter_j] = temp;
			
			ti = (state.sBox[iter_i] + state.sBox[iter_j]) % 256;
			int t = state.sBox[ti];
			originText[i] = (byte)(t ^ originText[i]);
		}
		
		state.iIndex = iter_i;
		state.jIndex = iter_j;
		
		return originText;
	}

	private static byte[] cryptWithKey(byte[] originText, String key) {
		AppMethodBeat.i(71461);
		if (originText == null || key == null) {
            AppMethodBeat.o(71461);
			return null;
		}
		
		Rc4State state = createState(key);
		if (state == null) {
            AppMethodBeat.o(71461);
			return null;
		}
		byte[] bArray = crypt(originText, state);
        AppMethodBeat.o(71461);
		return bArray;
	}
}
