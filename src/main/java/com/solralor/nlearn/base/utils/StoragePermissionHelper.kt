/*
 * Checks on each read whether the app holds the read external storage permission, using
 * EasyPermissions.
 */
package com.solralor.nlearn.base.utils

import android.Manifest
import android.content.Context
import pub.devrel.easypermissions.EasyPermissions

class StoragePermissionHelper(private val context: Context) {

    val hasReadStoragePermission: Boolean
        get() = EasyPermissions.hasPermissions(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
}
