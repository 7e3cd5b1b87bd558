/*
 * Paints a black screen with an optional red progress bar, fixed text lines, the current date and
 * the weekday name in Indonesian. The constructor derives the layout once from the screen size and
 * stores the progress limit. startRefresh repaints and starts a RefreshThread given this canvas;
 * stopAndGetProgress clears that thread's running flag and returns the current progress, which
 * stays package-visible together with highlight.
 */
import java.util.Calendar;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class CalendarCanvas extends Canvas {

    /**
     * Null until startRefresh runs, which is why stopAndGetProgress checks it first.
     */
    private RefreshThread refresher;
    int highlight;

    private int screenWidth;
    private int screenHeight;
    private int unit, barX, barY;
    int progress;
    private int maxProgress;
    private int tick = 0;
    private int month;

    public CalendarCanvas(int max) {
        screenWidth = this.getWidth();
        screenHeight = this.getHeight();
        // For a 240x320 screen: unit 16, a bar 192 wide and 8 high, barX (240-48)/9 = 21, barY
        // (320-16)/2 = 152.
        unit = screenWidth / 15;
        barX = (screenWidth - (unit * 3)) / 9;
        barY = (screenHeight - unit) / 2;

        highlight = 0;
        progress = 0;
        maxProgress = max;
    }

    public final void startRefresh() {
        repaint();
        refresher = new RefreshThread(this);
        refresher.start();
    }

    public final int stopAndGetProgress() {
        if (refresher != null) {
            // Only clears the flag; it does not wait for the thread to end before progress is
            // read.
            refresher.running = false;
        }
        return progress;
    }

    public final void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, screenWidth, screenHeight);
        
        // A limit of zero or less skips the bar entirely, which also keeps the division below from
        // dividing by zero.
        if (maxProgress > 0) {
            g.setColor(50, 50, 50);             // dark gray
            // The dark frame extends one pixel past the bar on every side, hence the +2 on width
            // and height.
            g.fillRect(barX - 1, barY - 1, (unit << 1) * 6 + 2, (unit >> 1) + 2);
            g.setColor(91, 90, 90);             // gray
            g.fillRect(barX, barY, (unit << 1) * 6, unit >> 1);
            g.setColor(100, 0, 0);              // red
            // Raising the limit to progress-1 caps the red fill at the full bar width; the limit
            // only grows, so it stays positive.
            if (progress - 1 > maxProgress) {
                maxProgress = progress - 1;
            }
            // With a limit of 10 and progress 6 on a 192-wide bar, the fill is 192*5/10 = 96
            // pixels.
            int barWidth = (unit << 1) * 6 * (progress - 1) / maxProgress;
            g.fillRect(barX, barY, barWidth, unit >> 1);
        }

        // Each of the six passes reads the clock again through Calendar.getInstance and draws at
        // the same positions.
        for (int i = 0; i < 6; i++) {
            String jam = "i";
            String menit = ":";

            Calendar kalender;
            kalender = Calendar.getInstance();
           
            // Calendar.MONTH is zero-based, so adding 1 turns 0..11 into the displayed 1..12.
            if (kalender.get(Calendar.MONTH)>=0 && kalender.get(Calendar.MONTH)<=11) {
                month = kalender.get(Calendar.MONTH)+1;
            }
            
            if (kalender.get(Calendar.MONTH)==12){
                month=1;
            }
            
            if (i == highlight) {
                g.setColor(0, 0, 0);
            } else {
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_LARGE));
            }

            g.setColor(0, 0, 0);
              g.drawString("",  7, 7, Graphics.TOP | Graphics.LEFT);

            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE));
            g.setColor(80, 20, 10);
            g.drawString("MP-" + jam + "r" + "c", (screenWidth / 3) + 10, screenHeight / 5, Graphics.TOP | Graphics.LEFT);

            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
            g.setColor(50, 50, 1);
            g.drawString(menit + ":"+ " " +"*"+ menit +"Nova"+"By"+"Crest" +":"+ ":"+ "By", (screenWidth / 4) - 13, screenHeight / 3, Graphics.TOP | Graphics.LEFT);

            //---------------------------------------------------------------------------
            // menampilkan tanggal bulan
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            g.setColor(50, 50, 1);
            // Unlike the other text, the date sits at a fixed pixel position rather than one
            // scaled to the screen.
            g.drawString(kalender.get(Calendar.DAY_OF_MONTH) + " . " + month + " ." + kalender.get(Calendar.YEAR), 75, 200, Graphics.TOP | Graphics.LEFT);

          g.setColor(80, 20, 10);
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so exactly one branch
            // draws its day name at the shared position.
            if (kalender.get(Calendar.DAY_OF_WEEK) == 1) {
                g.drawString("Hari Minggu", screenWidth / 3 - 10, screenHeight / 10, Graphics.TOP | Graphics.LEFT);
            
            }if (kalender.get(Calendar.DAY_OF_WEEK) == 2) {
                g.drawString("Hari Senin", screenWidth / 3 - 10, screenHeight / 10, Graphics.TOP | Graphics.LEFT);
            
            } if (kalender.get(Calendar.DAY_OF_WEEK) == 3) {
                g.drawString("Hari Selasa", screenWidth / 3 - 10, screenHeight / 10, Graphics.TOP | Graphics.LEFT);
            
            } if (kalender.get(Calendar.DAY_OF_WEEK) == 4) {
                g.drawString("Hari Rabu", screenWidth / 3 - 10, screenHeight / 10, Graphics.TOP | Graphics.LEFT);
            
            } if (kalender.get(Calendar.DAY_OF_WEEK) == 5) {
                g.drawString("Hari Kamis", screenWidth / 3 - 10, screenHeight / 10, Graphics.TOP | Graphics.LEFT);
            
            } if (kalender.get(Calendar.DAY_OF_WEEK) == 6) {
                g.drawString("Hari Jum'at", screenWidth / 3 - 10, screenHeight / 10, Graphics.TOP | Graphics.LEFT);
            
            } if (kalender.get(Calendar.DAY_OF_WEEK) == 7) {
                g.drawString("Hari Sabtu", screenWidth / 3 - 10, screenHeight / 10, Graphics.TOP | Graphics.LEFT);
            }

        }

    }
}
