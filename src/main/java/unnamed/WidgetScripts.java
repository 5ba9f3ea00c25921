/*
 * Builds the JavaScript source that a widget runtime evaluates, as two constant scripts plus a
 * builder that joins them around a storage snapshot. Every host call in the scripts goes through
 * sendMessage, which sends the http_request channel to __hostAsync and any other channel to
 * __hostSync, so only HTTP calls come back as promises. The scripts keep shared state: timer flags
 * that clearTimeout clears so a pending callback is skipped, parsed documents kept under ids such
 * as doc_1 until Widget.dom.remove drops them, and the __widgetStorage object that storage reads
 * and writes before host storage_set and storage_remove calls whose failures are ignored.
 * Widget.html.load wraps Widget.dom results in collection objects tagged __cheerio__.
 */
package unnamed;

/**
 * JavaScript injected into every widget runtime: a {@code console}, timers, URL helpers and the
 * {@code Widget.*} APIs (http, sharedCache, storage, dom, tmdb, html) plus a {@code fetch} polyfill.
 *
 * <p>Every API call is dispatched through the JS bridge channels ({@code __hostSync} /
 * {@code __hostAsync}); nothing here touches the network, HTML parsing or storage directly.
 */
public abstract class WidgetScripts {

    static {
        // Runs once when the class loads and needs the Kotlin standard library at run time. The
        // one-element set holds the same channel name as the only key in __hostAsyncChannels in
        // coreScript. sendMessage routes that channel through __hostAsync and every other channel
        // through __hostSync. The set is built here and then dropped, so it has no effect on the
        // generated script.
        kotlin.collections.SetsKt.setOf("http_request");
    }

