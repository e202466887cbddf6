/*
 * Builds system alarm-clock intents and hands them to the current uni activity. addEvent turns
 * AddParams into an ACTION_SET_ALARM intent with time, label, vibration, ringtone and repeat days.
 * deleteEvent sends ACTION_DISMISS_ALARM and matches by label when a name is given. Each method
 * launches only if some installed app resolves the intent, and neither reports anything back to
 * the caller.
 */
package uts.sdk.modules.laoqianjunziAlarm

import android.content.Intent
import android.provider.AlarmClock
import android.text.TextUtils
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console
import java.util.ArrayList
import java.util.Calendar

class AlarmUtils {
	fun addEvent(params: AddParams) {
		console.log("addEvent", " at uni_modules/laoqianjunzi-alarm/utssdk/app-android/index.uts:33");
		val clockName = params.name;
		val hour = params.hour;
		val minute = params.minutes;
		val ringtone = params.ringtone;
		val weekdays = params.weekday;
		val intent = Intent(AlarmClock.ACTION_SET_ALARM);
		intent.putExtra(AlarmClock.EXTRA_HOUR, hour);
		intent.putExtra(AlarmClock.EXTRA_MINUTES, minute);
		intent.putExtra(AlarmClock.EXTRA_MESSAGE, clockName);
		intent.putExtra(AlarmClock.EXTRA_VIBRATE, true);
		// A null or empty ringtone sets a custom "silent" extra instead of EXTRA_RINGTONE.
		if (TextUtils.isEmpty(ringtone)) {
			intent.putExtra("silent", true);
		} else {
			intent.putExtra(AlarmClock.EXTRA_RINGTONE, ringtone);
		}
		if (!TextUtils.isEmpty(weekdays)) {
			// Weekday digits 1-7 (Monday..Sunday) mapped to Calendar day constants
			val daysOfWeek: ArrayList<Int> = ArrayList<Int>();
			// Each digit is found by substring search, so "135" yields Monday, Wednesday and
			// Friday. Repeated digits and other characters are ignored, and a string with none of
			// 1-7 still sends an empty day list.
			if (TextUtils.indexOf(weekdays, "1") != -1) {
				daysOfWeek.add(Calendar.MONDAY);
			}
			if (TextUtils.indexOf(weekdays, "2") != -1) {
				daysOfWeek.add(Calendar.TUESDAY);
			}
			if (TextUtils.indexOf(weekdays, "3") != -1) {
				daysOfWeek.add(Calendar.WEDNESDAY);
			}
			if (TextUtils.indexOf(weekdays, "4") != -1) {
				daysOfWeek.add(Calendar.THURSDAY);
			}
			if (TextUtils.indexOf(weekdays, "5") != -1) {
				daysOfWeek.add(Calendar.FRIDAY);
			}
			if (TextUtils.indexOf(weekdays, "6") != -1) {
				daysOfWeek.add(Calendar.SATURDAY);
			}
			if (TextUtils.indexOf(weekdays, "7") != -1) {
				daysOfWeek.add(Calendar.SUNDAY);
			}
			intent.putExtra(AlarmClock.EXTRA_DAYS, daysOfWeek);
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// If no activity resolves the intent, the call does nothing and reports no error; a null
		// uni activity throws here.
		if (intent.resolveActivity(UTSAndroid.getUniActivity()!!.getPackageManager()) != null) {
			UTSAndroid.getUniActivity()!!.startActivity(intent);
		}
	}
	fun deleteEvent(params: DeleteParams) {
		//第一步、初始化数据
		val clockName = params.name;
		//第二步、初始化删除闹钟意图，设置搜索模式和标签
		val intent = Intent(AlarmClock.ACTION_DISMISS_ALARM);
		console.log("clock_name", clockName, " at uni_modules/laoqianjunzi-alarm/utssdk/app-android/index.uts:93");
		// Without a name, no search extras are set, so the dismiss intent carries no label to
		// match.
		if (!TextUtils.isEmpty(clockName)) {
			intent.putExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE, AlarmClock.ALARM_SEARCH_MODE_LABEL);
			intent.putExtra(AlarmClock.EXTRA_MESSAGE, clockName);
			console.log("通过标签取消", " at uni_modules/laoqianjunzi-alarm/utssdk/app-android/index.uts:99");
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (intent.resolveActivity(UTSAndroid.getUniActivity()!!.getPackageManager()) != null) {
			UTSAndroid.getUniActivity()!!.startActivity(intent);
		}
	}
}
