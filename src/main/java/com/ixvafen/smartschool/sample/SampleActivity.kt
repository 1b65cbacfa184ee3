/*
 * Demo screen with two handlers that take a View. One asks for storage read and write permissions
 * through PermissionX and shows the outcome in a toast. The other picks one image and posts the
 * result into the view model's imgUrl.
 */
package com.ixvafen.smartschool.sample

import android.view.View
import android.widget.Toast
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.smartschool.R
import com.ixvafen.smartschool.databinding.ActivitySampleBinding
import com.permissionx.guolindev.PermissionX

class SampleActivity : BaseMvvmActivity<ActivitySampleBinding, SampleViewModel>(R.layout.activity_sample) {

    fun permissionRequest(v: View) {
        val permissions = PermissionX.init(this).permissions(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
        // allGranted is true only if every permission was granted; otherwise deniedList names the
        // refused ones in the toast.
        permissions.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                Toast.makeText(this, "已授予所有权限", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this, "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun pickImg(v: View) { //选择图片
        pictureSelectorSingleOfImage {
            // postValue queues the update for the main thread, so the picker callback may run on
            // any thread.
            viewModel.imgUrl.postValue(it)
        }
    }
}
