/*
 * Gives subclasses one static off-screen image, created once at full-screen size, to draw into
 * through getGraphics. PAINT copies that image to the given graphics at the origin, and
 * flushGraphics only requests a repaint, so all instances share one buffer.
 */
package lib;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class GameCanvas
  extends Canvas
{
  private static Image buffer;
  
  protected GameCanvas(boolean suppressKeyEvents)
  {
    if (buffer == null)
    {
      super.setFullScreenMode(true);
      buffer = Image.createImage(super.getWidth(), super.getHeight());
      super.setFullScreenMode(false);
    }
  }
  
  public void flushGraphics()
  {
    repaint();
  }
  
  public void flushGraphics(int x, int y, int width, int height)
  {
    repaint(x, y, width, height);
  }
  
  protected Graphics getGraphics()
  {
    return buffer.getGraphics();
  }
  
  public int getKeyStates()
  {
    return 0;
  }
  
  public void PAINT(Graphics graphics)
  {
    try
    {
      graphics.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
    }
    catch (Throwable ignored) {}
  }
}
