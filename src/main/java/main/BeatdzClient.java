/*
 * Shows a text screen, then on a background thread loads a native library from a fixed disk path
 * and passes this object to a native entry point; if the file is missing or anything throws, an
 * error form replaces that screen. The two static ints start at -1, and h sets them or clears
 * zeroes them.
 */
package main;

import java.io.File;

import lib.Display;
import lib.Form;
import lib.MIDlet;

public class BeatdzClient extends MIDlet implements Runnable {

	public static int eq;
	public static int ep;

	// Implemented in the native library loaded by run()
	private native void startGame(BeatdzClient client);

	public BeatdzClient() {
		showMessage("DragonBallPro - 99nightowl\nReCode by Quillon");
		// Loading runs on its own thread, so the constructor returns once the first form is shown.
		new Thread(this).start();
	}

	public void run() {
		try {
			if (new File("C:\\TavoVPS\\DragonBallProReCode.dll").exists()) {
				try {
					System.load("C:\\TavoVPS\\DragonBallProReCode.dll");
				} catch (UnsatisfiedLinkError e) {
				}
				startGame(this);
			} else {
				showMessage("Lỗi!, vui lòng liên hệ tavo để sửa lỗi(1)");
			}

		} catch (Throwable ex) {
			ex.printStackTrace();
			showMessage("Lỗi!, vui lòng liên hệ Tavo để sửa lỗi(2)");
		}
	}

	public void showMessage(String message) {
		// Each call replaces whatever screen is current with a new form.
		Display.getDisplay(this).setCurrent(new Form(message));
	}

	public void startApp() {

	}

	
	public void h(int eqValue, int epValue) {
		eq = eqValue;
		ep = epValue;
	}

	protected void pauseApp() {

	}

	protected void destroyApp(boolean unconditional) {

	}

	static {
		// Runs once when the class loads, before any instance exists, so both fields read -1 until
		// h or clears runs.
		cinitclone();
	}

	public static void cinitclone() {
		eq = -1;
		ep = -1;
	}

	public static void clears() {
		eq = 0;
		ep = 0;
	}

}
