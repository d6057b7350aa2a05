/*
 * Helpers for assertion messages, digest parameters, theme attribute lookup and view scaling.
 * fitScale compares a target view's size with a reference view's on-screen size and merges the
 * width and height ratios through a FloatCombiner, such as a MultiCallback that picks the min or
 * max.
 */
package app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import app.anim.FloatCombiner;

import scale.ScaleResult;

import hashing.Digest;

import cryptoparams.DigestParams;

import org.bouncycastle.crypto.CryptoServicePurpose;

import text.StringUtils2;

public abstract class ViewUtils {
	public static String formatAssertionMessage(String message, Object expected, Object actual) {
		String prefix = "";
		// A non-empty message becomes a prefix followed by a space; null or "" leaves no prefix.
		if (message != null && !"".equals(message)) prefix = message.concat(" ");
		String expectedString = String.valueOf(expected);
		String actualString = String.valueOf(actual);
		// When both values print the same, such as Integer 1 and Long 1, class names are added to
		// tell them apart, giving "expected: java.lang.Integer<1> but was: java.lang.Long<1>".
		if (expectedString.equals(actualString)) {
			return com.google.android.gms.internal.clearcut.a_2.n(prefix, "expected: ")
					.append(describeObject(expected, expectedString))
					.append(" but was: ").append(describeObject(actual, actualString)).toString();
		}
		return prefix + "expected:<" + expectedString + "> but was:<" + actualString + ">";
	}

	public static String describeObject(Object object, String string) {
		String className = object == null ? "null" : object.getClass().getName();
		return StringUtils2.concat(className, "<", string, ">");
	}

	public static DigestParams createDigestParams(Digest digest, int key, CryptoServicePurpose purpose) {
		// getDigestSize is in bytes, so a 32-byte digest gives 128, half its bit length.
		int digestSize = digest.getDigestSize() * 4;
		return new DigestParams(digestSize, key, digest.getAlgorithmName(), purpose);
	}

	public static int getStyleResourceId(Context context, int attributeId) {
		int[] attrs = new int[] {
				attributeId
		};
		TypedArray ta = context.obtainStyledAttributes(android.R.style.Animation_Activity, attrs);
		// Returns -1 when the attribute has no resource in that style; the TypedArray is recycled
		// only after the read.
		int resId = ta.getResourceId(0, -1);
		ta.recycle();
		return resId;
	}

	public static ScaleResult fitScale(View targetView, View refView, FloatCombiner scaleCombiner, int rotationAngle) {
		// Any zero dimension returns a neutral scale of 1 and avoids dividing by zero.
		if (targetView.getWidth() == 0 || targetView.getHeight() == 0 || refView.getWidth() == 0 || refView.getHeight() == 0) {
			return new ScaleResult(1.0F);
		}

		int angle = (int) org.bouncycastle.pkix.util.a_2.b(rotationAngle, refView);
		float refWidth;
		float refHeight;
		// a quarter turn swaps the reference view's axes
		if (angle != 0 && angle != 180) {
			// Every angle other than 0 or 180 takes this swapped branch, not only 90 and 270.
			refWidth = refView.getHeight() * refView.getScaleY();
			refHeight = refView.getWidth() * refView.getScaleX();
		} else {
			refWidth = refView.getWidth() * refView.getScaleX();
			refHeight = refView.getHeight() * refView.getScaleY();
		}

		// For example, a 200x100 target and an unscaled 100x100 reference at angle 0 give ratios 2
		// and 1; a min combiner returns 1 and a max combiner returns 2.
		float combinedScale = scaleCombiner.apply((float) targetView.getWidth() / refWidth, (float) targetView.getHeight() / refHeight);
		return new ScaleResult(combinedScale);
	}
}
