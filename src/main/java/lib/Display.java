package lib;

import javax.microedition.lcdui.Displayable;

public class Display
{
  /**
   * Set on every getDisplay call, so a MIDlet started later replaces the earlier one.
   */
  public static javax.microedition.lcdui.Display d;
  public static MIDlet mc;
  
  /**
   * Each call returns a new wrapper, but every wrapper writes to the same static display.
   */
  public static Display getDisplay(MIDlet midlet)
  {
    mc = midlet;
    d = javax.microedition.lcdui.Display.getDisplay(midlet);
    return new Display();
  }
  
  /**
   * d is null until getDisplay has run at least once.
   */
  public void setCurrent(Displayable displayable)
  {
    d.setCurrent(displayable);
  }
}
