/*
 * Places a phone call: requests CALL_PHONE through PermissionX, then starts an ACTION_CALL intent
 * for a tel: URI, or shows a toast if the permission is refused.
 */
package com.ixvafen.base.func

import android.Manifest
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.ixvafen.base.utils.toast

import com.permissionx.guolindev.PermissionX

class Tel {
    companion object {
        fun call(activity: FragmentActivity, phoneNum: String) {
            PermissionX.init(activity).permissions(
                Manifest.permission.CALL_PHONE
            ).request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Reached only when CALL_PHONE is granted; ACTION_CALL dials immediately
                    // instead of opening the dialer.
                    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNum")).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    activity.startActivity(intent)
                } else {
                    toast("拨打电话权限被拒绝")
                }
            }
        }

    }

}
