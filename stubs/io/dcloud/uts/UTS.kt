// Stand-in for the app runtime (io.dcloud.uts) that loads the plug-in: only the members that it calls.
package io.dcloud.uts

import android.app.Activity

object UTSAndroid {
	/** The activity that the host hands the plug-in. */
	var activity: Activity? = null
	fun getUniActivity(): Activity? = activity
}

object console {
	fun log(vararg args: Any?) = println(args.joinToString(" "))
}

open class UTSObject

open class UTSJSONObject

fun interface UTSCallback {
	operator fun invoke(vararg args: Any?)
}

annotation class JsonNotNull
