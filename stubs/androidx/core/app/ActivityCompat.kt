// Replacement for androidx.core's ActivityCompat, which no registry here serves: the two calls the plug-in makes.
package androidx.core.app

import android.app.Activity
import android.content.Context

object ActivityCompat {
	fun checkSelfPermission(context: Context, permission: String) = context.checkSelfPermission(permission)
	fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
		activity.requestPermissions(permissions, requestCode)
}
