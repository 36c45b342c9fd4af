/*
 * Extends the platform form so every instance carries the MENU command and routes commands through
 * its own Listener; setCommandListener sets that Listener's target instead of replacing it.
 */
package lib;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Item;

public class Form
  extends javax.microedition.lcdui.Form
{
  public void setCommandListener(CommandListener commandListener)
  {
    this.listener.setCommandListener(commandListener);
  }
  
  private void init()
  {
    addCommand(Listener.MENU);
    super.setCommandListener(this.listener = new Listener());
  }
  
  public Form(String title)
  {
    super(title);
    init();
  }
  
  public Form(String title, Item[] items)
  {
    super(title, items);
    init();
  }
  
  private Listener listener;
}
