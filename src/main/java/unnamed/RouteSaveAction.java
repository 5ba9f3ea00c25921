package unnamed;

import kotlin.Unit;
import okhttp3.HttpUrl;

/**
 * The backup route form's Save (RouteEditorLambda): a route needs a name and a full http(s)
 * address; otherwise the form's error says what is missing. The route keeps the edited route's id
 * and default flag, takes host, port, scheme and path from the address (the scheme's port when it
 * names none) and the proxy flag from its switch, and goes to onSave.
 */
public final class RouteSaveAction implements Supplier2 {
    public final RouteInfo routeInfo;
    public final Callback onSave;
    public final MutableValueHolder addressState;
    public final MutableValueHolder nameState;
    public final MutableValueHolder proxyState;
    public final MutableValueHolder errorState;

    public RouteSaveAction(RouteInfo routeInfo, Callback onSave, MutableValueHolder addressState, MutableValueHolder nameState,
            MutableValueHolder proxyState, MutableValueHolder errorState) {
        this.routeInfo = routeInfo;
        this.onSave = onSave;
        this.addressState = addressState;
        this.nameState = nameState;
        this.proxyState = proxyState;
        this.errorState = errorState;
    }

    @Override
    public Object invoke() {
        String name = ((String) nameState.getValue()).trim();
        String address = ((String) addressState.getValue()).trim();
        if (name.isEmpty()) {
            errorState.setValue(LocaleText.pick("请填写线路名称。", "Enter a route name."));
            return Unit.INSTANCE;
        }
        HttpUrl url = HttpUrl.parse(address);
        if (url == null) {
            errorState.setValue(LocaleText.pick("请填写以 http:// 或 https:// 开头的完整地址。", "Enter a full address starting with http:// or https://."));
            return Unit.INSTANCE;
        }
        boolean isDefault = routeInfo != null && routeInfo.isDefault;
        RouteInfo parsed = EmbyPartsKt.parseRoute(url.isHttps() ? 443 : 80, address, isDefault);
        String id = routeInfo != null ? routeInfo.id : parsed.id;
        RouteInfo route = new RouteInfo(id, name, parsed.host, parsed.port, parsed.https, isDefault, parsed.path,
                (Boolean) proxyState.getValue());
        errorState.setValue(null);
        onSave.invoke(route);
        return Unit.INSTANCE;
    }
}
