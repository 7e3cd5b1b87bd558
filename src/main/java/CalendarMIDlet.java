/*
 * Shows one CalendarCanvas and starts its refresh when the MIDlet starts; pausing or destroying
 * stops the refresh and ignores the returned progress.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class CalendarMIDlet extends MIDlet {

    private final CalendarCanvas canvas = new CalendarCanvas(100);

    protected void startApp() {
        Display.getDisplay(this).setCurrent(canvas);
        canvas.startRefresh();
    }

    protected void pauseApp() {
        canvas.stopAndGetProgress();
    }

    protected void destroyApp(boolean unconditional) {
        canvas.stopAndGetProgress();
    }
}
