/*
 * Router error screen that shows the "errorMessage" extra and closes itself when the back button
 * is tapped.
 */
package com.ixdevo.android.router.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixdevo.android.router.R

/**
 * 导航路由错误页
 */
class RouterErrorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ykrouter_activity_error)
        findViewById<TextView>(R.id.backButton).setOnClickListener {
            finish()
        }
        // A missing intent, extras or key all fall back to this text, so reading the message never
        // throws here.
        val errorMessage = intent?.extras?.getString("errorMessage") ?: "No message!"
        findViewById<TextView>(R.id.errorContent).text = errorMessage
    }
}
