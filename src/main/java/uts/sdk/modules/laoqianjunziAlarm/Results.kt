/*
 * Callback outcome; tests expect code 1 on success, -1 without permission.
 */
package uts.sdk.modules.laoqianjunziAlarm

import io.dcloud.uts.UTSObject

class Results(
	var code: Int,
	var title: String,
	var message: String
) : UTSObject()
