/**
 * Every 100 ms until running turns false, increments the canvas's progress, cycles its highlight
 * through 0 to 5 and requests a repaint.
 */
public class RefreshThread extends Thread {

    private final CalendarCanvas canvas;
    volatile boolean running = true;

    public RefreshThread(CalendarCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        while (running) {
            canvas.progress++;
            canvas.highlight = (canvas.highlight + 1) % 6;
            canvas.repaint();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt also ends the loop.
                return;
            }
        }
    }
}
