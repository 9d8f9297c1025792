/*
 * An empty FileProvider subclass; all of its behaviour comes from FileProvider.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
