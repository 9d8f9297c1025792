/*
 * Lists user-action log files from the registry's handler in a wheel picker, keeps the chosen
 * file, and sends it to the handler's upload callback. onChooseClick opens the picker, and
 * onOptionPicked stores the pick and fills the date and size views. onUploadClick then shows a
 * blocking progress dialog until the result callback arrives. On success, the selection and the
 * views are reset and the upload button is disabled.
 */
package com.ixdevo.android.apm.logger

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.ixdevo.android.apm.logger.api.LogFile
import com.ixdevo.android.apm.logger.api.LogHandlerRegistry
import com.ixdevo.android.apm.logger.api.LogUploader
import com.ixdevo.android.apm.logger.api.YkApmLogFileType
import com.ixdevo.android.ykedge.StatusBarPadding
import com.ixdevo.android.ykedge.StatusBarStyle
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Lets the user pick one user-action log file and pass it to the configured upload handler. The
 * picker reports the chosen item back through onOptionPicked(position, item).
 */
class LoggerUploadActivity : AppCompatActivity(R.layout.activity_apm_log_upload),
    OnOptionPickedListener {

    private val uploadButton: View by lazy { findViewById(R.id.btnUpload) }
    /**
     * The current selection. It is null until a pick is made and again after a successful upload,
     * and uploading is refused while it is null.
     */
    private var logFile: LogFile? = null
    private val dateText: TextView by lazy { findViewById(R.id.tvDate) }
    private val fileSizeText: TextView by lazy { findViewById(R.id.tvFileSize) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarStyle.setDarkMode(this, true)
        StatusBarStyle.darkenStatusBarBackground(this, true)
        findViewById<View>(R.id.basicStatusBar).also { StatusBarPadding.padding(it) }

        findViewById<View>(R.id.tvBack).setOnClickListener { onBackClick(it) }
        findViewById<View>(R.id.clChoose).setOnClickListener { onChooseClick(it) }
        // Created once and shared by every upload click. Because it cannot be cancelled, only the
        // result callback closes it.
        val loadingDialog = ProgressDialog(this)
        loadingDialog.setCanceledOnTouchOutside(false)
        loadingDialog.setCancelable(false)
        uploadButton.setOnClickListener { onUploadClick(loadingDialog, it) }
    }

    private fun onUploadClick(dialog: ProgressDialog, view: View) {
        YkAutoTrackHelper.trackViewOnClick(view)
        val handlerConfig = LogHandlerRegistry.getLogHandler().uploadCallback
        // Returns silently, without showing the dialog, when no upload handler is registered.
        if (handlerConfig == null || handlerConfig.uploadHandler == null) return
        // The callbacks capture this local copy, so clearing the field on success does not affect
        // the file path used afterwards.
        val logFile = this.logFile ?: return
        dialog.show()
        LogHandlerRegistry.getLogHandler().uploadCallback?.uploadHandler?.upload(
            logFile.absPath,
            logFile.fileDateName,
            object : LogUploader.UploadResultCallback {
                override fun onSuccess() {
                    this@LoggerUploadActivity.logFile = null
                    dateText.text = "请选择"
                    fileSizeText.text = ""
                    uploadButton.isEnabled = false
                    // deleteOnExit only schedules removal for when the JVM exits, so the file
                    // stays on disk meanwhile.
                    File(logFile.absPath).deleteOnExit()
                    dialog.dismiss()
                    Toast.makeText(this@LoggerUploadActivity, "上传成功", Toast.LENGTH_SHORT).show()
                }

                override fun onFailure(msg: String?) {
                    dialog.dismiss()
                    // A null or empty failure message shows no toast, and the selection is kept so
                    // the upload can be retried.
                    if (!msg.isNullOrEmpty()) {
                        Toast.makeText(this@LoggerUploadActivity, msg, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }

    /**
     * Divides by 1024 to two decimals, and the Float conversion drops trailing zeros. For example,
     * 1536 gives 1.50 and displays as 1.5kb, while null gives 0kb.
     */
    private fun formatSize(size: Long?): String {
        if (size == null) return "0kb"
        return BigDecimal(size).divide(BigDecimal(1024), 2, RoundingMode.HALF_DOWN)
            .setScale(2).toFloat().toString() + "kb"
    }

    // Called by the option picker when a log entry is chosen
    override fun onOptionPicked(position: Int, item: Any?) {
        // The cast accepts null, which clears the selection and disables upload, but a non-LogFile
        // item would throw ClassCastException.
        logFile = item as LogFile?
        dateText.text = logFile?.fileDateName
        fileSizeText.text = formatSize(logFile?.lastModified)
        uploadButton.isEnabled = logFile != null
    }

    private fun onBackClick(view: View) {
        YkAutoTrackHelper.trackViewOnClick(view)
        finish()
    }

    private fun onChooseClick(view: View) {
        YkAutoTrackHelper.trackViewOnClick(view)
        val logDirs: MutableList<Any> = ArrayList()
        logDirs.addAll(LogHandlerRegistry.getLogHandler().listLogFiles(YkApmLogFileType.YKLogFileTypeUserAction))
        // An empty list from the handler shows a toast instead of opening the picker.
        if (logDirs.isEmpty()) {
            Toast.makeText(this, "暂无日志", Toast.LENGTH_SHORT).show()
        } else {
            val picker = OptionPicker(this)
            picker.setTitle("选择日志")
            picker.setData(logDirs)
            if (logDirs.isNotEmpty()) {
                picker.setDefaultPosition(0)
            }
            // The activity itself receives the chosen entry through onOptionPicked.
            picker.setOnOptionPickedListener(this)
            picker.show()
        }
    }
}
