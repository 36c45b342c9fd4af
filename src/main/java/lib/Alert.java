package lib;

import javax.microedition.lcdui.Image;

public class Alert
  extends javax.microedition.lcdui.Alert
{
  /**
   * Set by the four-argument constructor and by setType.
   */
  private AlertType type;
  
  public Alert(String title)
  {
    super(title);
  }
  
  public Alert(String title, String text, Image image, AlertType alertType)
  {
    super(title, text, image, alertType.platformType);
    this.type = alertType;
  }
  
  public void setType(AlertType alertType)
  {
    this.type = alertType;
    super.setType(alertType.platformType);
  }
  
  /**
   * Returns the type last given by the constructor or setType.
   */
  public AlertType geTType()
  {
    return this.type;
  }
}
