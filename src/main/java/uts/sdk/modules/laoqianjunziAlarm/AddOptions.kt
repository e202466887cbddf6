/*
 * Bundles alarm parameters with Kotlin-function callbacks for success, failure and completion.
 */
package uts.sdk.modules.laoqianjunziAlarm

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class AddOptions(
	@JsonNotNull
	var params: AddParams,
	var success: (res: Results) -> Unit,
	var fail: (res: Results) -> Unit,
	var complete: () -> Unit
) : UTSObject()
