/*
 * Wraps each platform alert type in a lib-level constant, so lib.Alert can hand the wrapped
 * platformType to its platform superclass.
 */
package lib;

public class AlertType
{
  javax.microedition.lcdui.AlertType platformType;
  
  protected AlertType() {}
  
  private AlertType(javax.microedition.lcdui.AlertType alertType)
  {
    this.platformType = alertType;
  }
  
  /**
   * Plays the wrapped platform type's sound on Display.d; the display parameter is not read.
   */
  public boolean playSound(Display display)
  {
    return this.platformType.playSound(Display.d);
  }
  
  public static final AlertType WARNING = new AlertType(javax.microedition.lcdui.AlertType.WARNING);
  public static final AlertType ERROR = new AlertType(javax.microedition.lcdui.AlertType.ERROR);
  public static final AlertType ALARM = new AlertType(javax.microedition.lcdui.AlertType.ALARM);
  public static final AlertType CONFIRMATION = new AlertType(javax.microedition.lcdui.AlertType.CONFIRMATION);
  public static final AlertType INFO = new AlertType(javax.microedition.lcdui.AlertType.INFO);
}