    /** Core helpers: the bridge alias, console, timers and (when absent) the URL/URLSearchParams shim. */
    public static final String coreScript = "\n" +
            "var Widget = typeof Widget !== 'undefined' ? Widget : {};\n" +
            "var __hostAsyncChannels = { http_request: true };\n" +
            "var sendMessage = function(channel, payload) {\n" +
            "  if (__hostAsyncChannels[channel]) return __hostAsync(channel, payload);\n" +
            "  return __hostSync(channel, payload);\n" +
            "};\n" +
            "var __consoleFormat = function(args) {\n" +
            "  return Array.prototype.slice.call(args).map(function(a) {\n" +
            "    if (a == null) return 'null';\n" +
            "    if (typeof a === 'object') {\n" +
            "      try { return JSON.stringify(a); } catch (_) { return '[object]'; }\n" +
            "    }\n" +
            "    return String(a);\n" +
            "  }).join(' ');\n" +
            "};\n" +
            "var console = {\n" +
            "  log: function() { sendMessage('log', __consoleFormat(arguments)); },\n" +
            "  info: function() { sendMessage('log', __consoleFormat(arguments)); },\n" +
            "  debug: function() { sendMessage('log', __consoleFormat(arguments)); },\n" +
            "  warn: function() { sendMessage('log_warn', __consoleFormat(arguments)); },\n" +
            "  error: function() { sendMessage('log_error', __consoleFormat(arguments)); }\n" +
            "};\n" +
            "var __timerSeed = 0;\n" +
            "var __timers = {};\n" +
            "var setTimeout = function(callback, ms) {\n" +
            "  var id = ++__timerSeed;\n" +
            "  var extra = Array.prototype.slice.call(arguments, 2);\n" +
            "  var delay = Number(ms);\n" +
            "  __timers[id] = true;\n" +
            "  __hostSleep(String(delay > 0 ? Math.floor(delay) : 0)).then(function(state) {\n" +
            "    if (!__timers[id]) return;\n" +
            "    delete __timers[id];\n" +
            "    if (state !== 'run' || typeof callback !== 'function') return;\n" +
            "    try { callback.apply(null, extra); } catch (e) { console.error(String(e && e.message ? e.message : e)); }\n" +
            "  });\n" +
            "  return id;\n" +
            "};\n" +
            "var clearTimeout = function(id) { delete __timers[id]; };\n" +
            "\n" +
            "// Browser URL helpers needed by component scripts. Parsing is delegated to the HTTP URL host.\n" +
            "var __widgetUrlCall = function(channel, payload) {\n" +
            "  var result = JSON.parse(sendMessage(channel, JSON.stringify(payload)));\n" +
            "  if (result && result.error) throw new TypeError(result.error);\n" +
            "  return result;\n" +
            "};\n" +
            "if (typeof URL === 'undefined' || typeof URLSearchParams === 'undefined') {\n" +
            "var URLSearchParams = function(init) {\n" +
            "  if (!(this instanceof URLSearchParams)) throw new TypeError('URLSearchParams requires new');\n" +
            "  this._pairs = [];\n" +
            "  this._onChange = null;\n" +
            "  if (init == null) return;\n" +
            "  if (typeof init === 'string') {\n" +
            "    this._pairs = __widgetUrlCall('url_form', { action: 'parse', value: init });\n" +
            "  } else if (init instanceof URLSearchParams) {\n" +
            "    this._pairs = init._pairs.map(function(pair) { return [pair[0], pair[1]]; });\n" +
            "  } else if (Array.isArray(init)) {\n" +
            "    for (var i = 0; i < init.length; i++) {\n" +
            "      if (!init[i] || init[i].length !== 2) throw new TypeError('Expected a name-value pair');\n" +
            "      this._pairs.push([String(init[i][0]), String(init[i][1])]);\n" +
            "    }\n" +
            "  } else {\n" +
            "    var keys = Object.keys(init);\n" +
            "    for (var j = 0; j < keys.length; j++) this._pairs.push([keys[j], String(init[keys[j]])]);\n" +
            "  }\n" +
            "};\n" +
            "URLSearchParams.prototype._changed = function() { if (this._onChange) this._onChange(); };\n" +
            "URLSearchParams.prototype.append = function(name, value) {\n" +
            "  this._pairs.push([String(name), String(value)]); this._changed();\n" +
            "};\n" +
            "URLSearchParams.prototype.get = function(name) {\n" +
            "  name = String(name);\n" +
            "  for (var i = 0; i < this._pairs.length; i++) if (this._pairs[i][0] === name) return this._pairs[i][1];\n" +
            "  return null;\n" +
            "};\n" +
            "URLSearchParams.prototype.getAll = function(name) {\n" +
            "  name = String(name);\n" +
            "  return this._pairs.filter(function(pair) { return pair[0] === name; }).map(function(pair) { return pair[1]; });\n" +
            "};\n" +
            "URLSearchParams.prototype.has = function(name, value) {\n" +
            "  name = String(name); var hasValue = arguments.length > 1 && value !== undefined; value = String(value);\n" +
            "  return this._pairs.some(function(pair) { return pair[0] === name && (!hasValue || pair[1] === value); });\n" +
            "};\n" +
            "URLSearchParams.prototype.delete = function(name, value) {\n" +
            "  name = String(name); var hasValue = arguments.length > 1 && value !== undefined; value = String(value);\n" +
            "  this._pairs = this._pairs.filter(function(pair) { return pair[0] !== name || (hasValue && pair[1] !== value); });\n" +
            "  this._changed();\n" +
            "};\n" +
            "URLSearchParams.prototype.set = function(name, value) {\n" +
            "  name = String(name); value = String(value); var found = false, out = [];\n" +
            "  for (var i = 0; i < this._pairs.length; i++) {\n" +
            "    var pair = this._pairs[i];\n" +
            "    if (pair[0] !== name) out.push(pair);\n" +
            "    else if (!found) { out.push([name, value]); found = true; }\n" +
            "  }\n" +
            "  if (!found) out.push([name, value]);\n" +
            "  this._pairs = out; this._changed();\n" +
            "};\n" +
            "URLSearchParams.prototype.toString = function() {\n" +
            "  return __widgetUrlCall('url_form', { action: 'serialize', pairs: this._pairs });\n" +
            "};\n" +
            "Object.defineProperty(URLSearchParams.prototype, 'size', { get: function() { return this._pairs.length; } });\n" +
            "URLSearchParams.prototype.sort = function() {\n" +
            "  this._pairs = this._pairs.map(function(pair, index) { return { pair: pair, index: index }; })\n" +
            "    .sort(function(a, b) { return a.pair[0] < b.pair[0] ? -1 : a.pair[0] > b.pair[0] ? 1 : a.index - b.index; })\n" +
            "    .map(function(entry) { return entry.pair; });\n" +
            "  this._changed();\n" +
            "};\n" +
            "URLSearchParams.prototype.forEach = function(callback, thisArg) {\n" +
            "  for (var i = 0; i < this._pairs.length; i++) callback.call(thisArg, this._pairs[i][1], this._pairs[i][0], this);\n" +
            "};\n" +
            "URLSearchParams.prototype.entries = function() { return this._pairs.map(function(pair) { return pair.slice(); })[Symbol.iterator](); };\n" +
            "URLSearchParams.prototype.keys = function() { return this._pairs.map(function(pair) { return pair[0]; })[Symbol.iterator](); };\n" +
            "URLSearchParams.prototype.values = function() { return this._pairs.map(function(pair) { return pair[1]; })[Symbol.iterator](); };\n" +
            "URLSearchParams.prototype[Symbol.iterator] = URLSearchParams.prototype.entries;\n" +
            "\n" +
            "var URL = function(value, base) {\n" +
            "  if (!(this instanceof URL)) throw new TypeError('URL requires new');\n" +
            "  if (arguments.length === 0) throw new TypeError('URL requires a value');\n" +
            "  var payload = { url: String(value) };\n" +
            "  if (base !== undefined) payload.base = String(base);\n" +
            "  this._url = __widgetUrlCall('url_parse', payload);\n" +
            "  var self = this;\n" +
            "  this._params = new URLSearchParams(this._url.search);\n" +
            "  this._params._onChange = function() {\n" +
            "    self._url = __widgetUrlCall('url_update', { url: self._url.href, field: 'search', value: self._params.toString() });\n" +
            "  };\n" +
            "};\n" +
            "Object.defineProperties(URL.prototype, {\n" +
            "  searchParams: { get: function() { return this._params; } },\n" +
            "  origin: { get: function() { return this._url.origin; } }\n" +
            "});\n" +
            "['href', 'protocol', 'username', 'password', 'host', 'hostname', 'port', 'pathname', 'search', 'hash'].forEach(function(field) {\n" +
            "  Object.defineProperty(URL.prototype, field, {\n" +
            "    get: function() { return this._url[field]; },\n" +
            "    set: function(value) {\n" +
            "      this._url = __widgetUrlCall('url_update', { url: this._url.href, field: field, value: String(value) });\n" +
            "      if (field === 'href' || field === 'search') {\n" +
            "        this._params._pairs = __widgetUrlCall('url_form', { action: 'parse', value: this._url.search });\n" +
            "      }\n" +
            "    }\n" +
            "  });\n" +
            "});\n" +
            "URL.prototype.toString = function() { return this.href; };\n" +
            "URL.prototype.toJSON = function() { return this.href; };\n" +
            "}\n";

