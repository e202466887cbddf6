/*
 * Checks the alarm plug-in under Robolectric by reading back the intents it starts on the activity
 * that host() supplies. Each test records callbacks as strings in calls, through both the
 * Kotlin-function entry points and the UTSCallback ones, then asserts the intent's action, its
 * extras and the order of success or fail followed by complete.
 */
package uts.sdk.modules.laoqianjunziAlarm

import android.content.Intent
import android.provider.AlarmClock.*
import io.dcloud.uts.UTSCallback
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar.*

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
	// JUnit builds a new instance for each test method, so each test starts with an empty list.
	val calls = mutableListOf<String>()
	fun onSuccess(res: Results) { calls += "success ${res.code}" }
	fun onFail(res: Results) { calls += "fail ${res.code}" }
	fun onComplete() { calls += "complete" }
	fun add(p: AddParams) = alarmAdd(AddOptions(p, ::onSuccess, ::onFail, ::onComplete))
	fun delete(name: String) = alarmDelete(DeleteOptions(DeleteParams(name), ::onSuccess, ::onFail, ::onComplete))
	val jsSuccess = UTSCallback { onSuccess(it[0] as Results) }
	val jsFail = UTSCallback { onFail(it[0] as Results) }
	val jsComplete = UTSCallback { onComplete() }
	fun addByJs(p: AddParams) = alarmAddByJs(AddOptionsJSONObject().apply { params = p; success = jsSuccess; fail = jsFail; complete = jsComplete })
	// Flattens the extras into a map for whole-set comparison; the !! fails the test when the
	// intent has no extras.
	fun extras(intent: Intent) = intent.extras!!.run { keySet().associateWith { get(it) } }

	@Test
	fun setsAlarm() {
		val phone = shadowOf(host())
		add(AddParams("Gym", 6, 30, "content://ring", "1,3,5"))
		val intent = phone.nextStartedActivity
		assertEquals(ACTION_SET_ALARM, intent.action)
		// Weekday digits 1,3,5 are expected as Calendar MONDAY, WEDNESDAY and FRIDAY, and vibrate
		// is expected to be on although AddParams has no vibrate field.
		assertEquals(mapOf(EXTRA_HOUR to 6, EXTRA_MINUTES to 30, EXTRA_MESSAGE to "Gym", EXTRA_VIBRATE to true,
			EXTRA_RINGTONE to "content://ring", EXTRA_DAYS to listOf(MONDAY, WEDNESDAY, FRIDAY)), extras(intent))
		assertEquals(listOf("success 1", "complete"), calls)
	}

	@Test
	fun weekdaysAndSilentRingtone() {
		val phone = shadowOf(host())
		// From "7,3;3x1" the test expects the digits 1, 3 and 7 once each, Monday first; the empty
		// ringtone is expected as the silent flag with no ringtone extra.
		addByJs(AddParams("Nap", 14, 0, "", "7,3;3x1"))
		val intent = phone.nextStartedActivity
		assertEquals(listOf(MONDAY, WEDNESDAY, SUNDAY), intent.getIntegerArrayListExtra(EXTRA_DAYS))
		assertTrue(intent.getBooleanExtra("silent", false) && !intent.hasExtra(EXTRA_RINGTONE))
		addByJs(AddParams("Nap", 14, 0))
		// Without a weekday string, no days extra is expected.
		assertFalse(phone.nextStartedActivity.hasExtra(EXTRA_DAYS))
		assertEquals(listOf("success 1", "complete", "success 1", "complete"), calls)
	}

	@Test
	fun missingPermissionIsRequestedAndFails() {
		val phone = shadowOf(host(granted = false))
		addByJs(AddParams("Gym", 6, 30))
		// Without the permission, the first started intent is expected to be the system permission
		// request, with no alarm intent after it.
		assertArrayEquals(arrayOf("com.android.alarm.permission.SET_ALARM"),
			phone.nextStartedActivity.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
		assertNull(phone.nextStartedActivity)
		assertEquals(listOf("fail -1", "complete"), calls)
	}

	@Test
	fun dismissesAlarmByName() {
		val phone = shadowOf(host())
		delete("Gym")
		val intent = phone.nextStartedActivity
		assertEquals(ACTION_DISMISS_ALARM, intent.action)
		// Dismissal is expected to search by label, with the name as the message.
		assertEquals(mapOf(EXTRA_ALARM_SEARCH_MODE to ALARM_SEARCH_MODE_LABEL, EXTRA_MESSAGE to "Gym"), extras(intent))
		assertEquals(listOf("success 1", "complete"), calls)
	}

	@Test
	fun emptyNameSendsNoSearch() {
		val phone = shadowOf(host())
		alarmDeleteByJs(DeleteOptionsJSONObject().apply { params = DeleteParams(""); success = jsSuccess; fail = jsFail; complete = jsComplete })
		// An empty name still starts the dismiss intent, but with no extras at all.
		assertNull(phone.nextStartedActivity.extras)
		assertEquals(listOf("success 1", "complete"), calls)
	}

	@Test
	fun noClockAppStartsNothing() {
		val phone = shadowOf(host(clockApp = false))
		add(AddParams("Gym", 6, 30))
		delete("Gym")
		// With no activity resolving either action, neither call starts anything; callbacks are
		// not checked here.
		assertNull(phone.nextStartedActivity)
	}
}
