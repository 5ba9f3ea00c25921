// Stands in for kotlinx's Semaphore under the app's renamed name ImageJob.
package unnamed;

public class ImageJob extends q06 {

    public ImageJob(int permits) {
        super(permits);
    }
}
