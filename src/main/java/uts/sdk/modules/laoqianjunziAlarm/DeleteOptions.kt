/*
 * Typed delete options: params plus success, fail and complete callbacks.
 */
package uts.sdk.modules.laoqianjunziAlarm

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class DeleteOptions(
	@JsonNotNull
	var params: DeleteParams,
	var success: (res: Results) -> Unit,
	var fail: (res: Results) -> Unit,
	var complete: () -> Unit
) : UTSObject()
