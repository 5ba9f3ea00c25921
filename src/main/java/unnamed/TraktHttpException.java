/*
 * Exception for a failed Trakt HTTP response that also classifies the failure. The constructor
 * derives sessionExpired and appAuthFailed from the status and detail, and builds one diagnostic
 * msg string. From that string it builds two ErrorDetails. authError always has the AUTHENTICATION
 * code. error is authError itself when the session expired, a FORBIDDEN error when app
 * authentication failed, and otherwise one coded and worded by status.
 */
package unnamed;

import java.util.Set;

public final class TraktHttpException extends Exception {
   public final int statusCode;
   public final String detail;
   public final boolean sessionExpired;
   public final boolean appAuthFailed;
   public final ErrorDetails authError;
   public final ErrorDetails error;

   public TraktHttpException(int statusCode, String detail, boolean hasSession, Set fields) {
      super(StringHelpers.concat("Trakt HTTP ", statusCode));
      this.statusCode = statusCode;
      this.detail = detail;
      boolean expired;
      // Expired only for status 400, 401 or 403 with a detail of "invalid_grant".
      if (JoinUtils.collectionOf(new Integer[]{400, 401, 403}).contains(statusCode) && MediaDetailsKt.nullSafeEquals(detail, "invalid_grant")) {
         expired = true;
      } else {
         expired = false;
      }

      this.sessionExpired = expired;
      // Checked for any status. It affects error only when the session has not expired.
      boolean appFailed = this.appAuthFailed = ListUtils.contains((Iterable) JoinUtils.collectionOf(new String[]{"invalid_client", "unauthorized_client"}), detail);
      // Example: 401, "invalid_grant", hasSession true and fields {b, a} give "HTTP 401;
      // invalid_grant; session not found; fields=a,b". Each part is left out when its input is
      // null, false or empty.
      String msg = "HTTP " + statusCode
         + (detail != null ? "; ".concat(detail) : "")
         + (expired && hasSession ? "; session not found" : "")
         + (!fields.isEmpty() ? "; fields=".concat(ListUtils.joinToString(ListUtils.sorted((Iterable) fields), ",", null, null, null, 62)) : "");
      Object companion = ErrorDetails.Companion;
      ErrorCode code = ErrorCode2.AUTHENTICATION;
      String authMessage = ObfuscatedStringsHolder.format(PlaybackResolverKt.localized(
         "Trakt 授权失效，请重新连接（{0}）", "Trakt authorization expired; reconnect ({0})"), new Object[]{msg}
      );
      ErrorDetails body = new ErrorDetails(code, authMessage, null, false, Integer.valueOf(statusCode), 44);
      this.authError = body;
      if (!expired) {
         if (appFailed) {
            body = new ErrorDetails(
               ErrorCode2.FORBIDDEN,
               ObfuscatedStringsHolder.format(PlaybackResolverKt.localized(
                  "Trakt 应用认证失败，请联系开发者（{0}）",
                  "Trakt app authentication failed; contact the developer ({0})"),
                  new Object[]{msg}
               ),
               null,
               false,
               Integer.valueOf(statusCode),
               44
            );
         } else {
            // code starts as AUTHENTICATION and keeps it for 401. 400 and 422 become VALIDATION,
            // 403 FORBIDDEN, 404 UNSUPPORTED, 429 and 500 to 599 UNREACHABLE, and anything else
            // UNKNOWN.
            if (statusCode == 400 || statusCode == 422) {
               code = ErrorCode2.VALIDATION;
            } else if (statusCode != 401) {
               if (statusCode == 403) {
                  code = ErrorCode2.FORBIDDEN;
               } else if (statusCode == 404) {
                  code = ErrorCode2.UNSUPPORTED;
               } else if (statusCode != 429 && (500 > statusCode || statusCode >= 600)) {
                  code = ErrorCode2.UNKNOWN;
               } else {
                  code = ErrorCode2.UNREACHABLE;
               }
            }

            // Each text is one of the two strings passed to localized, with msg filling {0}; 400
            // and 422 share a text.
            String text;
            if (statusCode == 400) {
               text = ObfuscatedStringsHolder.format(PlaybackResolverKt.localized(
                  "Trakt 请求参数无效（{0}）", "Invalid Trakt request ({0})"), new Object[]{msg}
               );
            } else if (statusCode == 401) {
               text = ObfuscatedStringsHolder.format(PlaybackResolverKt.localized(
                  "Trakt 认证失败，请重试（{0}）", "Trakt authentication failed; retry ({0})"), new Object[]{msg}
               );
            } else if (statusCode == 403) {
               text = ObfuscatedStringsHolder.format(PlaybackResolverKt.localized(
                  "Trakt 访问被拒绝，请稍后重试或联系开发者（{0}）",
                  "Trakt access denied; retry later or contact the developer ({0})"),
                  new Object[]{msg}
               );
            } else if (statusCode == 422) {
               text = ObfuscatedStringsHolder.format(PlaybackResolverKt.localized(
                  "Trakt 请求参数无效（{0}）", "Invalid Trakt request ({0})"), new Object[]{msg}
               );
            } else if (statusCode == 429) {
               text = ObfuscatedStringsHolder.format(PlaybackResolverKt.localized(
                  "Trakt 请求受限，请稍后重试（{0}）", "Trakt rate limit reached; retry later ({0})"), new Object[]{msg}
               );
            } else {
               text = ObfuscatedStringsHolder.format(PlaybackResolverKt.localized(
                  "Trakt 请求失败（{0}）", "Trakt request failed ({0})"), new Object[]{msg}
               );
            }

            // Retryable for 429 and for any status of 500 or above. For example, 503 is
            // UNREACHABLE and retryable, while 404 is UNSUPPORTED and not retryable.
            boolean retryable = statusCode == 429 || statusCode >= 500;
            body = new ErrorDetails(code, text, null, retryable, Integer.valueOf(statusCode), 36);
         }
      }

      this.error = body;
   }

   public final String getDetail() {
      return this.detail;
   }
}
