/*
 * Turns a JSON error response into a list of readable messages and removes secrets from text.
 * extractMessages walks several error shapes: top-level message keys, a ResponseStatus object,
 * field or list errors, a title fallback, a nested error object and a trace or request id. It uses
 * firstNonBlankString for every keyed lookup. collectSensitiveValues gathers the values of
 * secret-looking keys from a JSON tree into a RowList. redactFormBody removes each such value in
 * several encodings through redactValue, then applies sensitiveValuePattern to any assignments
 * that remain. The two static patterns are the only state shared by these methods.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class ApiErrorParser {
   // Keys whose values are treated as secrets.
   public static final RegexFileMatcher sensitiveKeyPattern =
      new RegexFileMatcher(
         "(?i)^(?:pw|pwd|password|.*token|api[_-]?key|.*secret|authorization)$"
      );
   // Secret assignments inside free text, e.g. "password=..." or "token: \"...\"".
   public static final RegexFileMatcher sensitiveValuePattern =
      new RegexFileMatcher(
         "(?i)(\\b(?:pw|pwd|password|(?:access[_-]?|refresh[_-]?)?token|api[_-]?key|client[_-]?secret)\\s*(?:=\\s*|:\\s*(?=[\"'])))(?:\"[^\"]*\"|'[^']*'|[^\\s,;&]+)"
      );

   /**
    * Messages are collected in a fixed order: main message, ResponseStatus message, errors, title
    * fallback, nested error messages, then the request id. A primitive root gives at most its own
    * text.
    */
   public static List extractMessages(JsonElement root) {
      if (root instanceof JsonPrimitive) {
         String text = null;
         JsonPrimitive primitive = (JsonPrimitive) root;
         // When b() is false the primitive is dropped and the result is empty.
         if (!primitive.b()) {
            primitive = null;
         }

         if (primitive != null) {
            LiteralDescriptor descriptor = JsonPrimitives.literalDescriptor;
            if (!(primitive instanceof JsonNull)) {
               text = primitive.a();
            }
         }

         return ListUtils2.listOfNotNull(text);
      }
      // Arrays and any other non-object root give EmptyList.k.
      if (!(root instanceof JsonObject)) {
         return EmptyList.k;
      }

      RowList messages = ListUtils2.newBuilder();
      JsonObject object = (JsonObject) root;
      // Keys are tried in this order and only the first non-blank one counts, so a "detail" value
      // hides a "message" value.
      String message = firstNonBlankString(object, "detail", "Detail", "message", "Message", "error_description", "error", "Error");
      if (message != null) {
         messages.add(message);
      }

      Object responseStatusValue = object.get("ResponseStatus");
      JsonObject responseStatus;
      if (responseStatusValue instanceof JsonObject) {
         responseStatus = (JsonObject) responseStatusValue;
      } else {
         responseStatus = null;
      }

      if (responseStatus != null) {
         String statusMessage = firstNonBlankString(responseStatus, "Message", "message", "ErrorCode");
         if (statusMessage != null) {
            messages.add(statusMessage);
         }
      }

      // The first key present wins even if its value is neither an object nor an array: with
      // "errors": "x", "Errors" is never read and nothing is added.
      JsonElement errors = (JsonElement) object.get("errors");
      if (errors == null) {
         errors = (JsonElement) object.get("Errors");
         if (errors == null) {
            if (responseStatus != null) {
               errors = (JsonElement) responseStatus.get("Errors");
            } else {
               errors = null;
            }
         }
      }

      if (errors instanceof JsonObject) {
         // Field errors: at most 8 fields with at most 4 messages each.
         for (Map.Entry entry : (List<Map.Entry>) ListUtils.take((Iterable) ((JsonObject) errors).k.entrySet(), 8)) {
            String key = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            List values;
            if (value instanceof JsonArray) {
               Iterable firstValues = ListUtils.take((Iterable) value, 4);
               ArrayList texts = new ArrayList<>();
               values = texts;
               for (JsonElement element : (Iterable<JsonElement>) firstValues) {
                  JsonPrimitive primitive;
                  if (element instanceof JsonPrimitive) {
                     primitive = (JsonPrimitive) element;
                  } else {
                     primitive = null;
                  }

                  String text;
                  if (primitive != null) {
                     LiteralDescriptor descriptor = JsonPrimitives.literalDescriptor;
                     if (!(primitive instanceof JsonNull)) {
                        text = primitive.a();
                     } else {
                        text = null;
                     }
                  } else {
                     text = null;
                  }

                  if (text != null) {
                     texts.add(text);
                  }
               }
            } else {
               JsonPrimitive primitive;
               if (value instanceof JsonPrimitive) {
                  primitive = (JsonPrimitive) value;
               } else {
                  primitive = null;
               }

               String text;
               if (primitive != null) {
                  LiteralDescriptor descriptor = JsonPrimitives.literalDescriptor;
                  if (!(primitive instanceof JsonNull)) {
                     text = primitive.a();
                  } else {
                     text = null;
                  }
               } else {
                  text = null;
               }

               values = ListUtils2.listOfNotNull(text);
            }

            Collection collection = values;
            if (!collection.isEmpty()) {
               // Example: {"email": ["is required", "is invalid"]} adds "email: is required; is
               // invalid". A field whose values give no text adds nothing.
               messages.add(key + ": " + ListUtils.joinToString(collection, "; ", null, null, null, 62));
            }
         }
      } else if (errors instanceof JsonArray) {
         for (JsonElement element : (List<JsonElement>) ListUtils.take((Iterable) errors, 8)) {
            if (element instanceof JsonObject) {
               JsonObject errorObject = (JsonObject) element;
               // Example: {"FieldName": "name", "Message": "too long"} adds "name: too long".
               // Without a field name only "too long" is added, and an object with no message adds
               // nothing.
               String errorMessage = firstNonBlankString(errorObject, "Message", "message");
               if (errorMessage != null) {
                  messages.add(ListUtils.joinToString(JoinUtils.filterNotNull(new String[]{firstNonBlankString(errorObject, "FieldName", "field"), errorMessage}), ": ", null, null, null, 62));
               }
               continue;
            }

            JsonPrimitive primitive;
            if (element instanceof JsonPrimitive) {
               primitive = (JsonPrimitive) element;
            } else {
               primitive = null;
            }

            if (primitive != null) {
               LiteralDescriptor descriptor = JsonPrimitives.literalDescriptor;
               String text;
               if (primitive instanceof JsonNull) {
                  text = null;
               } else {
                  text = primitive.a();
               }

               if (text != null) {
                  messages.add(text);
               }
            }
         }
      }

      // The title is used only when nothing above produced a message. Nested error and request id
      // messages are added after this check.
      if (messages.isEmpty()) {
         String title = firstNonBlankString(object, "title", "Title");
         if (title != null) {
            messages.add(title);
         }
      }

      Object nestedValue = object.get("error");
      JsonObject nestedError;
      if (nestedValue instanceof JsonObject) {
         nestedError = (JsonObject) nestedValue;
      } else {
         nestedError = null;
      }

      if (nestedError != null) {
         // A nested "error" object goes through the same extraction and its messages are appended.
         // A string "error" was already taken into account at the top.
         messages.addAll(extractMessages(nestedError));
      }

      String traceId = firstNonBlankString(object, "traceId", "TraceId", "requestId");
      if (traceId != null) {
         String requestId = null;
         // Ids longer than 128 characters are dropped, not shortened.
         if (traceId.length() <= 128) {
            requestId = traceId;
         }

         if (requestId != null) {
            messages.add("Request ID: ".concat(requestId));
         }
      }

      return ListUtils2.build(messages);
   }

   /**
    * Returns the value of the first key that is a JsonPrimitive passing b(), is not JsonNull and
    * is not blank. For {"message": " ", "Message": "Bad"} with keys message and Message, it
    * returns "Bad", given that b() holds. Returns null when no key qualifies, including when the
    * key list is empty.
    */
   public static final String firstNonBlankString(JsonObject object, String... keys) {
      int count = keys.length;
      int index = 0;
      String found;

      while (true) {
         found = null;
         if (index >= count) {
            return found;
         }

         Object value = object.get(keys[index]);
         JsonPrimitive primitive;
         if (value instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) value;
         } else {
            primitive = null;
         }

         if (primitive != null) {
            if (!primitive.b()) {
               primitive = null;
            }

            if (primitive != null) {
               LiteralDescriptor descriptor = JsonPrimitives.literalDescriptor;
               String text;
               if (primitive instanceof JsonNull) {
                  text = null;
               } else {
                  text = primitive.a();
               }

               if (text != null && !StringUtil.isBlank(text)) {
                  found = text;
               }
            }
         }

         if (found != null) {
            break;
         }

         index++;
      }

      return found;
   }

   /**
    * Depth-first walk that appends to values the text of each secret-keyed primitive it meets. A
    * primitive at the top level adds nothing.
    */
   public static final void collectSensitiveValues(RowList values, JsonElement element) {
      if (element instanceof JsonObject) {
         for (Map.Entry entry : (Set<Map.Entry>) ((Map) element).entrySet()) {
            String key = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            // The key pattern is anchored and case-insensitive, so the whole key must be pw, pwd,
            // password, authorization or an api key spelling, or end in token or secret.
            // "refresh_token" and "API-KEY" match; "tokenType" does not. A matching key with an
            // object or array value is not skipped: it falls through to the recursion below.
            if (sensitiveKeyPattern.matches(key) && value instanceof JsonPrimitive) {
               JsonPrimitive primitive = (JsonPrimitive) value;
               LiteralDescriptor descriptor = JsonPrimitives.literalDescriptor;
               String text;
               if (primitive instanceof JsonNull) {
                  text = null;
               } else {
                  text = primitive.a();
               }

               if (text != null) {
                  values.add(text);
               }
               continue;
            }

            collectSensitiveValues(values, value);
         }
      } else if (element instanceof JsonArray) {
         for (JsonElement child : (Iterable<JsonElement>) (Iterable) element) {
            collectSensitiveValues(values, child);
         }
      }
   }

   // Redacts each secret in its raw, URL-encoded and JSON-escaped form, then any secret assignments.
   public static final String redactFormBody(String text, List secretValues) throws UnsupportedEncodingException {
      // The Holder carries the text between redactValue calls, and each call replaces body.value
      // with its rewritten copy.
      Holder body = new Holder(0);
      body.value = text;

      // Example: for the secret a"b c, the raw text and its URL form a%22b+c are both removed. A
      // form that an earlier step already removed no longer matches.
      for (String secret : (List<String>) secretValues) {
         redactValue(body, secret);
         String encodedValue = URLEncoder.encode(secret, "UTF-8");
         redactValue(body, encodedValue);
         String jsonString = JsonPrimitives.fromString(secret).toString();
         redactValue(body, StringUtil.removeSurrounding(jsonString, "\"", "\""));
      }

      CharSequence redacted = (CharSequence) body.value;
      StatefulFunction replacement = new StatefulFunction(18);
      // In sensitiveValuePattern, group 1 holds the keyword and separator, and the value follows
      // it. The separator is = with optional spaces, or : only when a quote follows. The value is
      // a quoted string or a run up to whitespace, comma, semicolon or ampersand. So
      // "token=abc&x=1" matches "token=abc", while "token: abc" is left as it is. The replacement
      // text for each match comes from StatefulFunction(18).
      return sensitiveValuePattern.replace(redacted, replacement);
   }

   /**
    * An empty secret returns early, since an empty match would fall between every pair of
    * characters.
    */
   public static final void redactValue(Holder body, String secret) {
      if (secret.isEmpty()) {
         return;
      }

      String redacted;
      // From 4 characters up, NumberParser2.replace is used with no word check here.
      if (secret.length() >= 4) {
         redacted = NumberParser2.replace((String) body.value, secret, "[redacted]");
      } else {
         // Short secrets are only replaced where they are not part of a longer word.
         String quoted = Pattern.quote(secret);
         // With the secret "ab1", the text "ab12 ab1," becomes "ab12 [redacted],", because the
         // first occurrence is followed by the digit 2. Pattern.quote keeps characters such as .
         // or + literal.
         Pattern pattern = Pattern.compile("(?<![\\p{L}\\p{N}])" + quoted + "(?![\\p{L}\\p{N}])");
         CharSequence current = (CharSequence) body.value;
         redacted = pattern.matcher(current).replaceAll("[redacted]");
      }

      body.value = redacted;
   }
}
