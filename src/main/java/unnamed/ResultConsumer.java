/*
 * Callback receiving a BaseSource together with its Timeline4 details.
 */
package unnamed;

public interface ResultConsumer {
    void accept(BaseSource timeline, Timeline4 details);
}
