/*
 * Describes an Android Intent by delegating to IntentFormatter.formatIntent and returning its text
 * unchanged.
 */
package intent;

import android.content.Intent;
import formatters.IntentFormatter;

public class IntentStringifier implements BundleStringifierBase<Intent> {

	@Override
	public String describe(Intent intent) {
		return IntentFormatter.formatIntent(intent);
	}
}
