// Stands in for what Coil's EventListener is told runs a stage of a request: the Decoder (v81) that decodes its bytes.
package unnamed;

public interface StageHandler {
}
