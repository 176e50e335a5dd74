// A small working replacement for ZFile's file-type hook (com.zp.z_file, not served).
package com.zp.z_file.listener

import android.content.Intent

abstract class ZFileTypeListener {
    /** An Intent that opens the file at [filePath], or null where no viewer is known for its kind. */
    abstract fun getOpenIntent(filePath: String): Intent?
}
