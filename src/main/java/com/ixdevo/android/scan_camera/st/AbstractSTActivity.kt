/*
 * Base for camera screens that gates startup: onCreate checks camera and storage permissions, then
 * the subclass's checkLaunchParams, and only then sets the layout, records screen size, fixes
 * FilePaths.FILE_PATH and calls initView. Failing either check shows a toast and finishes the
 * activity, so initView never runs then.
 */
package com.ixdevo.android.scan_camera.st

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.scan_camera.utils.ScreenUtils
import java.io.File

abstract class AbstractSTActivity(private val layoutId:Int):AppCompatActivity(),Camera.PreviewCallback,SenseCameraPreview.PreviewListener{
    private var  screenWidth = 0
    private var screenHeight = 0

    protected val mScreenWidth get() = screenWidth

    protected val mScreenHeight get() = screenHeight


    /**
     * True for no permissions or below Android 6.0, where permissions are granted at install;
     * otherwise returns false at the first one not granted.
     */
    protected open fun hasPermissions(vararg permissions: String):Boolean{
        if(permissions.isEmpty()) return true
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        var permited = true
        permissions.forEach {p->
            permited = checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED
            if(!permited){ return false}
        }
        return permited
    }

    abstract fun initView()

    /**
     * Runs before setContentView, so it cannot rely on views from the layout.
     */
    abstract fun checkLaunchParams():Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(hasPermissions(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            if(checkLaunchParams()){
                setContentView(layoutId)
                screenWidth = ScreenUtils.getScreenWidth(this)
                screenHeight = ScreenUtils.getScreenHeight(this)
                // Set before initView so subclasses can use the path there.
                FilePaths.FILE_PATH = filesDir.absolutePath + File.separator + "syt_agent" + File.separator
                initView()
            }else{
                Toast.makeText(this,"启动参数获取失败，请检查！",Toast.LENGTH_SHORT).show()
                finish()
            }
        }else{
            Toast.makeText(this,"请开启摄像头和磁盘权限！",Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
