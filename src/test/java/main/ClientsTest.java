/*
 * Starts each client MIDlet in the emulator and checks which error form it ends on. The outcome
 * depends on whether a library file exists at a fixed path. Each client is paired with its
 * expected form title. Detection goes through the static Display fields, which every getDisplay
 * call overwrites.
 */
package main;

import static org.junit.Assert.assertSame;

import java.io.File;

import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.Emulator;
import lib.Form;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ClientsTest
{
  private static final String[][] CLIENTS = {
    { "main.BeatdzClient", "Lỗi!, vui lòng liên hệ tavo để sửa lỗi(1)" },
    { "b.main.BeatdzClient", "Lỗi!, vui lòng liên hệ linh để sửa lỗi(1)" },
    { "c.main.BeatdzClient", "Lỗi!, vui lòng liên hệ linh để sửa lỗi(1)" },
    { "d.main.BeatdzClient", "Lỗi!, vui lòng liên hệ linh để sửa lỗi(1)" },
    { "e.main.BeatdzClient", "Lỗi!, vui lòng liên hệ linh để sửa lỗi(1)" },
    { "f.main.BeatdzClient", "Lỗi!, vui lòng liên hệ linh để sửa lỗi(1)" },
    { "g.main.BeatdzClient", "Lỗi!, vui lòng liên hệ linh để sửa lỗi(1)" },
    { "h.main.BeatdzClient", "Lỗi!, vui lòng liên hệ linh để sửa lỗi(1)" },
    { "i.main.BeatdzClient", "Lỗi!, vui lòng liên hệ linh để sửa lỗi(1)" },
    { "j.main.BeatdzClient", "Lỗi!, vui lòng liên hệ tuan để sửa lỗi(1)" },
  };
  
  private static boolean showsForm(String title)
  {
    // Display.d stays null until some MIDlet has called getDisplay.
    Displayable current = Display.d == null ? null : Display.d.getCurrent();
    return current instanceof Form && title.equals(current.getTitle());
  }
  
  /** With no game library at the clients' path, each client ends on its own error (1) form. */
  @Test
  public void eachClientShowsItsErrorWithoutTheLibrary()
    throws Exception
  {
    for (final String[] client : CLIENTS)
    {
      Emulator.start(client[0]);
      // Matching the class name stops the previous client's form, which may have the same title,
      // from satisfying the wait. Display.mc changes only when the new client calls getDisplay.
      Emulator.waitFor(client[0] + " error (1) form", () -> Display.mc != null
        && Display.mc.getClass().getName().equals(client[0]) && showsForm(client[1]));
      assertSame(MIDletBridge.getCurrentMIDlet(), Display.mc);
    }
  }
  
  /** A library file that does not load leaves the client on its error (2) form. */
  @Test
  public void aLibraryThatFailsShowsError2()
    throws Exception
  {
    File library = new File("C:\\TavoVPS\\DragonBallProReCode.dll");
    // An empty file here stands for a library that exists but cannot load.
    library.createNewFile();
    try
    {
      Emulator.start("main.BeatdzClient");
      Emulator.waitFor("main.BeatdzClient error (2) form",
        () -> showsForm("Lỗi!, vui lòng liên hệ Tavo để sửa lỗi(2)"));
    }
    finally
    {
      // Deleted afterwards so the other test still finds no library.
      library.delete();
    }
  }
}
