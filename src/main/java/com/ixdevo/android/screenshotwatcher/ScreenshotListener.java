/*
 * Callbacks receiving a file path when a screenshot is added or removed.
 */
package com.ixdevo.android.screenshotwatcher;

public interface ScreenshotListener {
   void onScreenshotAdded(String filePath);

   void onScreenshotRemoved(String filePath);
}
