package c.main;

import java.io.File;

import lib.Display;
import lib.Form;
import lib.MIDlet;

public class BeatdzClient extends MIDlet implements Runnable {

    // last values passed to h(): eq gets the first, ep the second
    public static int ep, eq;

    static {
        // Starts both at -1, so "never set" differs from the 0 that clears() writes.
        cinitclone();
    }

    private native void startGame(BeatdzClient client);

    public BeatdzClient() {
        e("DragonBallPro - player01\nReCode by dev02");
        // Runs the load and native call off the constructor, which returns with the message form
        // shown.
        new Thread(this).start();
    }

    @Override
    public void run() {
        try {
            if (new File("C:\\LinhVPS\\DragonBallProReCode.dll").exists()) {
                try {
                    System.load("C:\\LinhVPS\\DragonBallProReCode.dll");
                } catch (UnsatisfiedLinkError ulr) {
                    // a failed load shows up when startGame is called
                }
                // A failed load makes this throw UnsatisfiedLinkError, which the handler below shows
                // as the error (2) form.
                startGame(this);
            } else {
                e("Lỗi!, vui lòng liên hệ linh để sửa lỗi(1)");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            e("Lỗi!, vui lòng liên hệ Linh để sửa lỗi(2)");
        }
    }

    public void e(String message) {
        Display.getDisplay(this).setCurrent(new Form(message));
    }

    @Override
    public void startApp() {

    }

    @Override
    public void h(int eqValue, int epValue) {
        eq = eqValue;
        ep = epValue;
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    protected void destroyApp(boolean b) {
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
