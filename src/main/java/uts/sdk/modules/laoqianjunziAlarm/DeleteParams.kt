/*
 * Holds the name expected as the label when dismissing an alarm.
 */
package uts.sdk.modules.laoqianjunziAlarm

import io.dcloud.uts.UTSObject

class DeleteParams(
	var name: String
) : UTSObject()
