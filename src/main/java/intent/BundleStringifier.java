/*
 * Describes an Android Bundle by delegating to IntentFormatter.formatBundle, the same formatter
 * class that IntentStringifier uses.
 */
package intent;

import android.os.Bundle;
import formatters.IntentFormatter;

public class BundleStringifier implements BundleStringifierBase<Bundle> {

	@Override
	public String describe(Bundle bundle) {
		return IntentFormatter.formatBundle(bundle);
	}
}
