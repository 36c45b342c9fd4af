package lib;

import javax.microedition.lcdui.Image;

public class Alert
  extends javax.microedition.lcdui.Alert
{
  /**
   * Set only by setType; the four-argument constructor leaves it null.
   */
  private AlertType type;
  
  public Alert(String title)
  {
    super(title);
  }
  
  public Alert(String title, String text, Image image, AlertType alertType)
  {
    super(title, text, image, alertType.platformType);
  }
  
  public void setType(AlertType alertType)
  {
    this.type = alertType;
    super.setType(alertType.platformType);
  }
  
  /**
   * Returns only what setType stored.
   */
  public AlertType geTType()
  {
    return this.type;
  }
}
