// Stands in for the OkHttp listener base (under the name ResponseCallback) whose onResponse(Call, Response) is told of each response of a call.
package unnamed;

public abstract class ResponseCallback {
    public void onResponse(Call call, Response response) {
    }
}
