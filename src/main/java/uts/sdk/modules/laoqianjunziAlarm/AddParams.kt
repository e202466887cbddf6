package uts.sdk.modules.laoqianjunziAlarm

import io.dcloud.uts.UTSObject

/**
 * weekday holds digits 1-7 (Monday..Sunday); ringtone and weekday may be absent.
 */
class AddParams(
	var name: String,
	var hour: Int,
	var minutes: Int,
	var ringtone: String? = null,
	var weekday: String? = null
) : UTSObject()