    /**
     * The {@code Widget.*} APIs (http, sharedCache, storage, dom, tmdb, html) and a {@code fetch}
     * polyfill, all built on {@code sendMessage}.
     */
    public static final String widgetApiScript = "\n" +
            "var __widgetToPromise = function(result) {\n" +
            "  if (result && typeof result.then === 'function') {\n" +
            "    return result;\n" +
            "  }\n" +
            "  return Promise.resolve(result);\n" +
            "};\n" +
            "\n" +
            "Widget.http = Widget.http || {};\n" +
            "Widget.http.request = function(config) {\n" +
            "  config = config || {};\n" +
            "  var method = String(config.method || 'GET').toUpperCase();\n" +
            "  // Milliseconds as in the Flutter API; Forward modules pass seconds (e.g. 20), so small values are seconds.\n" +
            "  var timeout = config.timeoutMs != null ? Number(config.timeoutMs) : Number(config.timeout);\n" +
            "  if (isFinite(timeout) && timeout > 0 && timeout <= 300) timeout *= 1000;\n" +
            "  var timeoutMs = isFinite(timeout) && timeout > 0 ? Math.ceil(timeout) : undefined;\n" +
            "  var payload = {\n" +
            "    method: method,\n" +
            "    url: config.url || '',\n" +
            "    headers: config.headers || {},\n" +
            "    params: config.params || {},\n" +
            "    data: config.data,\n" +
            "    body: config.body,\n" +
            "    allowRedirects: config.allow_redirects,\n" +
            "    timeoutMs: timeoutMs\n" +
            "  };\n" +
            "  return __widgetToPromise(sendMessage('http_request', JSON.stringify(payload))).then(function(res) {\n" +
            "    if (typeof res === 'string') { try { res = JSON.parse(res); } catch (_) {} }\n" +
            "    if (!res || res.error) {\n" +
            "      throw new Error(res && res.error ? res.error : 'HTTP request failed');\n" +
            "    }\n" +
            "    return {\n" +
            "      ok: !!res.ok,\n" +
            "      status: res.status || 0,\n" +
            "      statusCode: res.status || 0,\n" +
            "      data: res.data,\n" +
            "      headers: res.headers || {}\n" +
            "    };\n" +
            "  });\n" +
            "};\n" +
            "\n" +
            "Widget.http.get = function(url, options) {\n" +
            "  options = options || {};\n" +
            "  return Widget.http.request({\n" +
            "    method: 'GET',\n" +
            "    url: url,\n" +
            "    headers: options.headers || {},\n" +
            "    params: options.params || {},\n" +
            "    allow_redirects: options.allow_redirects,\n" +
            "    timeoutMs: options.timeoutMs != null ? options.timeoutMs : options.timeout\n" +
            "  });\n" +
            "};\n" +
            "\n" +
            "Widget.http.post = function(url, body, options) {\n" +
            "  options = options || {};\n" +
            "  return Widget.http.request({\n" +
            "    method: 'POST',\n" +
            "    url: url,\n" +
            "    data: body,\n" +
            "    headers: options.headers || {},\n" +
            "    params: options.params || {},\n" +
            "    allow_redirects: options.allow_redirects,\n" +
            "    timeoutMs: options.timeoutMs != null ? options.timeoutMs : options.timeout\n" +
            "  });\n" +
            "};\n" +
            "\n" +
            "Widget.http.head = function(url, options) {\n" +
            "  options = options || {};\n" +
            "  return Widget.http.request({\n" +
            "    method: 'HEAD', url: url, headers: options.headers || {}, params: options.params || {},\n" +
            "    allow_redirects: options.allow_redirects,\n" +
            "    timeoutMs: options.timeoutMs != null ? options.timeoutMs : options.timeout\n" +
            "  });\n" +
            "};\n" +
            "\n" +
            "Widget.sharedCache = Widget.sharedCache || {};\n" +
            "Widget.sharedCache.get = function(namespace, key) {\n" +
            "  var result = sendMessage('shared_cache_get', JSON.stringify({ namespace: String(namespace), key: String(key) }));\n" +
            "  return result == null ? null : JSON.parse(result);\n" +
            "};\n" +
            "Widget.sharedCache.set = function(namespace, key, value) {\n" +
            "  var result = sendMessage('shared_cache_set', JSON.stringify({ namespace: String(namespace), key: String(key), value: value }));\n" +
            "  if (result !== 'true') throw new Error('Shared cache write failed');\n" +
            "  return true;\n" +
            "};\n" +
            "Widget.sharedCache.remove = function(namespace, key) {\n" +
            "  var result = sendMessage('shared_cache_remove', JSON.stringify({ namespace: String(namespace), key: String(key) }));\n" +
            "  if (result !== 'true') throw new Error('Shared cache remove failed');\n" +
            "  return true;\n" +
            "};\n" +
            "\n" +
            "Widget.storage = Widget.storage || {};\n" +
            "Widget.storage.get = function(key, defaultValue) {\n" +
            "  key = String(key || '');\n" +
            "  sendMessage('storage_observe', JSON.stringify({ key: key }));\n" +
            "  if (Object.prototype.hasOwnProperty.call(__widgetStorage, key)) {\n" +
            "    return __widgetStorage[key];\n" +
            "  }\n" +
            "  return defaultValue;\n" +
            "};\n" +
            "Widget.storage.set = function(key, value) {\n" +
            "  key = String(key || '');\n" +
            "  __widgetStorage[key] = value;\n" +
            "  __widgetToPromise(sendMessage('storage_set', JSON.stringify({\n" +
            "    key: key,\n" +
            "    value: value\n" +
            "  }))).catch(function() {});\n" +
            "  return true;\n" +
            "};\n" +
            "Widget.storage.remove = function(key) {\n" +
            "  key = String(key || '');\n" +
            "  delete __widgetStorage[key];\n" +
            "  __widgetToPromise(sendMessage('storage_remove', JSON.stringify({ key: key }))).catch(function() {});\n" +
            "  return true;\n" +
            "};\n" +
            "Widget.storage.getAsync = function(key, defaultValue) {\n" +
            "  return Promise.resolve(Widget.storage.get(key, defaultValue));\n" +
            "};\n" +
            "\n" +
            "Widget.dom = Widget.dom || {};\n" +
            "var __widgetDomDocs = {};\n" +
            "var __widgetDomDocSeed = 0;\n" +
            "Widget.dom.parse = function(content) {\n" +
            "  var id = 'doc_' + String(++__widgetDomDocSeed);\n" +
            "  if (content === null || content === undefined) {\n" +
            "    __widgetDomDocs[id] = '';\n" +
            "  } else if (typeof content === 'string') {\n" +
            "    __widgetDomDocs[id] = content;\n" +
            "  } else {\n" +
            "    try {\n" +
            "      __widgetDomDocs[id] = String(content);\n" +
            "    } catch (_) {\n" +
            "      __widgetDomDocs[id] = '';\n" +
            "    }\n" +
            "  }\n" +
            "  return id;\n" +
            "};\n" +
            "Widget.dom.select = function(target, selector) {\n" +
            "  var resolveTarget = function(input) {\n" +
            "    if (typeof input === 'string') {\n" +
            "      if (Object.prototype.hasOwnProperty.call(__widgetDomDocs, input)) {\n" +
            "        return {\n" +
            "          targetKind: 'doc',\n" +
            "          targetId: input,\n" +
            "          content: __widgetDomDocs[input] || ''\n" +
            "        };\n" +
            "      }\n" +
            "      return {\n" +
            "        targetKind: 'raw',\n" +
            "        targetId: '',\n" +
            "        content: input\n" +
            "      };\n" +
            "    }\n" +
            "    if (input && typeof input === 'object') {\n" +
            "      if (input.__domNodeId) {\n" +
            "        return {\n" +
            "          targetKind: 'node',\n" +
            "          targetId: String(input.__domNodeId),\n" +
            "          content: ''\n" +
            "        };\n" +
            "      }\n" +
            "      if (typeof input.outerHtml === 'string') {\n" +
            "        return {\n" +
            "          targetKind: 'raw',\n" +
            "          targetId: '',\n" +
            "          content: input.outerHtml\n" +
            "        };\n" +
            "      }\n" +
            "    }\n" +
            "    return {\n" +
            "      targetKind: 'raw',\n" +
            "      targetId: '',\n" +
            "      content: ''\n" +
            "    };\n" +
            "  };\n" +
            "  var normalize = function(res) {\n" +
            "    if (typeof res === 'string') {\n" +
            "      try { res = JSON.parse(res); } catch (_) {}\n" +
            "    }\n" +
            "    if (!res) {\n" +
            "      return [];\n" +
            "    }\n" +
            "    if (res.error) {\n" +
            "      throw new Error(String(res.error));\n" +
            "    }\n" +
            "    return Array.isArray(res) ? res : [];\n" +
            "  };\n" +
            "  var targetInfo = resolveTarget(target);\n" +
            "  var payload = {\n" +
            "    targetKind: targetInfo.targetKind,\n" +
            "    targetId: targetInfo.targetId,\n" +
            "    content: targetInfo.content,\n" +
            "    selector: String(selector || '')\n" +
            "  };\n" +
            "  var result = sendMessage('dom_select', JSON.stringify(payload));\n" +
            "  if (result && typeof result.then === 'function') {\n" +
            "    return result.then(normalize);\n" +
            "  }\n" +
            "  return normalize(result);\n" +
            "};\n" +
            "Widget.dom.text = function(target) {\n" +
            "  if (target === null || target === undefined) return '';\n" +
            "  if (typeof target === 'string') return target;\n" +
            "  if (typeof target === 'object') {\n" +
            "    if (target.__domNodeId) {\n" +
            "      var textResult = sendMessage('dom_text', JSON.stringify({\n" +
            "        targetId: String(target.__domNodeId)\n" +
            "      }));\n" +
            "      if (textResult && typeof textResult.then === 'function') {\n" +
            "        return typeof target.text === 'string' ? target.text : '';\n" +
            "      }\n" +
            "      return textResult == null ? '' : String(textResult);\n" +
            "    }\n" +
            "    if (typeof target.text === 'string') {\n" +
            "      return target.text;\n" +
            "    }\n" +
            "  }\n" +
            "  return '';\n" +
            "};\n" +
            "Widget.dom.attr = function(target, name) {\n" +
            "  if (!target || typeof target !== 'object') return null;\n" +
            "  var attrName = String(name || '');\n" +
            "  if (!attrName) return null;\n" +
            "  if (target.attributes && Object.prototype.hasOwnProperty.call(target.attributes, attrName)) {\n" +
            "    return target.attributes[attrName];\n" +
            "  }\n" +
            "  if (target.__domNodeId) {\n" +
            "    var attrResult = sendMessage('dom_attr', JSON.stringify({\n" +
            "      targetId: String(target.__domNodeId),\n" +
            "      name: attrName\n" +
            "    }));\n" +
            "    if (attrResult && typeof attrResult.then === 'function') {\n" +
            "      return null;\n" +
            "    }\n" +
            "    return attrResult == null ? null : String(attrResult);\n" +
            "  }\n" +
            "  return null;\n" +
            "};\n" +
            "Widget.dom.remove = function(target) {\n" +
            "  var id = String(target || '');\n" +
            "  if (Object.prototype.hasOwnProperty.call(__widgetDomDocs, id)) {\n" +
            "    delete __widgetDomDocs[id];\n" +
            "    __widgetToPromise(sendMessage('dom_remove', JSON.stringify({ targetId: id }))).catch(function() {});\n" +
            "    return true;\n" +
            "  }\n" +
            "  return true;\n" +
            "};\n" +
            "\n" +
            "// Backward compatibility for legacy plugins using Widget.tmdb.get.\n" +
            "Widget.tmdb = Widget.tmdb || {};\n" +
            "Widget.tmdb.get = function(path, options) {\n" +
            "  options = options || {};\n" +
            "  var base = options.baseUrl || '__TMDB_BASE__';\n" +
            "  var normalizedPath = String(path || '').replace(/^\\/+/, '');\n" +
            "  var params = options.params || {};\n" +
            "  if (options.apiKey && !params.api_key) {\n" +
            "    params.api_key = options.apiKey;\n" +
            "  }\n" +
            "  return Widget.http.get(base + normalizedPath, {\n" +
            "    headers: options.headers || {},\n" +
            "    params: params,\n" +
            "    timeout: options.timeout,\n" +
            "    timeoutMs: options.timeoutMs\n" +
            "  }).then(function(response) {\n" +
            "    var payload = response;\n" +
            "    if (response && response.data !== undefined) {\n" +
            "      payload = response.data;\n" +
            "    }\n" +
            "\n" +
            "    if (typeof payload === 'string') {\n" +
            "      try { payload = JSON.parse(payload); } catch (_) {}\n" +
            "    }\n" +
            "\n" +
            "    if (payload && typeof payload === 'object' && !Array.isArray(payload)) {\n" +
            "      var merged = {};\n" +
            "      for (var key in payload) {\n" +
            "        if (Object.prototype.hasOwnProperty.call(payload, key)) {\n" +
            "          merged[key] = payload[key];\n" +
            "        }\n" +
            "      }\n" +
            "      if (response && response.ok !== undefined && merged.ok === undefined) {\n" +
            "        merged.ok = response.ok;\n" +
            "      }\n" +
            "      if (response && response.status !== undefined && merged.status === undefined) {\n" +
            "        merged.status = response.status;\n" +
            "      }\n" +
            "      if (response && response.headers !== undefined && merged.headers === undefined) {\n" +
            "        merged.headers = response.headers;\n" +
            "      }\n" +
            "      return merged;\n" +
            "    }\n" +
            "\n" +
            "    return payload;\n" +
            "  });\n" +
            "};\n" +
            "\n" +
            "// Cheerio-compatible shim backed by Widget.dom.\n" +
            "Widget.html = Widget.html || {};\n" +
            "Widget.html.load = function(content) {\n" +
            "  var docId = Widget.dom.parse(content == null ? '' : String(content));\n" +
            "\n" +
            "  function readNode(result) {\n" +
            "    if (typeof result === 'string') {\n" +
            "      try { result = JSON.parse(result); } catch (_) { return null; }\n" +
            "    }\n" +
            "    if (result && result.error) throw new Error(String(result.error));\n" +
            "    return result && result.__domNodeId ? result : null;\n" +
            "  }\n" +
            "\n" +
            "  function unique(nodes) {\n" +
            "    var seen = {}, out = [];\n" +
            "    for (var i = 0; i < nodes.length; i++) {\n" +
            "      var node = nodes[i], id = node && node.__domNodeId;\n" +
            "      if (id && !seen[id]) { seen[id] = true; out.push(node); }\n" +
            "    }\n" +
            "    return out;\n" +
            "  }\n" +
            "\n" +
            "  function wrap(elements) {\n" +
            "    var collection = Object.create(cheerioProto);\n" +
            "    collection.__cheerio__ = true;\n" +
            "    collection.length = 0;\n" +
            "    if (elements && elements.length) {\n" +
            "      for (var i = 0; i < elements.length; i++) {\n" +
            "        collection[i] = elements[i];\n" +
            "        collection.length++;\n" +
            "      }\n" +
            "    }\n" +
            "    return collection;\n" +
            "  }\n" +
            "\n" +
            "  var cheerioProto = {\n" +
            "    each: function(fn) {\n" +
            "      for (var i = 0; i < this.length; i++) {\n" +
            "        if (fn.call(this[i], i, this[i]) === false) break;\n" +
            "      }\n" +
            "      return this;\n" +
            "    },\n" +
            "    map: function(fn) {\n" +
            "      var out = [];\n" +
            "      for (var i = 0; i < this.length; i++) {\n" +
            "        var value = fn.call(this[i], i, this[i]);\n" +
            "        if (value == null) continue;\n" +
            "        if (Array.isArray(value)) out.push.apply(out, value);\n" +
            "        else out.push(value);\n" +
            "      }\n" +
            "      return wrap(out);\n" +
            "    },\n" +
            "    toArray: function() { return this.get(); },\n" +
            "    toString: function() {\n" +
            "      var out = '';\n" +
            "      for (var i = 0; i < this.length; i++) {\n" +
            "        var node = this[i];\n" +
            "        if (node && node.__domNodeId) out += sendMessage('dom_outer_html', JSON.stringify({ targetId: String(node.__domNodeId) })) || '';\n" +
            "      }\n" +
            "      return out;\n" +
            "    },\n" +
            "    find: function(selector) {\n" +
            "      var out = [];\n" +
            "      for (var i = 0; i < this.length; i++) {\n" +
            "        var node = this[i];\n" +
            "        if (!node) continue;\n" +
            "        var sub = Widget.dom.select(node, String(selector || ''));\n" +
            "        if (sub && sub.length) {\n" +
            "          for (var j = 0; j < sub.length; j++) out.push(sub[j]);\n" +
            "        }\n" +
            "      }\n" +
            "      return wrap(unique(out));\n" +
            "    },\n" +
            "    attr: function(name) {\n" +
            "      if (this.length === 0) return undefined;\n" +
            "      var first = this[0];\n" +
            "      if (!first) return undefined;\n" +
            "      if (first.attributes && Object.prototype.hasOwnProperty.call(first.attributes, name)) {\n" +
            "        return first.attributes[name];\n" +
            "      }\n" +
            "      return Widget.dom.attr(first, name);\n" +
            "    },\n" +
            "    text: function() {\n" +
            "      var out = '';\n" +
            "      for (var i = 0; i < this.length; i++) out += Widget.dom.text(this[i]);\n" +
            "      return out;\n" +
            "    },\n" +
            "    html: function() {\n" +
            "      if (this.length === 0) return '';\n" +
            "      var first = this[0];\n" +
            "      if (!first) return '';\n" +
            "      if (first.__domNodeId) return sendMessage('dom_html', JSON.stringify({ targetId: String(first.__domNodeId) })) || '';\n" +
            "      return typeof first.html === 'string' ? first.html : '';\n" +
            "    },\n" +
            "    first: function() { return this.length ? wrap([this[0]]) : wrap([]); },\n" +
            "    eq: function(idx) {\n" +
            "      if (idx < 0) idx = this.length + idx;\n" +
            "      return (idx >= 0 && idx < this.length) ? wrap([this[idx]]) : wrap([]);\n" +
            "    },\n" +
            "    get: function(idx) {\n" +
            "      if (idx == null) {\n" +
            "        var arr = [];\n" +
            "        for (var i = 0; i < this.length; i++) arr.push(this[i]);\n" +
            "        return arr;\n" +
            "      }\n" +
            "      if (idx < 0) idx = this.length + idx;\n" +
            "      return (idx >= 0 && idx < this.length) ? this[idx] : undefined;\n" +
            "    },\n" +
            "    clone: function() {\n" +
            "      var out = [];\n" +
            "      for (var i = 0; i < this.length; i++) {\n" +
            "        var node = this[i];\n" +
            "        if (!node || !node.__domNodeId) continue;\n" +
            "        var res = sendMessage('dom_clone', JSON.stringify({\n" +
            "          targetId: String(node.__domNodeId)\n" +
            "        }));\n" +
            "        if (typeof res === 'string') {\n" +
            "          try { res = JSON.parse(res); } catch (_) {}\n" +
            "        }\n" +
            "        if (res && res.__domNodeId) out.push(res);\n" +
            "      }\n" +
            "      return wrap(out);\n" +
            "    },\n" +
            "    remove: function() {\n" +
            "      for (var i = 0; i < this.length; i++) {\n" +
            "        var node = this[i];\n" +
            "        if (!node || !node.__domNodeId) continue;\n" +
            "        sendMessage('dom_remove_node', JSON.stringify({\n" +
            "          targetId: String(node.__domNodeId)\n" +
            "        }));\n" +
            "      }\n" +
            "      return this;\n" +
            "    },\n" +
            "    replaceWith: function(html) {\n" +
            "      for (var i = 0; i < this.length; i++) {\n" +
            "        var node = this[i];\n" +
            "        if (node && node.__domNodeId) sendMessage('dom_replace_with', JSON.stringify({\n" +
            "          targetId: String(node.__domNodeId), html: String(html == null ? '' : html)\n" +
            "        }));\n" +
            "      }\n" +
            "      return this;\n" +
            "    },\n" +
            "    parent: function(selector) { return traverse(this, 'dom_parent', selector); },\n" +
            "    closest: function(selector) { return traverse(this, 'dom_closest', selector); },\n" +
            "    next: function(selector) {\n" +
            "      var out = [];\n" +
            "      var sel = selector == null ? '' : String(selector);\n" +
            "      for (var i = 0; i < this.length; i++) {\n" +
            "        var node = this[i];\n" +
            "        if (!node || !node.__domNodeId) continue;\n" +
            "        var res = sendMessage('dom_next', JSON.stringify({\n" +
            "          targetId: String(node.__domNodeId),\n" +
            "          selector: sel\n" +
            "        }));\n" +
            "        if (typeof res === 'string') {\n" +
            "          try { res = JSON.parse(res); } catch (_) {}\n" +
            "        }\n" +
            "        if (res && res.__domNodeId) out.push(res);\n" +
            "      }\n" +
            "      return wrap(unique(out));\n" +
            "    }\n" +
            "  };\n" +
            "\n" +
            "  function traverse(collection, channel, selector) {\n" +
            "    var out = [];\n" +
            "    for (var i = 0; i < collection.length; i++) {\n" +
            "      var node = collection[i];\n" +
            "      if (!node || !node.__domNodeId) continue;\n" +
            "      var result = readNode(sendMessage(channel, JSON.stringify({\n" +
            "        targetId: String(node.__domNodeId), selector: selector == null ? '' : String(selector)\n" +
            "      })));\n" +
            "      if (result) out.push(result);\n" +
            "    }\n" +
            "    return wrap(unique(out));\n" +
            "  }\n" +
            "\n" +
            "  function $(target) {\n" +
            "    if (target == null) return wrap([]);\n" +
            "    if (typeof target === 'string') {\n" +
            "      var trimmed = target.replace(/^\\s+/, '');\n" +
            "      if (trimmed.charAt(0) === '<') {\n" +
            "        var tmpId = Widget.dom.parse(target);\n" +
            "        var rootMatches = Widget.dom.select(tmpId, '*');\n" +
            "        Widget.dom.remove(tmpId);\n" +
            "        return wrap(rootMatches && rootMatches.length ? [rootMatches[0]] : []);\n" +
            "      }\n" +
            "      var matches = Widget.dom.select(docId, target);\n" +
            "      return wrap(matches || []);\n" +
            "    }\n" +
            "    if (typeof target === 'object') {\n" +
            "      // Tag-based identity check: every wrap() output carries __cheerio__: true, so collections\n" +
            "      // from other Widget.html.load calls are recognised too.\n" +
            "      if (target.__cheerio__ === true) return target;\n" +
            "      if (Array.isArray(target)) return wrap(target);\n" +
            "      return wrap([target]);\n" +
            "    }\n" +
            "    return wrap([]);\n" +
            "  }\n" +
            "  $.find = function(selector) {\n" +
            "    return wrap(Widget.dom.select(docId, String(selector || '')) || []);\n" +
            "  };\n" +
            "  $.root = function() {\n" +
            "    var root = readNode(sendMessage('dom_root', JSON.stringify({ targetId: docId, content: __widgetDomDocs[docId] || '' })));\n" +
            "    return wrap(root ? [root] : []);\n" +
            "  };\n" +
            "  $.text = function(target) { return target == null ? $.root().text() : $(target).text(); };\n" +
            "  return $;\n" +
            "};\n" +
            "\n" +
            "// fetch polyfill for legacy plugins.\n" +
            "var fetch = function(url, options) {\n" +
            "  options = options || {};\n" +
            "  return Widget.http.request({\n" +
            "    method: options.method || 'GET',\n" +
            "    url: url,\n" +
            "    headers: options.headers || {},\n" +
            "    params: options.params || {},\n" +
            "    data: options.body || null,\n" +
            "    timeoutMs: options.timeoutMs != null ? options.timeoutMs : options.timeout\n" +
            "  }).then(function(res) {\n" +
            "    return {\n" +
            "      ok: res.ok,\n" +
            "      status: res.status,\n" +
            "      json: function() {\n" +
            "        var data = res.data;\n" +
            "        if (typeof data === 'string') {\n" +
            "          try { return Promise.resolve(JSON.parse(data)); } catch (_) {}\n" +
            "        }\n" +
            "        return Promise.resolve(data);\n" +
            "      },\n" +
            "      text: function() {\n" +
            "        var data = res.data;\n" +
            "        if (typeof data === 'string') return Promise.resolve(data);\n" +
            "        return Promise.resolve(JSON.stringify(data));\n" +
            "      }\n" +
            "    };\n" +
            "  });\n" +
            "};\n";

    /** Assembles the runtime source: the core helpers, then the storage snapshot, then the widget APIs. */
    public static String buildScript(String storageJson) {
        // String.replace swaps every literal occurrence of the placeholder, which widgetApiScript
        // uses only as the default base in Widget.tmdb.get when options.baseUrl is not given. The
        // base ends with a slash and the path has its leading slashes stripped, so a path of
        // /movie/1 is appended as movie/1 with exactly one slash between the two.
        String apiScript = widgetApiScript.replace("__TMDB_BASE__", "https://tmdb-proxy.example/");
        // coreScript must come first because widgetApiScript's top-level statements, such as
        // Widget.http = Widget.http || {}, read the Widget object it declares; if the order were
        // reversed, Widget would still be undefined at that point and the script would throw a
        // TypeError. storageJson is inserted verbatim with no escaping, so it must be a JavaScript
        // object expression. Widget.storage.get calls hasOwnProperty on that object and set
        // assigns keys to it, so a value of null would make both of them throw.
        return coreScript + "\n"
                + "var __widgetStorage = " + storageJson + ";\n"
                + apiScript;
    }
}
