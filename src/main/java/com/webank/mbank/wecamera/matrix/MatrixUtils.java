/*
 * Builds an android.graphics.Matrix that maps coordinates spanning 2000 units and centred on zero
 * to preview pixels. The steps run in this order: optional horizontal mirror, rotation by the
 * display orientation, scale, then shift to the centre. The INSTANCE singleton is created in a
 * static block.
 */
package com.webank.mbank.wecamera.matrix;

import android.graphics.Matrix;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MatrixUtils {

    public static final MatrixUtils INSTANCE;

    static {
        AppMethodBeat.i(87288);
        INSTANCE = new MatrixUtils();
        AppMethodBeat.o(87288);
    }

    public static Matrix createPreviewMatrix(int previewWidth, int previewHeight, boolean isMirror,
            int displayOrientation) {
        AppMethodBeat.i(87285);
        Matrix matrix = new Matrix();
        matrix.postScale(isMirror ? -1 : 1, 1);
        matrix.postRotate(displayOrientation);
        // With a preview width of 1000 and no mirror or rotation, x = 1000 scales to 500 and then
        // shifts to 1000, and x = -1000 ends at 0, so -1000..1000 spans the full width.
        matrix.postScale(previewWidth / 2000f, previewHeight / 2000f);
        matrix.postTranslate(previewWidth / 2f, previewHeight / 2f);
        AppMethodBeat.o(87285);
        return matrix;

    }
}
