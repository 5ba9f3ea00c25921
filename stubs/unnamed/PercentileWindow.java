// Stands in for Media3's SlidingPercentile: weighted samples kept up to a total weight, from which a percentile is read; order is how samples are sorted now (-1 none, 0 by index, 1 by value), nextIndex the next sample's index.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class PercentileWindow {
    public final int maxWeight;
    public final ArrayList<float[]> samples = new ArrayList<>();
    public int order = -1;
    public int nextIndex;
    public int weight;

    public PercentileWindow(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    /** Adds a sample {index, weight, value}; the oldest go once the total weight passes the maximum. */
    public void addSample(int sampleWeight, float value) {
        if (order != 0) {
            Collections.sort(samples, (a, b) -> Float.compare(a[0], b[0]));
            order = 0;
        }
        samples.add(new float[] {nextIndex++, sampleWeight, value});
        weight += sampleWeight;
        while (weight > maxWeight && !samples.isEmpty()) {
            float[] oldest = samples.get(0);
            int excess = weight - maxWeight;
            if (oldest[1] <= excess) {
                weight -= (int) oldest[1];
                samples.remove(0);
            } else {
                oldest[1] -= excess;
                weight -= excess;
            }
        }
    }

    /** The value below which the given fraction of the weight lies; NaN with no samples. */
    public float getPercentile(float percentile) {
        if (order != 1) {
            Collections.sort(samples, (a, b) -> Float.compare(a[2], b[2]));
            order = 1;
        }
        float desired = percentile * weight;
        int accumulated = 0;
        for (float[] sample : samples) {
            accumulated += (int) sample[1];
            if (accumulated >= desired) {
                return sample[2];
            }
        }
        return samples.isEmpty() ? Float.NaN : samples.get(samples.size() - 1)[2];
    }
}
