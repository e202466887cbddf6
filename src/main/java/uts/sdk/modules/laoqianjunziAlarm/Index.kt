/*
 * Exposes the alarm add and delete entry points and reports outcomes through success, fail and
 * complete callbacks. alarmAdd checks the SET_ALARM permission before doing anything. The ByJs
 * variants wrap a JSON object's callbacks into typed options and delegate.
 */
package uts.sdk.modules.laoqianjunziAlarm

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

fun alarmAdd(opts : AddOptions) {
	console.log("alarmAdd",UTSAndroid,UTSAndroid.getUniActivity()," at uni_modules/laoqianjunzi-alarm/utssdk/app-android/index.uts:117");
	
	// The permission request is asynchronous: fail and complete fire at once, so the caller must
	// retry after the grant.
	if (ActivityCompat.checkSelfPermission(UTSAndroid.getUniActivity()!!, "com.android.alarm.permission.SET_ALARM")
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(UTSAndroid.getUniActivity()!!, arrayOf("com.android.alarm.permission.SET_ALARM"), 1001)
				opts.fail(Results(-1,"权限","不具备权限，请申请权限"))
				opts.complete()
			return
	}
	
	AlarmUtils().addEvent(opts.params)
	// Success is reported even if no app handled the intent.
	opts.success(Results(1,"成功","添加闹铃成功"))
	opts.complete()
}
 
fun alarmDelete(opts: DeleteOptions) {
	val utils = AlarmUtils();
	val params = opts.params;
	console.log("======alarmDelete" + opts, " at uni_modules/laoqianjunzi-alarm/utssdk/app-android/index.uts:153");
	console.log("======alarmDelete" + params.name, " at uni_modules/laoqianjunzi-alarm/utssdk/app-android/index.uts:154");
	utils.deleteEvent(params);
	// Delete always reports success; fail is never called here.
	opts.success(Results(1, "成功", "删除闹铃成功"));
	opts.complete();
}

fun alarmAddByJs(opts: AddOptionsJSONObject) {
    alarmAdd(AddOptions(
		opts.params,
		{ res: Results -> opts.success(res) },
		{ res: Results -> opts.fail(res) },
		{ opts.complete() }
	))
}
fun alarmDeleteByJs(opts: DeleteOptionsJSONObject) {
	alarmDelete(DeleteOptions(
		opts.params,
		{ res: Results -> opts.success(res) } ,
		{ res: Results -> opts.fail(res) },
		{ opts.complete() }
	));
}
