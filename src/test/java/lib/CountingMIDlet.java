package lib;

/**
 * Stands in for the game's MIDlet in the lib tests: it takes the display as the game does and counts
 * its pauses.
 */
public class CountingMIDlet
  extends MIDlet
{
  int pauses;
  
  public void h(int eq, int ep) {}
  
  protected void startApp()
  {
    // This sets Display.mc and Display.d, which LibTest checks and then uses.
    Display.getDisplay(this);
  }
  
  protected void pauseApp()
  {
    // Counts every pauseApp call, including the ones made through MIDlet.pause.
    pauses++;
  }
  
  protected void destroyApp(boolean unconditional) {}
}
