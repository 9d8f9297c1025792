/*
 * Maps a numeric QR code type to a localized display name by shifting it to a zero-based index and
 * picking a string resource.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.code;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.lib.permission.R;

public class QrCodeTypes {

    // QR code types start at 1; the name lookup below is indexed from 0
    public static int toIndex(int type){
        return type - 1;
    }

    public static String getQrCodeTypeName(Context context, int codeType) {
        AppMethodBeat.i(5127);
        int stringId;
        // For example, type 3 gives index 2 and the combine pay name; type 0, negative types and
        // anything above 8 fall to default and give the unknown string.
        switch (QrCodeTypes.toIndex(codeType)) {
            case 0:
                stringId = R.string.ixdevo_fixed_qrcode;
                break;
            case 1:
                stringId = R.string.union_fixed_qrcode;
                break;
            case 2:
                stringId = R.string.combine_pay_qrcode;
                break;
            case 3:
                stringId = R.string.sound_device_qrcode;
                break;
            case 4:
                stringId = R.string.unionpay_qrcode;
                break;
            case 5:
                stringId = R.string.mini_program_qrcode;
                break;
            case 6:
                stringId = R.string.le_cloud_sale_qrcode;
                break;
            case 7:
                stringId = R.string.good_business_qrcode;
                break;
            default:
                stringId = R.string.unknown;
                break;
        }
        // The name is resolved through the given context's resources.
        String name = context.getString(stringId);
        AppMethodBeat.o(5127);
        return name;
    }
}
