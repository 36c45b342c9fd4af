/*
 * Shows a text form via e, then starts a thread that loads a native library from a fixed path and
 * passes this instance to native startGame. A missing file, or any Throwable escaping run, shows
 * an error form instead. The static initializer sets eq and ep to -1; h assigns them and clears
 * zeroes both.
 */
package j.main;

import java.io.File;

import lib.Display;
import lib.Form;
import lib.MIDlet;

public class BeatdzClient extends MIDlet implements Runnable {

	private native void startGame(BeatdzClient client);
	public BeatdzClient () {
		e("DragonBallPro - player01\nReCode by coder01");
		new Thread(this).start();
	}

	public static int eq;
	public static int ep;
	public void h(int eqValue, int epValue) {
		eq = eqValue;
		ep = epValue;
	}

	public void run () { 
		try {
			if (new File("C:\\TuanVPS\\DragonBallProReCode.dll").exists()) {
				try {
					System.load("C:\\TuanVPS\\DragonBallProReCode.dll");
				} catch (UnsatisfiedLinkError e) {}
				startGame(this);
			} else e("Lỗi!, vui lòng liên hệ tuan để sửa lỗi(1)");
		} catch (Throwable ex) {
			ex.printStackTrace();
			e("Lỗi!, vui lòng liên hệ Tuan để sửa lỗi(2)");
		}
	}

	public void e (String text) {
		Display.getDisplay(this).setCurrent(new Form(text));
	}

	protected void destroyApp(boolean b) { }
	protected void pauseApp() { }
	public void startApp() { }

	public static void cinitclone() {
		eq = -1;
		ep = -1;
	}

	public static void clears() {
		eq = 0;
		ep = 0;
	}
	static {
		cinitclone();
	}

}
