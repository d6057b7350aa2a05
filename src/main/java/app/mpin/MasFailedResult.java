/*
 * Second failure-type SetupResult, holding an optional reason and comparing, hashing and printing
 * by it alone. Unlike FailedResult it has no getter, only the public field.
 */
package app.mpin;

import app.util.StringHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MasFailedResult extends SetupResult {
	public final String reason;
	
	public MasFailedResult(String reason) {
		super((DefaultConstructorMarker)null);
		this.reason = reason;
	}
	
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof MasFailedResult)) {
			return false;
		} else {
			MasFailedResult result = (MasFailedResult)other;
			if(!Intrinsics.areEqual(this.reason, result.reason)) {
				return false;
			} else {
				return true;
			}
		}
	}
	
	public int hashCode() {
		String reason = this.reason;
		int hash;
		// A null reason hashes to 0, matching equals, where two null reasons are equal.
		if(reason == null) {
			hash = 0;
		} else {
			hash = reason.hashCode();
		}
		
		return hash;
	}
	
	public String toString() {
		return StringHelpers.appendTwoToBuilder(new StringBuilder("MASFailed(reason="), this.reason, ")");
	}
}
