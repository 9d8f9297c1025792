/*
 * Holds the shared working directory; reading it before assignment throws.
 */
package com.ixdevo.android.scan_camera.st

object FilePaths {
    lateinit var FILE_PATH: String
}
