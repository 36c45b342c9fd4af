/*
 * Handles the MENU command itself by calling Display.mc.pause, and forwards any other command to
 * the listener set by setCommandListener. A Throwable thrown there goes to Display.mc.showError
 * with the target, and with no target set, other commands are dropped.
 */
package lib;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class Listener
  implements CommandListener
{
  public static final Command MENU = new Command("Menu MrKhoa", Command.EXIT, 8);
  private CommandListener target;
  
  public void commandAction(Command command, Displayable displayable)
  {
    if (command == MENU)
    {
      Display.mc.pause();
    }
    else if (target != null) {
      try
      {
        target.commandAction(command, displayable);
      }
      catch (Throwable error)
      {
        Display.mc.showError(error, target);
      }
    }
  }
  
  public void setCommandListener(CommandListener commandListener)
  {
    target = commandListener;
  }
}
