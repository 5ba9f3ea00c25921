package unnamed;

import java.util.Objects;

/**
 * An OpenAI-compatible AI service the user added: its base URL, API key and model. presetId names
 * the preset it was made from ("custom" when none).
 */
@Sourced
public final class AiProvider {
    public final String id;
    public final String presetId;
    public final String name;
    public final String baseUrl;
    public final String apiKey;
    public final String model;
    /** Whether the provider can be called: see isComplete. */
    public final boolean enabled;

    public AiProvider(String id, String presetId, String name, String baseUrl, String apiKey, String model) {
        this.id = id;
        this.presetId = presetId;
        this.name = name;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.model = model;
        this.enabled = isComplete();
    }

    /** A base URL, an API key and a model are all filled in. */
    public final boolean isComplete() {
        return !StringUtil.isBlank(baseUrl) && !StringUtil.isBlank(apiKey) && !StringUtil.isBlank(model);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiProvider)) {
            return false;
        }
        AiProvider that = (AiProvider) other;
        return Objects.equals(id, that.id) && Objects.equals(presetId, that.presetId) && Objects.equals(name, that.name)
                && Objects.equals(baseUrl, that.baseUrl) && Objects.equals(apiKey, that.apiKey) && Objects.equals(model, that.model);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, presetId, name, baseUrl, apiKey, model);
    }

    @Override
    public String toString() {
        return "AiProvider(id=" + id + ", presetId=" + presetId + ", name=" + name + ", baseUrl=" + baseUrl + ", model=" + model + ")";
    }
}
