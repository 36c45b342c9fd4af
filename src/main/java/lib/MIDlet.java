package lib;

import javax.microedition.lcdui.CommandListener;

public abstract class MIDlet
  extends javax.microedition.midlet.MIDlet
{
  public abstract void h(int eq, int ep);
  
  /**
   * Run by the "Menu MrKhoa" command.
   */
  public void pause()
  {
    // pauseApp runs before notifyPaused, so the MIDlet's own pause work happens before the
    // platform marks it paused.
    pauseApp();
    notifyPaused();
  }
  
  /**
   * Shows the error over the current screen, which comes back once the alert is dismissed.
   */
  public void showError(Throwable error, CommandListener listener)
  {
    // The text is error.toString(), which holds the exception class name and its message.
    Alert alert = new Alert("Error", error.toString(), null, AlertType.ERROR);
    Display.d.setCurrent(alert, Display.d.getCurrent());
  }
}
