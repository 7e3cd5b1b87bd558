/*
 * Runs CalendarMIDlet in a headless MicroEmulator phone started once for the class, then checks
 * that the refresh stops, that paint writes the day name and date, and the progress bar's pixel
 * colours.
 */
import static org.junit.Assert.*;

import java.util.Calendar;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class CalendarCanvasTest {

    @BeforeClass
    public static void startPhone() {
        // Set before the emulator launches so it needs no window; the arguments pick the large
        // device and load CalendarMIDlet through the system class loader.
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"-d", "org/microemu/device/large/device.xml",
                "--appclassloader", "system", "CalendarMIDlet"});
    }

    @Test
    public void midletRefreshesUntilStopped() throws Exception {
        CalendarCanvas canvas = null;
        // Polls up to 50 times, 100 ms apart, until the displayed canvas reaches progress 3.
        for (int i = 0; i < 50 && (canvas == null || canvas.progress < 3); i++) {
            Thread.sleep(100);
            canvas = (CalendarCanvas) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
        }
        assertTrue(canvas.progress >= 3);
        int progress = canvas.stopAndGetProgress();
        // Three refresh periods pass, so unchanged progress shows the thread has stopped.
        Thread.sleep(300);
        assertEquals(progress, canvas.progress);
    }

    @Test
    public void paintDrawsDayNameAndDate() {
        final StringBuilder drawn = new StringBuilder();
        // Records each drawString text on its own line and ignores colour, font and fill calls.
        new CalendarCanvas(10).paint(new Graphics() {
            public void drawString(String text, int x, int y, int anchor) {
                drawn.append(text).append('\n');
            }
            public void setColor(int red, int green, int blue) {}
            public void setFont(Font font) {}
            public void fillRect(int x, int y, int width, int height) {}
        });
        Calendar now = Calendar.getInstance();
        // Indexed by DAY_OF_WEEK minus 1, since Sunday is 1.
        String[] days = {"Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jum'at", "Sabtu"};
        assertTrue(drawn.indexOf("Hari " + days[now.get(Calendar.DAY_OF_WEEK) - 1] + "\n") >= 0);
        // MONTH is zero-based, hence the plus 1; the spacing must match exactly, with no space
        // after the last dot.
        assertTrue(drawn.indexOf(now.get(Calendar.DAY_OF_MONTH) + " . " + (now.get(Calendar.MONTH) + 1)
                + " ." + now.get(Calendar.YEAR) + "\n") >= 0);
    }

    @Test
    public void stopBeforeStartReturnsProgress() {
        CalendarCanvas canvas = new CalendarCanvas(10);
        // Set directly, with no refresh thread ever started.
        canvas.progress = 4;
        assertEquals(4, canvas.stopAndGetProgress());
    }

    /** Colours of the row through the middle of the bar (a 240 x 266 canvas: it starts at 21, 125), x = 19 to 214. */
    private static int[] barRow(int max, int progress) {
        CalendarCanvas canvas = new CalendarCanvas(max);
        canvas.progress = progress;
        Image image = Image.createImage(240, 320);
        canvas.paint(image.getGraphics());
        int[] row = new int[196];
        image.getRGB(row, 0, 196, 19, 129, 196, 1);
        for (int i = 0; i < row.length; i++) {
            // Drops alpha so pixels compare as plain RGB.
            row[i] &= 0xFFFFFF;
        }
        return row;
    }

    @Test
    public void barFillsRedOverGreyTrackWithinBorder() {
        int border = 0x323232, grey = 0x5B5A5A, red = 0x640000;
        // Expects pixel 0 outside the bar, 1 border, 2 to 97 red, 98 to 193 grey track, and 194
        // border.
        int[] row = barRow(10, 6);
        assertEquals(0, row[0]);
        assertEquals(border, row[1]);
        assertEquals(red, row[2]);
        assertEquals(red, row[2 + 95]);
        assertEquals(grey, row[2 + 96]);
        assertEquals(grey, row[2 + 191]);
        assertEquals(border, row[194]);
        // Progress past max still ends the red at the last track pixel, with the border intact.
        row = barRow(10, 50);
        assertEquals(red, row[2 + 191]);
        assertEquals(border, row[194]);
        // With max 0, pixels 1 and 2 stay at 0.
        row = barRow(0, 6);
        assertEquals(0, row[1]);
        assertEquals(0, row[2]);
    }
}
