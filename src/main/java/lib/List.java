/*
 * Like lib.Form, adds the MENU command at construction and installs a private Listener as the
 * platform listener, so setCommandListener only chooses where non-menu commands are forwarded.
 */
package lib;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

public class List
  extends javax.microedition.lcdui.List
{
  public void setCommandListener(CommandListener commandListener)
  {
    this.listener.setCommandListener(commandListener);
  }
  
  public List(String title, int listType)
  {
    super(title, listType);
    init();
  }
  
  private void init()
  {
    addCommand(Listener.MENU);
    super.setCommandListener(this.listener = new Listener());
  }
  
  public List(String title, int listType, String[] elements, Image[] images)
  {
    super(title, listType, elements, images);
    init();
  }
  
  private Listener listener;
}
