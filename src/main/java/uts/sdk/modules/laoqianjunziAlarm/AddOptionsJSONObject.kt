/*
 * Carries the same add request with UTSCallback fields; unassigned lateinit fields throw when
 * read.
 */
package uts.sdk.modules.laoqianjunziAlarm

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class AddOptionsJSONObject : UTSJSONObject() {
	lateinit var params: AddParams
	lateinit var success: UTSCallback
	lateinit var fail: UTSCallback
	lateinit var complete: UTSCallback
}
