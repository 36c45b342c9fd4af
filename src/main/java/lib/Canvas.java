/*
 * Sends the platform's paint callback to the abstract PAINT method, which subclasses implement.
 */
package lib;

import javax.microedition.lcdui.Graphics;

public abstract class Canvas
  extends javax.microedition.lcdui.Canvas
{
  protected void paint(Graphics graphics)
  {
    PAINT(graphics);
  }
  
  public abstract void PAINT(Graphics graphics);
}
