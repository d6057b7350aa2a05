/*
 * SetupResult carrying an optional failure reason, with value semantics. Equality and hash depend
 * only on the reason, and a null reason hashes to 0.
 */
package app.mpin;

import app.util.StringHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FailedResult extends SetupResult {
	public final String reason;
	
	public FailedResult(String reason) {
		super((DefaultConstructorMarker)null);
		this.reason = reason;
	}
	
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof FailedResult)) {
			return false;
		} else {
			FailedResult result = (FailedResult)other;
			// Null-safe comparison, so two results with null reasons are equal.
			if(!Intrinsics.areEqual(this.reason, result.reason)) {
				return false;
			} else {
				return true;
			}
		}
	}
	
	public final String getReason() {
		return this.reason;
	}
	
	public int hashCode() {
		String reason = this.reason;
		int hash;
		if(reason == null) {
			hash = 0;
		} else {
			hash = reason.hashCode();
		}
		
		return hash;
	}
	
	public String toString() {
		// Starts the text with Failed(reason= and passes the reason and a closing parenthesis to
		// StringHelpers.appendTwoToBuilder.
		return StringHelpers.appendTwoToBuilder(new StringBuilder("Failed(reason="), this.reason, ")");
	}
}
