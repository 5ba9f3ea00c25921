/*
 * Takes settings edits for media-related services as JSON objects, routes each by a
 * case-insensitive service id to the store that owns it, and also queues free-text search
 * requests. TMDB and danmaku edits are folded into the common PlayerState through
 * repository.applyCommonEdit. WebDAV and MoviePilot edits are handed to their services as drafts
 * or forms, and AI provider lists are written to aiSettingsStore. Across these cases a stored
 * secret (TMDB token, danmaku app secret, AI API key) survives a request that omits it only while
 * the endpoint it belongs to is unchanged, and an explicit clear flag blanks it. Rejected input
 * mostly shows a localized message and returns null, while an unknown service id throws
 * ApiErrorException.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class MediaServiceSettingsController {
    public final ConfigRepository repository;
    public final WebDavSyncManager webDavService;
    public final MoviePilotSubscriptionStore moviePilotService;
    public final CompositeStore aiSettingsStore;
    /**
     * Holds at most one pending search request and starts empty; submitSearch only fills it when
     * it is null.
     */
    public final StateFlowFactory searchRequests = MediaUiUtils2.wrapNullable(null);
    /**
     * Read-only state view over searchRequests for observers.
     */
    public final StateFlowHolder searchRequestState = ComposeHelpers4.toStateHolder(this.searchRequests);
    /**
     * Last id handed out by submitSearch; it is only changed inside that synchronized method, so
     * ids increase by one per accepted call.
     */
    public long searchRequestId;

    public MediaServiceSettingsController(
        ConfigRepository repository,
        WebDavSyncManager webDavService,
        MoviePilotSubscriptionStore moviePilotService,
        CompositeStore aiSettingsStore
    ) {
        this.repository = repository;
        this.webDavService = webDavService;
        this.moviePilotService = moviePilotService;
        this.aiSettingsStore = aiSettingsStore;
    }

    /**
     * Synchronized so the id increment and the publish happen together for concurrent callers.
     * Because compareAndSet only succeeds on null, a request submitted while another is still
     * pending is not stored, but the id counter has still advanced.
     */
    public final synchronized void submitSearch(String text, boolean supportsAdultContent) {
        String query = StringUtil.trim(text).toString();
        // Length is measured after trimming, so "  ab " passes as "ab" (2 chars), while a
        // whitespace-only string becomes empty and throws.
        if (query.length() <= 0 || query.length() > 512) {
            throw new IllegalArgumentException(
                AppUtils.getLocalizedString("搜索文本应为 1～512 字符", "Search text must be 1–512 characters").toString()
            );
        }
        // Pre-increment, so the first accepted request gets id 1.
        long requestId = ++this.searchRequestId;
        this.searchRequests.compareAndSet(null, new SearchRequest(requestId, query, supportsAdultContent));
    }

    /**
     * Runs in coroutine style through the continuation. It returns Unit when done, whatever the
     * delegated suspending call returns (possibly COROUTINE_SUSPENDED), or null when validation
     * rejects the edit. Locale.ROOT lower-casing makes "TMDB" and "tmdb" match on any device
     * locale.
     */
    public final Object applyServiceConfig(String serviceId, JsonObject config, Continuation<? super Unit> continuation) throws ApiErrorException {
        switch (serviceId.toLowerCase(Locale.ROOT)) {
            case "tmdb": {
                // Snapshot used only to fill in omitted fields and to detect a changed API URL;
                // the write below edits whatever state is current at apply time.
                PlayerState settings = (PlayerState) this.repository.getCommonConfig().getValue();
                // An omitted "api" keeps the stored URL, and both the given and the fallback URL
                // pass through normalizeUrl.
                String requestedApiUrl = AppUtils.getStringValueOrNull(config, "api");
                if (requestedApiUrl == null) {
                    requestedApiUrl = settings.tmdbApiUrl;
                }
                String apiUrl = UrlUtils.normalizeUrl(requestedApiUrl);
                String requestedImageUrl = AppUtils.getStringValueOrNull(config, "image");
                if (requestedImageUrl == null) {
                    requestedImageUrl = settings.tmdbImageUrl;
                }
                String imageUrl = UrlUtils.normalizeUrl(requestedImageUrl);
                String token;
                // Token choice order: clearToken gives an empty token; otherwise an explicit
                // "token" wins; otherwise the stored token is kept only when the normalized API
                // URL equals the stored one, and becomes empty when it does not.
                if (AppUtils.getBooleanFlag(config, "clearToken")) {
                    token = "";
                } else {
                    String explicitToken = AppUtils.getStringValueOrNull(config, "token");
                    token = explicitToken != null
                        ? explicitToken
                        : (MediaDetailsKt.nullSafeEquals(apiUrl, settings.tmdbApiUrl) ? settings.tmdbToken : "");
                }
                // Rejects a URL change that would otherwise drop an existing token silently.
                // Example: stored URL A with token T, request sets URL B with no "token" and no
                // clearToken, so the edit is refused instead of saving B with an empty token.
                if (!MediaDetailsKt.nullSafeEquals(apiUrl, settings.tmdbApiUrl) && settings.tmdbToken.length() != 0
                    && !AppUtils.getBooleanFlag(config, "clearToken")
                    && AppUtils.getStringValueOrNull(config, "token") == null) {
                    Logger2.log(AppUtils.getLocalizedString(
                        "更换 TMDB API 地址时请重新填写或明确清空 Token",
                        "When changing the TMDB API URL, enter the token again or clear it explicitly"
                    ));
                    return null;
                }
                // Copied to a local so the edit lambda can capture it.
                String tmdbToken = token;
                // The copy is made from the current state passed into the lambda, not from the
                // snapshot read above.
                return this.repository.applyCommonEdit(current -> PlayerState.copy((PlayerState) current, false, false,
                    apiUrl, tmdbToken, imageUrl, false, null, null, null, null, 0x3e3), continuation);
            }
            case "danmaku": {
                // Stored sources live in the extras map under "danmaku_sources"; a value that is
                // missing or not a JSON array counts as having no stored sources.
                Object rawExistingSources = ((PlayerState) this.repository.getCommonConfig().getValue())
                    .extras.get("danmaku_sources");
                JsonArray existingSources = rawExistingSources instanceof JsonArray ? (JsonArray) rawExistingSources : null;
                List<DanmakuSource> parsedSources = existingSources != null
                    ? (List<DanmakuSource>) JsonDefaults.json.decodeFromJsonElement(
                        new SerializerWrapper(DanmakuSource.Companion.serializer(), 0), existingSources)
                    : null;
                Iterable<DanmakuSource> existingSourceList = parsedSources;
                if (existingSourceList == null) {
                    existingSourceList = EmptyList.INSTANCE;
                }
                // The requested list replaces the stored one entirely, so a stored source that is
                // absent from the request is removed.
                Iterable<JsonElement> requestedSources = AppUtils.getListValue(config, "sources");
                List<DanmakuSource> sources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(requestedSources, 10));
                for (JsonElement item : requestedSources) {
                    JsonObject source = AppUtils.asJsonObject(item);
                    String sourceId = AppUtils.getStringValueOrNull(source, "id");
                    // A source without an id aborts the whole edit with a toast before anything is
                    // saved.
                    if (sourceId == null) {
                        ToastUtils.show(AppUtils.getLocalizedString("弹幕源缺少身份", "The danmaku source has no identity"));
                        return null;
                    }
                    // Finds the stored source with the same id; only that entry can donate its
                    // secret.
                    DanmakuSource existing = null;
                    for (DanmakuSource candidate : existingSourceList) {
                        if (MediaDetailsKt.nullSafeEquals(candidate.id, sourceId)) {
                            existing = candidate;
                            break;
                        }
                    }
                    String name = AppUtils.getStringValueOrNull(source, "name");
                    if (name == null) {
                        name = "";
                    }
                    String requestedBaseUrl = AppUtils.getStringValueOrNull(source, "baseUrl");
                    if (requestedBaseUrl == null) {
                        requestedBaseUrl = "";
                    }
                    String baseUrl = UrlUtils.normalizeUrl(requestedBaseUrl);
                    String appId = AppUtils.getStringValueOrNull(source, "appId");
                    if (appId == null) {
                        appId = "";
                    }
                    String appSecret;
                    if (AppUtils.getBooleanFlag(source, "clearSecret")) {
                        appSecret = "";
                    } else {
                        String explicitSecret = AppUtils.getStringValueOrNull(source, "appSecret");
                        if (explicitSecret != null) {
                            appSecret = explicitSecret;
                        } else {
                            // The stored secret is reused only while the base URL and app id are unchanged.
                            DanmakuSource reusableSecret = existing;
                            if (reusableSecret != null) {
                                String currentBaseUrl = AppUtils.getStringValueOrNull(source, "baseUrl");
                                if (currentBaseUrl == null) {
                                    currentBaseUrl = "";
                                }
                                if (MediaDetailsKt.nullSafeEquals(reusableSecret.baseUrl, UrlUtils.normalizeUrl(currentBaseUrl))) {
                                    String currentAppId = AppUtils.getStringValueOrNull(source, "appId");
                                    if (currentAppId == null) {
                                        currentAppId = "";
                                    }
                                    if (!MediaDetailsKt.nullSafeEquals(reusableSecret.appId, currentAppId)) {
                                        reusableSecret = null;
                                    }
                                } else {
                                    reusableSecret = null;
                                }
                            }
                            appSecret = reusableSecret != null ? reusableSecret.appSecret : null;
                            if (appSecret == null) {
                                appSecret = "";
                            }
                        }
                    }
                    // Enabled defaults to true. Only a primitive whose content is exactly "true"
                    // or "false" changes it, because toBooleanStrictOrNull returns null for
                    // anything else, so "TRUE", "yes" or 1 leave the source enabled.
                    Object rawEnabled = source.get("enabled");
                    JsonPrimitive enabledValue = rawEnabled instanceof JsonPrimitive ? (JsonPrimitive) rawEnabled : null;
                    boolean enabled = true;
                    if (enabledValue != null) {
                        Boolean parsedEnabled = kotlin.text.StringsKt.toBooleanStrictOrNull(enabledValue.getContent());
                        if (parsedEnabled != null) {
                            enabled = parsedEnabled;
                        }
                    }
                    sources.add(new DanmakuSource(sourceId, name, baseUrl, appId, appSecret, enabled));
                }
                // Sorted before encoding, so the saved order comes from the sort rather than from
                // the request order.
                UrlUtils.sortInPlace(sources);
                JsonElement sourcesJson = JsonDefaults.json.encodeToJsonElement(new SerializerWrapper(DanmakuSource.Companion.serializer(), 0), sources);
                // The encoded list is added to the current extras under "danmaku_sources", and the
                // other extras keys are carried over into the new JsonObject.
                return this.repository.applyCommonEdit(current -> PlayerState.copy((PlayerState) current, false, false, null, null, null, false,
                    null, null, null, new JsonObject(MapUtils.plusPair(((PlayerState) current).extras, new Pair2("danmaku_sources", sourcesJson))), 511), continuation);
            }
            case "webdav": {
                // The whole config object is decoded into a WebDavDraft, so decoding errors from
                // kotlinx.serialization propagate out of this method.
                Object configParsed = JsonDefaults.json.decodeFromJsonElement(WebDavDraft.Companion.serializer(), config);
                // The verifier receives the negation of "testOnly" as its flag, and the backup
                // operation wraps the work.
                return this.webDavService.runBackupOperation(
                    new WebDavSyncVerifier(this.webDavService, (WebDavDraft) configParsed, !AppUtils.getBooleanFlag(config, "testOnly"), null),
                    continuation
                );
            }
            case "moviepilot": {
                // Clearing takes precedence over every other field. When clear suspends,
                // COROUTINE_SUSPENDED is passed up so the caller resumes later; otherwise Unit is
                // returned.
                if (AppUtils.getBooleanFlag(config, "clear")) {
                    Object cleared = this.moviePilotService.clear(continuation);
                    return cleared == CoroutineSingletons.COROUTINE_SUSPENDED ? cleared : Unit.INSTANCE;
                }
                String authModeName = AppUtils.getStringValueOrNull(config, "authMode");
                AuthMode authMode;
                // A missing or unknown "authMode" value falls back to accountPassword.
                authMode = AuthMode.accountPassword;
                if (authModeName != null) {
                    try {
                        // valueOf needs the exact constant name, so a case mismatch also lands in
                        // the fallback.
                        authMode = AuthMode.valueOf(authModeName);
                    } catch (IllegalArgumentException e) {
                        authMode = AuthMode.accountPassword;
                    }
                }
                // clearSecret is refused here; credentials are only removed through the "clear"
                // flag handled above.
                if (AppUtils.getBooleanFlag(config, "clearSecret")) {
                    Logger2.log(AppUtils.getLocalizedString(
                        "MoviePilot 清空凭据请使用解绑",
                        "Use Disconnect to clear MoviePilot credentials"
                    ));
                    return null;
                }
                String baseUrl = AppUtils.getStringValueOrNull(config, "baseUrl");
                if (baseUrl == null) {
                    baseUrl = "";
                }
                String username = AppUtils.getStringValueOrNull(config, "username");
                if (username == null) {
                    username = "";
                }
                String secret = AppUtils.getStringValueOrNull(config, "secret");
                if (secret == null) {
                    secret = "";
                }
                // connect is given !testOnly, so a test-only request passes false.
                boolean testOnly = AppUtils.getBooleanFlag(config, "testOnly");
                return this.moviePilotService.connect(new MoviePilotForm(baseUrl, authMode, username, secret), !testOnly, continuation);
            }
            case "ai": {
                // Current providers are read before the loop and used only to find reusable API
                // keys by id.
                Iterable<AiProvider> existingProviders =
                    AiProviderEditor.settings(this.aiSettingsStore).providers;
                Iterable<JsonElement> requestedProviders = AppUtils.getListValue(config, "providers");
                List<AiProvider> providers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(requestedProviders, 10));
                // As with danmaku sources, the requested list fully replaces the stored providers.
                for (JsonElement jsonElement : requestedProviders) {
                    JsonObject jsonObject = AppUtils.asJsonObject(jsonElement);
                    String id = AppUtils.getStringValueOrNull(jsonObject, "id");
                    if (id == null) {
                        ToastUtils.show(AppUtils.getLocalizedString("AI 服务商缺少身份", "The AI provider has no identity"));
                        return null;
                    }
                    AiProvider existing = null;
                    for (AiProvider candidate : existingProviders) {
                        if (MediaDetailsKt.nullSafeEquals(candidate.id, id)) {
                            existing = candidate;
                            break;
                        }
                    }
                    String requestedBaseUrl = AppUtils.getStringValueOrNull(jsonObject, "baseUrl");
                    if (requestedBaseUrl == null) {
                        requestedBaseUrl = "";
                    }
                    String baseUrl = UrlUtils.normalizeUrl(requestedBaseUrl);
                    String apiKey;
                    if (AppUtils.getBooleanFlag(jsonObject, "clearKey")) {
                        apiKey = "";
                    } else {
                        String explicitApiKey = AppUtils.getStringValueOrNull(jsonObject, "apiKey");
                        if (explicitApiKey != null) {
                            // A blank explicit key is treated like an omitted one, so it falls
                            // through to key reuse instead of saving an empty key.
                            String trimmed = StringUtil.trim(explicitApiKey).toString();
                            apiKey = trimmed != null && trimmed.length() > 0 ? trimmed : null;
                        } else {
                            apiKey = null;
                        }
                        if (apiKey == null) {
                            // The stored key is reused only while the base URL is unchanged.
                            AiProvider reusableApiKey = existing;
                            if (!MediaDetailsKt.nullSafeEquals(
                                reusableApiKey != null ? StringUtil.trimEnd(StringUtil.trim(reusableApiKey.baseUrl).toString(), '/') : null,
                                baseUrl
                            )) {
                                reusableApiKey = null;
                            }
                            apiKey = reusableApiKey != null ? reusableApiKey.apiKey : null;
                            if (apiKey == null) {
                                apiKey = "";
                            }
                        }
                    }
                    String requestedPresetId = AppUtils.getStringValueOrNull(jsonObject, "presetId");
                    // Any preset id that does not exactly match a known preset becomes "custom".
                    String presetId = "custom";
                    if (requestedPresetId != null) {
                        for (AiPreset preset : AiPreset.presets) {
                            if (preset.id.equals(requestedPresetId)) {
                                presetId = requestedPresetId;
                                break;
                            }
                        }
                    }
                    String displayName = AppUtils.getStringValueOrNull(jsonObject, "name");
                    if (displayName != null) {
                        String trimmed = StringUtil.trim(displayName).toString();
                        displayName = trimmed.length() > 0 ? trimmed : null;
                    }
                    // Without a non-blank name, the host of the base URL is used, which is null
                    // for an empty or relative URL. A URL that the URI parser rejects is rethrown
                    // unchecked and escapes the method.
                    if (displayName == null) {
                        try {
                            displayName = new URI(baseUrl).getHost();
                        } catch (URISyntaxException e) {
                            throw sneakyThrow(e);
                        }
                    }
                    String model = AppUtils.getStringValueOrNull(jsonObject, "model");
                    if (model != null) {
                        // A given model is trimmed, and a missing model becomes empty, which the
                        // completeness check below can then reject.
                        model = StringUtil.trim(model).toString();
                    }
                    String model2 = model != null ? model : "";
                    AiProvider aiProvider = new AiProvider(id, presetId, displayName, baseUrl, apiKey, model2);
                    providers.add(aiProvider);
                }
                List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(providers, 10));
                for (AiProvider aiProvider : providers) {
                    ids.add(aiProvider.id);
                }
                // Duplicate check by comparing the set size with the list size. Example: ids [a,
                // b, a] give a set of 2 against 3 providers, so the edit is refused.
                if (CollectionsKt.toList(CollectionsKt.toMutableSet(ids)).size() != providers.size()) {
                    Logger2.log(AppUtils.getLocalizedString(
                        "AI 服务商身份重复",
                        "Duplicate AI provider identity"
                    ));
                    return null;
                }
                // The first provider that does not report itself complete aborts the whole edit,
                // so nothing is stored.
                for (AiProvider aiProvider2 : providers) {
                    if (!aiProvider2.isComplete()) {
                        Logger2.log(AppUtils.getLocalizedString(
                            "请填写 Base URL、API Key 和模型",
                            "Enter the base URL, API key and model"
                        ));
                        return null;
                    }
                }
                // Without an explicit choice, subtitle translation uses the first provider, or
                // null when the list is empty; an explicit id is stored without checking it
                // against the providers.
                String subtitleProviderId = AppUtils.getStringValueOrNull(config, "subtitleTranslationProviderId");
                if (subtitleProviderId == null) {
                    AiProvider firstProvider = (AiProvider) CollectionsKt.firstOrNull(providers);
                    subtitleProviderId = firstProvider != null ? firstProvider.id : null;
                }
                AiServicesSettings settings = new AiServicesSettings(providers, subtitleProviderId);
                // Writes the whole new settings object, replacing both the provider list and the
                // subtitle choice.
                AiProviderEditor.update(this.aiSettingsStore, new LambdaDispatcher2(0, settings));
                return Unit.INSTANCE;
            }
            default:
                // Reached for any service id not matched above, after lower-casing.
                throw new ApiErrorException(
                    new ErrorDetails(
                        ErrorCode2.UNSUPPORTED,
                        AppUtils.getLocalizedString("不支持此服务配置", "This service configuration is not supported"),
                        null,
                        false,
                        null,
                        60
                    ),
                    null
                );
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler does not require a
        // throws clause. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}
