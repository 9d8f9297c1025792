/*
 * Shows one web page in a WebView under a custom toolbar. The page URL comes from the EXTRA_URL
 * intent extra, the title follows the page's own title, and the up arrow closes the activity.
 */
package com.ixdevo.shouyintongagent.web

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.widget.CustomTitleView
import com.ixdevo.shouyintongagent.R

class SimpleWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_web)

        val toolBar = findViewById<CustomTitleView>(R.id.tool_bar)
        // The explicit cast lets the title view serve as the support action bar, and it throws at
        // runtime if the view is not a Toolbar.
        setSupportActionBar(toolBar as Toolbar?)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolBar.setNavigationIcon(R.mipmap.ic_back)

        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.savePassword = false
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                setTitle(title)
            }
        }

        // Without the extra the activity stays open on a blank page rather than failing.
        val url = intent.getStringExtra(EXTRA_URL) ?: return

        webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        YkAutoTrackHelper.trackMenuItem(this, item)
        when (item.itemId) {
            // Finishing here does not skip the superclass call below.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_URL = "EXTRA_URL"
    }
}
