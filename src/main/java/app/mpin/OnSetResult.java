/*
 * SetupResult holding a response code and a response detail, both nullable, with value equality
 * over the pair. The two values are exposed through getRc and getRd.
 */
package app.mpin;

import app.util.StringHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnSetResult extends SetupResult {
	public final String responseCode;
	public final String responseDetail;
	
	public OnSetResult(String responseCode, String responseDetail) {
		super((DefaultConstructorMarker)null);
		this.responseCode = responseCode;
		this.responseDetail = responseDetail;
	}
	
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof OnSetResult)) {
			return false;
		} else {
			OnSetResult result = (OnSetResult)other;
			if(!Intrinsics.areEqual(this.responseCode, result.responseCode)) {
				return false;
			} else if(!Intrinsics.areEqual(this.responseDetail, result.responseDetail)) {
				return false;
			} else {
				return true;
			}
		}
	}
	
	public final String getRc() {
		return this.responseCode;
	}
	
	public final String getRd() {
		return this.responseDetail;
	}
	
	public int hashCode() {
		String code = this.responseCode;
		int codeHash;
		if(code == null) {
			codeHash = 0;
		} else {
			codeHash = code.hashCode();
		}
		
		// Combines the two field hashes as 31 times the code hash plus the detail hash, with null
		// counting as 0. For code "a" and a null detail the hash is 97 × 31 = 3007.
		int hash = codeHash * 31;
		String detail = this.responseDetail;
		int detailHash;
		if(detail == null) {
			detailHash = 0;
		} else {
			detailHash = detail.hashCode();
		}
		
		return hash + detailHash;
	}
	
	public String toString() {
		// Produces the text OnSet(rc=<code>, rd= and passes the detail and a closing parenthesis
		// to StringHelpers.appendTwoToBuilder.
		return StringHelpers.appendTwoToBuilder(new StringBuilder("OnSet(rc=").append(this.responseCode).append(", rd="), this.responseDetail, ")");
	}
}
