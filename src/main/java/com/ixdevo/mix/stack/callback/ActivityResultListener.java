/*
 * Callback that receives an activity's request code, result code and data.
 */
package com.ixdevo.mix.stack.callback;

import android.content.Intent;

/**
 * 监听ActivityResult
 */
public interface ActivityResultListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
