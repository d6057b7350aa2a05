/*
 * A Runnable whose run does nothing and whose toString returns "EmptyRunnable".
 */
package util.noop;

public final class EmptyRunnable implements Runnable {
	@Override
	public void run() {
	}

	@Override
	public String toString() {
		return "EmptyRunnable";
	}
}
