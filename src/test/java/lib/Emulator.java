package lib;

import java.util.concurrent.Callable;

import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * Starts MIDlets in MicroEmulator's headless mode, inside the test JVM, and waits for what they do on
 * the emulator's threads.
 */
public class Emulator
{
  public static void start(String midletClass)
  {
    // The system class loader lets the test and the MIDlet share the same lib statics, such as
    // Display.mc.
    Headless.main(new String[] { "--usesystemclassloader", midletClass });
  }
  
  public static void waitFor(String what, Callable<Boolean> condition)
    throws Exception
  {
    // Polls every 20 ms for up to 10 seconds. The condition is always checked at least once.
    long end = System.currentTimeMillis() + 10000;
    while (!condition.call())
    {
      assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
      Thread.sleep(20);
    }
  }
}
