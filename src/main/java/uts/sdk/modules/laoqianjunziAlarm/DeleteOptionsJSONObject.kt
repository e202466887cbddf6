/*
 * JSON-object form of delete options; each lateinit field throws if read before being set.
 */
package uts.sdk.modules.laoqianjunziAlarm

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class DeleteOptionsJSONObject : UTSJSONObject() {
	lateinit var params: DeleteParams
	lateinit var success: UTSCallback
	lateinit var fail: UTSCallback
	lateinit var complete: UTSCallback
}
