/*
 * Static helpers that read the default display's pixel size through the window service and convert
 * density-independent units to pixels; both size methods return -1 when no WindowManager is
 * available.
 */
package com.ixdevo.android.scan_camera.utils;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScreenUtils {
	
    public static int getScreenHeight(Context context) {
		AppMethodBeat.i(50960);
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
			// Each early return closes the AppMethodBeat trace with the same id as the entry call,
			// so the pair stays balanced.
			AppMethodBeat.o(50960);
			return -1;
		}

        Point point = new Point();
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		Display defaultDisplay = wm.getDefaultDisplay();
		// From API 17 the real size is used, which includes areas such as system bars; older
		// releases fall back to the usable size.
		if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			defaultDisplay.getRealSize(point);
		} else {
			defaultDisplay.getSize(point);
		}
        int height = point.y;
		AppMethodBeat.o(50960);
		return height;
	}

    public static int dipToPx(Context context, float dip)
    {
		AppMethodBeat.i(50963);
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to nearest: 10 dip at density 2.75 gives 27.5 +
		// 0.5 = 28.
		int dipToPx = (int) (dip * scale + 0.5f);
		AppMethodBeat.o(50963);
		return dipToPx;
	}

	public static int getScreenWidth(Context context) {
		AppMethodBeat.i(50961);
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		if (wm == null) {
			AppMethodBeat.o(50961);
			return -1;
		}
		
		Point point = new Point();
		// Unlike the height, the width always comes from getSize, so it can leave out system
		// decoration even on newer releases.
		wm.getDefaultDisplay().getSize(point);
		int width = point.x;
		AppMethodBeat.o(50961);
		return width;
	}
}
