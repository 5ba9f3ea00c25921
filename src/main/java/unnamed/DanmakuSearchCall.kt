/*
 * Runs one of two HTTP calls through ApiClient.request as a one-step suspendable lambda, and mode
 * picks which. Mode 0 posts a JSON body to the match endpoint that names query as a file name with
 * file-name-only matching, and returns whatever the request yields. Any other mode sends query as
 * the keyword parameter to the anime search endpoint, then checks the returned JsonMap for success
 * or error fields. invoke builds a fresh instance for each call, so stage starts at 0 every time.
 */
package unnamed

import java.util.Collections

class DanmakuSearchCall(
    val client: ApiClient,
    val config: ServerConfig,
    val query: String,
    continuation: ResumableCallback<Any?>?,
    val mode: Int
) : SuspendLambdaBase(1, continuation), ItemPredicate {

    /**
     * 0 before the request is sent, 1 after it is sent with this object as the continuation. Any
     * other value on entry is reported as an illegal resume.
     */
    var stage: Int = 0

    override fun invokeSuspend(obj: Any?): Any? {
        if (this.mode == 0) {
            if (this.stage != 0) {
                if (this.stage != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtils.throwOnFailure(obj)
            } else {
                ResultUtils.throwOnFailure(obj)
                val query = this.query
                val c: JsonMap = DataUtils.jsonOf(
                    EventPair("fileName", query),
                    EventPair("matchMode", "fileNameOnly")
                )
                this.stage = 1
                val res: Any? = ApiClient.request(
                    this.client,
                    this.config,
                    "/api/v2/match",
                    null,
                    c,
                    null,
                    this,
                    40
                )
                if (res == SuspendSignal.COROUTINE_SUSPENDED) {
                    return res
                }
                return res
            }
            // On resume in mode 0 the match response arrives as obj and is returned as is, with no
            // success check.
            return obj
        }
        var res: Any? = obj
        if (this.stage != 0) {
            if (this.stage != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(obj)
        } else {
            ResultUtils.throwOnFailure(obj)
            val query = this.query
            val map = Collections.singletonMap("keyword", query)
            this.stage = 1
            res = ApiClient.request(
                this.client,
                this.config,
                "/api/v2/search/anime",
                map,
                null,
                null,
                this,
                52
            )
            if (res == SuspendSignal.COROUTINE_SUSPENDED) {
                return res
            }
        }
        val c = res as JsonMap
        // A response passes when success is anything but false (a missing key also passes) and
        // errorCode is absent or "0". For example, success=true with errorCode "3" goes on to the
        // error message.
        if (!Equality.areEqual(c.get("success"), JsonValues.of(java.lang.Boolean.FALSE))) {
            val it = DataUtils.stringOrNull(c, "errorCode")
            if (it == null || it.equals("0")) {
                return res
            }
        }
        val it = DataUtils.stringOrNull(c, "errorMessage")
        if (it != null) {
            ApiErrors.fail(it)
            throw NullPointerException()
        }
        val str = DataUtils.localized("弹幕搜索失败", "Danmaku search failed")
        ApiErrors.fail(str)
        throw NullPointerException()
    }

    override fun invoke(obj: Any?): Any? {
        val continuation = obj as ResumableCallback<Any?>?
        return when (this.mode) {
            // Any non-zero mode is rebuilt as mode 1.
            0 -> DanmakuSearchCall(this.client, this.config, this.query, continuation, 0).invokeSuspend(Unit)
            else -> DanmakuSearchCall(this.client, this.config, this.query, continuation, 1).invokeSuspend(Unit)
        }
    }
}
