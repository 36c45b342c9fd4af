/*
 * Drives the lib wrappers against a running emulator. One CountingMIDlet is started once for the
 * whole class. Every test reads or drives the display through the static Display fields and a
 * DisplayAccess handle. The show helper blocks until the emulator reports a screen as current,
 * because display changes are not yet visible when setCurrent returns.
 */
package lib;

import static org.junit.Assert.*;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;

import javax.microedition.io.Connection;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

public class LibTest
{
  private static CountingMIDlet midlet;
  private static DisplayAccess access;
  
  @BeforeClass
  public static void startMIDlet()
  {
    Emulator.start("lib.CountingMIDlet");
    // The emulator creates the MIDlet itself, so the instance is fetched back from the bridge. The
    // assertSame expects startApp to have already registered it through Display.getDisplay.
    midlet = (CountingMIDlet) MIDletBridge.getCurrentMIDlet();
    assertSame(midlet, Display.mc);
    access = MIDletBridge.getMIDletAccess().getDisplayAccess();
  }
  
  private static void show(final Displayable screen)
    throws Exception
  {
    new Display().setCurrent(screen);
    Emulator.waitFor("the screen to show", () -> Display.d.getCurrent() == screen);
  }
  
  @Test
  public void formAndListRouteCommands()
    throws Exception
  {
    Command go = new Command("Go", Command.OK, 1);
    for (final Displayable screen : new Displayable[] { new Form("form"), new List("list", List.IMPLICIT) })
    {
      final ArrayList<Object> seen = new ArrayList<Object>();
      screen.addCommand(go);
      screen.setCommandListener((command, displayable) -> { seen.add(command); seen.add(displayable); });
      show(screen);
      // commandAction stands in for a user pressing the command, and the listener records both the
      // command and the screen it came from.
      access.commandAction(go, screen);
      assertEquals(Arrays.asList(go, screen), seen);
      
      int pauses = midlet.pauses;
      // The menu command must pause the MIDlet without reaching the screen's listener. So seen
      // stays at two entries and the pause count rises by exactly one.
      access.commandAction(Listener.MENU, screen);
      assertEquals(2, seen.size());
      assertEquals(pauses + 1, midlet.pauses);
      
      screen.setCommandListener((command, displayable) -> { throw new IllegalStateException("broken " + screen.getTitle()); });
      access.commandAction(go, screen);
      // A listener that throws is expected to surface as an error Alert. The wait is needed
      // because the alert may not be current yet when commandAction returns.
      Emulator.waitFor("the error alert", () -> Display.d.getCurrent() instanceof Alert);
      Alert alert = (Alert) Display.d.getCurrent();
      assertSame(AlertType.ERROR, alert.geTType());
      assertTrue(alert.getString(), alert.getString().contains("broken " + screen.getTitle()));
    }
  }
  
  @Test
  public void alertKeepsItsType()
  {
    Alert alert = new Alert("t", "x", null, AlertType.ERROR);
    // geTType returns the lib AlertType and getType returns the platform one, and both must follow
    // setType.
    assertSame(AlertType.ERROR, alert.geTType());
    assertSame(javax.microedition.lcdui.AlertType.ERROR, alert.getType());
    alert.setType(AlertType.WARNING);
    assertSame(AlertType.WARNING, alert.geTType());
    assertSame(javax.microedition.lcdui.AlertType.WARNING, alert.getType());
  }
  
  @Test
  public void gameCanvasPaintsItsBuffer()
    throws Exception
  {
    GameCanvas canvas = new GameCanvas(false)
    {
      {
        Graphics graphics = getGraphics();
        graphics.setColor(0xFF0000);
        graphics.fillRect(10, 10, 20, 20);
        flushGraphics();
      }
    };
    show(canvas);
    Image image = Image.createImage(canvas.getWidth(), canvas.getHeight());
    access.paint(image.getGraphics());
    int[] inside = new int[1], outside = new int[1];
    // Samples (15,15), inside the 20x20 square at (10,10), and (5,5), outside it. The mask drops
    // the alpha byte, so red reads 0xFF0000 and the untouched background is expected to be white.
    image.getRGB(inside, 0, 1, 15, 15, 1, 1);
    image.getRGB(outside, 0, 1, 5, 5, 1, 1);
    assertEquals(0xFF0000, inside[0] & 0xFFFFFF);
    assertEquals(0xFFFFFF, outside[0] & 0xFFFFFF);
  }
  
  @Test
  public void connectorRewritesThroughUrlMap()
    throws Exception
  {
    ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
    server.setSoTimeout(5000);
    String port = ":" + server.getLocalPort();
    Connector.UrlMap.put("socket://exact.host:1", "socket://127.0.0.1" + port);
    Connector.UrlMap.put("socket://prefix.host:*", "socket://127.0.0.1:*");
    Connector.UrlMap.put("*socket://part.host*", "*socket://127.0.0.1*");
    try
    {
      for (String url : new String[] { "socket://exact.host:1", "socket://prefix.host" + port, "socket://part.host" + port, "socket://127.0.0.1" + port })
      {
        Connection connection = Connector.open(url);
        // accept proves each URL reached the local server, including the last, unmapped one.
        // Otherwise the 5 second timeout fails the test.
        server.accept().close();
        connection.close();
      }
    }
    finally
    {
      // UrlMap is static, so it is cleared to keep these entries out of other tests.
      Connector.UrlMap.clear();
      server.close();
    }
  }
}
