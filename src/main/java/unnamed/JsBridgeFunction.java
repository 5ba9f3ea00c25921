/*
 * Dispatches calls from a QuickJs script to host services: the first argument names an operation
 * and the optional second is a JSON payload string. Operations cover console logging, a shared
 * cache addressed by namespace and key with per-bridge version tokens, jsoup DOM queries over
 * documents and nodes held in the bridge's SelectorQuery, URL parsing and editing, and key-value
 * storage. Results go back as strings, usually JSON text, or as null. Many failures become an
 * error object or "false" instead of an exception, while anything that escapes is rethrown
 * unchecked.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import com.dokar.quickjs.QuickJs;
import com.dokar.quickjs.binding.JsObject;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JsBridgeFunction implements BridgeCallback {

	public final WebSocketJsBridge config;

	public final QuickJs engine;

	public JsBridgeFunction(QuickJs engine, WebSocketJsBridge config) {
		this.engine = engine;
		this.config = config;
	}

	@Override
	public final Object invoke(Object[] jsArgs) {

		try {

			Object errorObj;
			ValueConverters typeConverters = this.engine.getTypeConverters();
			WebSocketJsBridge state = this.config;
			// jsArgs[0] is read without a bounds check, so an empty argument array throws; a
			// non-string name becomes "" and falls through to the default branch, which returns
			// null.
			Object arg = jsArgs[0];

			String type = arg instanceof String ? (String) arg : null;
			String typeParam = type == null ? "" : type;
			// The payload is optional: a missing or non-string second argument leaves payload
			// null, and that null is passed as-is to parseJson and logConsole.
			Object payloadParam = kotlin.collections.ArraysKt.getOrNull(jsArgs, 1);
			String payload = payloadParam instanceof String ? (String) payloadParam : null;

			switch (typeParam) {

				//region Log
				case "log": {
					state.logConsole(LogLevel.INFO, payload);
					errorObj = null;

				}

				break;

				//endregion

				case "log_warn": {

					state.logConsole(LogLevel.WARNING, payload);
					errorObj = null;

				}

				break;

				case "log_error": {

					state.logConsole(LogLevel.ERROR, payload);
					errorObj = null;

				}

				break;

				//region SharedCache

				case "shared_cache_get": {

					JsonObject map = WebSocketJsBridge.parseJson(payload);

					// Component bridges get no cache access and always read null.
					if (!state.isComponent) {

						String namespace = MetadataParser.getString(map, "namespace");
						String namespace2 = namespace == null ? "" : namespace;
						String key = MetadataParser.getString(map, "key");
						String key2 = key == null ? "" : key;

						Pair2 pair = new Pair2(namespace2, key2);
						WidgetCacheStore registry = state.registry;
						JsonElement element;
						VersionToken version;
						PendingAction pending;

						// The value, its version and any pending write are all read under the
						// registry lock, so together they describe one consistent snapshot.
						synchronized (registry.lock) {

							// A failed load is rethrown to the caller
							SingleFlightLoader resource = registry.getLoadJob();
							Exception typedError = (Exception) resource.error;

							if (typedError != null)
								throw typedError;


							Pair2 key3 = new Pair2(namespace2, key2);
							JsonObject store = (JsonObject) registry.current;

							// Reading before the store has loaded is an error, not an empty
							// result.
							if (store == null)
								throw new IllegalArgumentException("Required value was null.");

							Object rawNamespace = store.get(namespace2);

							// A namespace entry that is not a JSON object is treated as absent,
							// giving null.
							JsonObject nsObj = rawNamespace instanceof JsonObject ? (JsonObject) rawNamespace : null;

							element = nsObj != null ? (JsonElement) nsObj.get(key2) : null;

							version = registry.getVersion(key3);
							pending = registry.pendingWrite(key3);

						}

						Map vars = state.subscriptions;

						// putIfAbsent keeps the version from this bridge's first read of the key,
						// so later reads do not replace the token that a later shared_cache_set
						// hands to registry.write.
						vars.putIfAbsent(pair, version);

						// A pending write for the key joins state.pending, alongside the channels
						// returned by this bridge's own writes.
						if (pending != null)
							state.pending.add(pending);

						// The stored element is returned as JSON text; a missing key yields null.
						errorObj = element != null ? element.toString() : null;

					} else {
						errorObj = null;
					}

				}

				break;

				case "shared_cache_remove":
				case "shared_cache_set": {

					JsonObject map = WebSocketJsBridge.parseJson(payload);

					try {

						if (!state.isComponent) {

							String namespace = MetadataParser.getString(map, "namespace");
							String namespace2 = namespace == null ? "" : namespace;
							String key = MetadataParser.getString(map, "key");
							String key2 = key == null ? "" : key;

							Pair2 versionKey = new Pair2(namespace2, key2);
							WidgetCacheStore registry = state.registry;
							JsonElement value = null;

							// Remove writes a Java null, while a set without a value field writes
							// JSON null, so the two cases reach registry.write distinctly.
							if (!typeParam.equals("shared_cache_remove")) {
								value = (JsonElement) map.get("value");

								if (value == null)
									value = JsonNull.INSTANCE;

							}

							VersionToken currentVersion = (VersionToken) state.subscriptions.get(versionKey);
							// The version this bridge last recorded for the key goes with the
							// write, and the returned token replaces it, so the next write from
							// this bridge carries the newer token.
							WriteResult result = registry.write(namespace2, key2, value, currentVersion);

							state.pending.add(result.channel);
							state.subscriptions.put(versionKey, result.token);

						}

						// A component bridge also reports "true" although nothing is written; any
						// exception thrown inside the try reports "false".
						errorObj = "true";

					} catch (Exception e) {

						errorObj = "false";

					}

				}

				break;

				//endregion

				//region DOM

				case "dom_root": {

					SelectorQuery query = state.settings;

					JsonObject map = WebSocketJsBridge.parseJson(payload);
					// Documents parsed from content are cached by targetId, so later calls with
					// the same id reuse the first parse and ignore any new content.
					HashMap store = query.valueCache;
					String targetId = MetadataParser.getString(map, "targetId");
					String targetId2 = targetId == null ? "" : targetId;
					Object document = store.get(targetId2);

					if (document == null) {

						String content = MetadataParser.getString(map, "content");
						String content2 = content == null ? "" : content;
						document = SelectorQuery.parse(content2);
						store.put(targetId2, document);

					}

					errorObj = query.describeNode((Document) document).toString();

				}

				break;

				case "dom_select": {

					SelectorQuery query = state.settings;

					JsonObject map = WebSocketJsBridge.parseJson(payload);
					Iterable nodes = EmptyList.INSTANCE;

					try {

						String selector = MetadataParser.getString(map, "selector");
						String selector2 = selector == null ? "" : selector;
						int length = selector2.length();

						// An empty selector returns an empty JSON array without parsing or
						// touching any cache.
						if (length == 0) {

							errorObj = "[]";

						} else {

							String targetKind = MetadataParser.getString(map, "targetKind");
							String targetKind2 = targetKind == null ? "" : targetKind;
							String targetId = MetadataParser.getString(map, "targetId");
							String targetId2 = targetId == null ? "" : targetId;
							String content = MetadataParser.getString(map, "content");
							String content2 = content == null ? "" : content;

							// "doc" selects inside a document cached by targetId, "node" inside an
							// element registered in nodesById, and any other kind parses the
							// content itself, cached by the content text in selectorCache.
							if (targetKind2.equals("doc")) {

								HashMap store = query.valueCache;
								Object document = store.get(targetId2);

								if (document == null) {

									document = SelectorQuery.parse(content2);
									store.put(targetId2, document);

								}

								nodes = SelectorQuery.select((Document) document, selector2);

							} else if (targetKind2.equals("node")) {

								Element node = (Element) ((HashMap) query.nodesById).get(targetId2);

								// An unknown node id leaves the empty list, so the result is "[]".
								if (node != null) {
									nodes = SelectorQuery.select(node, selector2);
								}

							} else {

								if (content2.length() == 0) {

									nodes = EmptyList.INSTANCE;

								} else {

									HashMap store = query.selectorCache;
									Object document = store.get(content2);

									if (document == null) {

										document = SelectorQuery.parse(content2);
										store.put(content2, document);

									}

									nodes = SelectorQuery.select((Document) document, selector2);

								}

							}

							ArrayList results = new ArrayList(CollectionUtils.sizeOrDefault(nodes, 10));

							// Each match is described through describeNode, and the array is
							// serialised as JSON text.
							for (Element node : (Iterable<Element>) nodes) {
								results.add(query.describeNode(node));
							}

							errorObj = new JsonArray(results).toString();

						}

					} catch (Exception e) {

						// Selector or parse errors are returned to the script as {"error": "DOM
						// select failed: ..."} instead of being thrown.
						Map errors = new LinkedHashMap();

						JsonPrimitive stringError = JsonPrimitives.of("DOM select failed: " + e);

						errors.put("error", stringError);
						errorObj = new JsonObject(errors).toString();
					}

				}

				break;

				case "dom_text": {

					SelectorQuery query = state.settings;
					JsonObject map = WebSocketJsBridge.parseJson(payload);
					String targetId = MetadataParser.getString(map, "targetId");
					String targetId2 = targetId == null ? "" : targetId;

					// An empty id, an unknown id and a null text all return an empty string, never
					// null.
					if (targetId2.length() == 0) {

						errorObj = "";

					} else {

						Element nodeObj = (Element) ((HashMap) query.nodesById).get(targetId2);

						Object result = null;
						if (nodeObj != null) {

							result = nodeObj.text();

						}

						if (result != null) {
							errorObj = result;
						} else {
							errorObj = "";
						}

					}

				}

				break;

				case "dom_attr": {

					SelectorQuery query = state.settings;
					JsonObject map = WebSocketJsBridge.parseJson(payload);
					String targetId = MetadataParser.getString(map, "targetId");
					String targetValue = targetId == null ? "" : targetId;
					String name = MetadataParser.getString(map, "name");
					String nameValue = name == null ? "" : name;

					// The attribute is returned only when both id and name are non-empty and the
					// node has that attribute; hasAttr lets an attribute with an empty value come
					// back as "" instead of null.
					if (targetValue.length() != 0 && nameValue.length() != 0) {

						Element node = (Element) ((HashMap) query.nodesById).get(targetValue);

						if (node != null && node.hasAttr(nameValue)) {

							errorObj = node.attr(nameValue);

						} else {
							errorObj = null;
						}

					} else {
						errorObj = null;
					}

				}

				break;

				case "dom_html": {

					SelectorQuery query = state.settings;
					JsonObject map = WebSocketJsBridge.parseJson(payload);
					String targetId = MetadataParser.getString(map, "targetId");

					// An unknown or missing id gives null.
					Element nodeObj = (Element) ((HashMap) query.nodesById).get(targetId == null ? "" : targetId);

					String result = null;
					if (nodeObj != null) {

						result = nodeObj.html();

					}

					errorObj = result;

				}

				break;

				case "dom_parent": {

					SelectorQuery query = state.settings;
					JsonObject map = WebSocketJsBridge.parseJson(payload);
					String targetId = MetadataParser.getString(map, "targetId");

					Element nodeObj = (Element) ((HashMap) query.nodesById).get(targetId == null ? "" : targetId);

					errorObj = null;

					if (nodeObj != null) {

						Element parent = nodeObj.parent();

						if (parent != null) {

							String selector = MetadataParser.getString(map, "selector");
							String selector2 = selector == null ? "" : selector;

							// An empty selector accepts any parent; a parent that does not match
							// gives null without searching further up.
							if (selector2.length() == 0 || SelectorQuery.matches(parent, selector2)) {
								errorObj = query.describeNode(parent).toString();
							}

						}

					}

				}

				break;

				case "dom_next": {

					SelectorQuery query = state.settings;
					JsonObject map = WebSocketJsBridge.parseJson(payload);
					String targetId = MetadataParser.getString(map, "targetId");

					Element nodeObj = (Element) ((HashMap) query.nodesById).get(targetId == null ? "" : targetId);

					if (nodeObj != null) {

						String selector = MetadataParser.getString(map, "selector");
						String selector2 = selector == null ? "" : selector;
						// Only the immediate next element sibling is tested: if it does not match,
						// the result is null and later siblings are not tried.
						Element next = nodeObj.nextElementSibling();

						if (next != null) {
							if (selector2.length() <= 0 || SelectorQuery.matches(next, selector2)) {
								errorObj = query.describeNode(next).toString();
							} else {
								errorObj = null;
							}
						} else {
							errorObj = null;
						}

					} else {
						errorObj = null;
					}

				}

				break;

				case "dom_closest": {

					SelectorQuery query = state.settings;
					JsonObject map = WebSocketJsBridge.parseJson(payload);
					String selector = MetadataParser.getString(map, "selector");
					String selector2 = selector == null ? "" : selector;

					if (selector2.length() == 0) {

						errorObj = null;

					} else {

						HashMap store = query.nodesById;
						String targetId = MetadataParser.getString(map, "targetId");
						Element cursor = (Element) store.get(targetId == null ? "" : targetId);

						errorObj = null;
						// The walk starts at the node itself and moves up through parents until
						// one matches or the parent chain ends in null.
						while (cursor != null) {

							if (SelectorQuery.matches(cursor, selector2)) {

								errorObj = query.describeNode(cursor).toString();
								break;

							}

							cursor = cursor.parent();

						}

					}

				}

				break;

				case "dom_replace_with": {

					SelectorQuery query = state.settings;

					JsonObject map = WebSocketJsBridge.parseJson(payload);
					// replaceContent reads the payload itself; this branch always reports "true".
					query.replaceContent(map);

					errorObj = "true";

				}

				break;

				case "dom_remove_node": {

					SelectorQuery query = state.settings;
					JsonObject map = WebSocketJsBridge.parseJson(payload);
					String targetId = MetadataParser.getString(map, "targetId");
					String targetId2 = targetId == null ? "" : targetId;

					if (targetId2.length() != 0) {

						// The id is removed from nodesById and the element from idByNode before it
						// is detached, so neither map keeps a reference to the removed element.
						Element node = (Element) ((HashMap) query.nodesById).remove(targetId2);

						if (node != null) {

							query.idByNode.remove(node);
							node.remove();

						}

					}

					// Empty or unknown ids still report "true".
					errorObj = "true";

				}

				break;

				case "dom_remove": {

					SelectorQuery query = state.settings;

					JsonObject map = WebSocketJsBridge.parseJson(payload);
					String removedId = MetadataParser.getString(map, "targetId");

					// Only the valueCache entry for a non-empty id is dropped; an empty id is
					// turned into null and ignored.
					if (removedId != null) {

						int length = removedId.length();

						if (length <= 0)
							removedId = null;

						if (removedId != null)
							query.valueCache.remove(removedId);

					}

					errorObj = "true";

				}

				break;

				case "dom_outer_html": {

					SelectorQuery query = state.settings;
					JsonObject map = WebSocketJsBridge.parseJson(payload);
					String targetId = MetadataParser.getString(map, "targetId");

					Element node = (Element) ((HashMap) query.nodesById).get(targetId == null ? "" : targetId);

					errorObj = node != null ? node.outerHtml() : null;

				}

				break;

				case "dom_clone": {

					SelectorQuery query = state.settings;
					JsonObject map = WebSocketJsBridge.parseJson(payload);

					String targetId = MetadataParser.getString(map, "targetId");
					String targetId2 = targetId == null ? "" : targetId;
					Element node = (Element) ((HashMap) query.nodesById).get(targetId2);

					if (node == null) {
						errorObj = null;
					} else {

						// A clone failure is reported as an error object in the same shape as
						// dom_select's.
						try {

							Element clone = node.clone();
							errorObj = query.describeNode(clone).toString();

						} catch (Exception e) {

							Map errorMap = new LinkedHashMap();
							JsonPrimitive msg = JsonPrimitives.of("DOM clone failed: " + e);
							errorMap.put("error", msg);
							errorObj = new JsonObject(errorMap).toString();

						}

					}

				}

				break;

				//endregion

				//region URL

				case "url_parse": {

					JsonObject map = WebSocketJsBridge.parseJson(payload);

					try {

						String url = MetadataParser.getString(map, "url");
						String url2 = url == null ? "" : url;
						String base = MetadataParser.getString(map, "base");
						UrlParts baseUrl = null;

						// A base that fails to parse becomes null; because the base key is still
						// present, the call then fails with Invalid URL and url is not parsed
						// alone.
						if (base != null) {

							try {

								UrlBuilder urlResult = new UrlBuilder();
								urlResult.parse(null, base);
								baseUrl = urlResult.build();

							} catch (IllegalArgumentException e) {
								baseUrl = null;
							}

						}

						UrlParts result = null;

						// The presence of the base key, not whether it parsed, chooses between
						// resolving against it and parsing url as an absolute URL.
						if (map.containsKey("base")) {

							if (baseUrl != null) {

								result = baseUrl.resolve(url2);

							}

						} else {

							try {

								UrlBuilder urlResult = new UrlBuilder();
								urlResult.parse(null, url2);
								result = urlResult.build();

							} catch (IllegalArgumentException e) {
							}

						}

						// Each failure, including a parse error, ends in the same {"error":
						// "Invalid URL"} object.
						if (result == null)
							throw new IllegalStateException("Invalid URL");

						errorObj = CommonHelpers.toLocation(CommonHelpers.encodeUrl(result)).toString();

					} catch (Exception e) {

						Map errorMap = new LinkedHashMap();
						JsonMaps.put("Invalid URL", "error", errorMap);
						errorObj = new JsonObject(errorMap).toString();

					}

				}

				break;

				case "url_update": {

					UrlParts uri;
					JsonObject map = WebSocketJsBridge.parseJson(payload);
					String url = MetadataParser.getString(map, "url");
					String url2 = url == null ? "" : url;

					try {

						UrlBuilder urlResult = new UrlBuilder();
						urlResult.parse(null, url2);
						uri = urlResult.build();

					} catch (IllegalArgumentException e) {
						uri = null;
					}

					UrlParts base = uri;

					// A current URL that does not parse cannot be edited, so the error object is
					// returned at once.
					if (base == null) {

						Map errorMap = new LinkedHashMap();
						JsonMaps.put("Invalid URL", "error", errorMap);
						errorObj = new JsonObject(errorMap).toString();

					} else {

						String scheme = base.scheme;
						String field = MetadataParser.getString(map, "field");
						String key = field == null ? "" : field;
						String value = MetadataParser.getString(map, "value");

						try {

							String key2 = value == null ? "" : value;

							// href replaces the whole URL and must itself parse; every other field
							// edits a builder copied from the current URL.
							if (key.equals("href")) {

								try {

									UrlBuilder urlResult = new UrlBuilder();
									urlResult.parse(null, key2);
									uri = urlResult.build();

								} catch (IllegalArgumentException e) {
									uri = null;
								}

								if (uri == null)
									throw new IllegalStateException("Invalid URL");

								base = uri;

							} else {

								UrlBuilder builder = base.newBuilder();

								switch (key) {

									case "protocol":
										// The trailing colon of a JavaScript-style protocol value
										// such as "https:" is dropped before it is set.
										builder.setProtocol(StringUtil.removeSuffix(key2, ":"));
										break;

									case "username":
										builder.username = UrlCodec.canonicalize(0, 0, 115, key2, " \"':;<=>@[]^`{}|/\\?#", true);
										break;

									case "password":
										builder.password = UrlCodec.canonicalize(0, 0, 115, key2, " \"':;<=>@[]^`{}|/\\?#", true);
										break;

									case "host": {

										for (int i = 0; i < key2.length(); i++) {
											char c = key2.charAt(i);
											if (c == '@' || c == '/' || c == '?' || c == '#') {
												throw new IllegalStateException("Invalid host");
											}
										}

										String hostUrl = scheme + "://" + key2 + "/";
										UrlParts hostParts;

										try {

											UrlBuilder hostBuilder = new UrlBuilder();
											hostBuilder.parse(null, hostUrl);
											hostParts = hostBuilder.build();

										} catch (IllegalArgumentException e) {
											hostParts = null;
										}

										if (hostParts == null)
											throw new IllegalStateException("Invalid host");

										builder.setHostname(hostParts.host);

										// Only take over the port when the host value carries one
										boolean v = StringUtil.startsWithChar(key2, '[');
										String portPart = v ? key2.substring(key2.indexOf(']') + 1) : StringUtil.substringBefore(key2, ':', "");

										if (portPart.length() > 0) {
											builder.setPort(hostParts.port);
										}

										break;

									}

									case "port":
										// An empty port resets to the scheme default, 443 for
										// https and 80 otherwise; a non-numeric value throws
										// NumberFormatException, which the catch below absorbs,
										// leaving the URL unchanged.
										builder.setPort(key2.length() == 0 ? MediaDetailsKt.nullSafeEquals(scheme, "https") ? 443 : 80 : Integer.parseInt(key2));
										break;

									case "pathname":
										// A leading slash is added when missing, so "a/b" becomes
										// "/a/b".
										builder.setPathname(!StringUtil.startsWithChar(key2, '/') ? "/".concat(key2) : key2);
										break;

									case "search":
										// An empty value clears the query, just as an empty hash
										// clears the fragment below.
										builder.setSearch(key2.length() == 0 ? null : StringUtil.removePrefix("?", key2));
										break;

									case "hash": {
										String fragment = key2.length() == 0 ? null : StringUtil.removePrefix("#", key2);
										builder.fragment = fragment != null ? UrlCodec.canonicalize(0, 0, 51, fragment, "", true) : null;
										break;
									}

									case "hostname":
										// Square brackets around an IPv6 literal are stripped
										// before it is set as the hostname.
										builder.setHostname(StringUtil.removeSuffix(StringUtil.removePrefix("[", key2), "]"));
										break;

									// An unknown field name changes nothing, and the current URL
									// is returned re-serialised.
									default:
										break;

								}

								base = builder.build();

							}

						} catch (Exception e) {

							// Only an href failure is reported as an error; a failure on any other
							// field is swallowed, and the URL is returned without that edit.
							if (key.equals("href")) {

								Map errorMap = new LinkedHashMap();
								JsonMaps.put("Invalid URL", "error", errorMap);
								errorObj = new JsonObject(errorMap).toString();
								// This break leaves the outer switch, so the serialisation after
								// the catch is skipped.
								break;

							}

						}

						errorObj = CommonHelpers.toLocation(CommonHelpers.encodeUrl(base)).toString();

					}

				}

				break;

				case "url_form": {

					JsonObject map = WebSocketJsBridge.parseJson(payload);
					errorObj = CommonHelpers.serializeQuery(map);

				}

				break;

				//endregion

				//region Storage

				case "storage_set":
				case "storage_remove": {

					JsonObject map = WebSocketJsBridge.parseJson(payload);
					// One method serves both operations; the flag tells putStorageValue to remove
					// the key instead of setting it.
					state.putStorageValue(map, typeParam.equals("storage_remove"));

					errorObj = "true";

				}

				break;

				case "storage_observe": {

					// Only persistent, non-component bridges record observed keys; every bridge
					// still reports "true".
					if (state.persistent && !state.isComponent) {

						JsonObject map = WebSocketJsBridge.parseJson(payload);
						String key = MetadataParser.getString(map, "key");
						String key2 = key == null ? "" : key;
						Map store = state.timestamps;
						// Revisions are looked up under tag + "::" + key; a key with no recorded
						// revision starts from 0.
						Long valueObj = (Long) state.storage.getRevisions().get(state.getTag() + "::" + key2);
						long timeValue = valueObj != null ? valueObj.longValue() : 0L;

						// putIfAbsent keeps the first revision recorded, so observing the same key
						// twice does not reset its baseline.
						store.putIfAbsent(key2, timeValue);

					}

					errorObj = "true";

				}

				break;

				//endregion

				default: {
					// Unknown operation names return null.
					errorObj = null;
				}

			}

			// A non-null result with no known Kotlin type is passed through the engine's type
			// converters, targeting JsObject, before it is returned.
			if (errorObj != null && PlayerUiUtils.getKotlinTypeOf(errorObj) == null) {

				Object targetType = PlayerUiUtils.findSerializer(typeConverters, errorObj);

				typeConverters.convert(errorObj, targetType, ClassReference.of(JsObject.class));

			}

			return errorObj;

		} catch (Throwable thrown) {
			// Checked exceptions, such as a failed cache load rethrown under the registry lock,
			// leave invoke unwrapped, without being declared.
			throw sneakyThrow(thrown);
		}

	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
