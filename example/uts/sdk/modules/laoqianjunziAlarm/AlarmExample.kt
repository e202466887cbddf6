package uts.sdk.modules.laoqianjunziAlarm

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.AlarmClock
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Plays the host's part: the runtime hands the plug-in an activity; the phone has a clock app and grants SET_ALARM. */
fun host(clockApp: Boolean = true, granted: Boolean = true): Activity {
	val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
	UTSAndroid.activity = activity
	if (clockApp) {
		val clock = ComponentName("com.example.clock", "com.example.clock.Alarms")
		val pm = shadowOf(activity.packageManager)
		pm.addActivityIfNotPresent(clock)
		for (action in listOf(AlarmClock.ACTION_SET_ALARM, AlarmClock.ACTION_DISMISS_ALARM))
			// CATEGORY_DEFAULT is added because implicit intents passed to startActivity match
			// only filters that carry it; without it, no clock app resolves.
			pm.addIntentFilterForActivity(clock, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
	}
	if (granted) shadowOf(activity.application).grantPermissions("com.android.alarm.permission.SET_ALARM")
	return activity
}

@RunWith(RobolectricTestRunner::class)
class AlarmExample {
	fun show(res: Any?) = (res as Results).run { println("Results($code, $title, $message)") }

	fun options(params: AddParams) = AddOptionsJSONObject().apply {
		this.params = params
		success = UTSCallback { show(it[0]) }
		fail = UTSCallback { show(it[0]) }
		complete = UTSCallback { println("complete") }
	}

	@Test
	fun run() {
		val phone = shadowOf(host())
		// nextStartedActivity removes one started intent per call and returns null when none is
		// left, so then nothing is printed.
		fun received() = phone.nextStartedActivity?.run { println("clock app got $action $extras") }
		alarmAddByJs(options(AddParams("Gym", 6, 30, "content://media/internal/audio/media/7", "1,3,5")))
		received()
		alarmAddByJs(options(AddParams("Nap", 14, 0)))
		received()
		alarmDelete(DeleteOptions(DeleteParams("Gym"), ::show, ::show, { println("complete") }))
		received()
	}
}
